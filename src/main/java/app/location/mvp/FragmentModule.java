/*
 * Supplies the pieces a list fragment component needs. Each call builds a new presenter for the
 * stored view or a new InfiniteScrollRequest; reuse comes from the component's DoubleCheck
 * providers.
 */
package app.location.mvp;

import app.api.request.InfiniteScrollRequest;

class FragmentModule {
    private ListView2 view;

    FragmentModule(ListView2 view) {
        this.view = view;
    }

    DataPresenter providePresenter() {
        return new DataPresenterImpl(view);
    }

    InfiniteScrollRequest provideModel() {
        return new InfiniteScrollRequest();
    }
}
