/*
 * Extends the base CommentView contract with result display and access to the injection component.
 */
package com.tallatix.android.ui.search.searchresult;

import app.catalog.CatalogSection;
import app.mvp.CommentView;

public interface SearchResultView extends CommentView {

    void showResults(CatalogSection data);

    SearchResultComponent getPresenter();
}
