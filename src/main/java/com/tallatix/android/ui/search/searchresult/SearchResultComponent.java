/*
 * Declares the two injection entry points, one for the presenter and one for the fragment.
 */
package com.tallatix.android.ui.search.searchresult;

interface SearchResultComponent {
    void injectPresenter(SearchResultPresenter presenter);
    void inject(SearchResultFragment fragment);
}
