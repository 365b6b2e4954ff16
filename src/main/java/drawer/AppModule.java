/*
 * Keeps a ResultView and wraps it in a new ApiPresenterImpl on each createPresenter call.
 */
package drawer;

public class AppModule {

    private ResultView view;
    public AppModule(ResultView view) {
        this.view = view;
    }

    AppContext createPresenter() {
        return new ApiPresenterImpl(view);
    }
}
