/*
 * Presenter that keeps its AdaptiveUrlView until onDestroy clears it, and whose getAdaptiveUrl
 * takes a URL but does no work.
 */
package adaptive;

public class AdaptiveUrlPresenter implements AdaptiveUrlContract {
    private AdaptiveUrlView view;

    public AdaptiveUrlPresenter(AdaptiveUrlView view) {
        this.view = view;
    }

    @Override
    public void getAdaptiveUrl(String url) {
        // Not handled by this presenter.
    }

    @Override
    public void onDestroy() {
        view = null;
    }

}
