/*
 * Each register call gives the presenter a new SearchApiTask through SearchPresenterInjector.
 */
package com.tallatix.android.ui.search;

import search.SearchApiTask;

/**
 * Fills the search presenter's request task; the presenter registers itself from its constructor.
 */
final class SearchComponent {

    void register(SearchPresenter presenter) {
        SearchPresenterInjector.injectApiClient(presenter, new SearchApiTask());
    }
}
