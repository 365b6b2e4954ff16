/*
 * Keeps the view it is built with and wraps it in a new PreferencePresenter on each call.
 */
package app.preference.ui;

public class PreferencePresenterModule {
    private final PreferenceDataView view;

    public PreferencePresenterModule(PreferenceDataView view) {
        this.view = view;
    }

    PreferencePresenterView providePresenter() {
        return new PreferencePresenter(view);
    }
}
