/*
 * Callbacks the search presenter uses to reach its screen, on top of CommentView, plus
 * getPresenter, which hands the injection component to the presenter.
 */
package com.tallatix.android.ui.search;

import com.tallatix.android.io.model.search.SuccessResponse;

import app.mvp.CommentView;

import java.util.ArrayList;

/**
 * View of the search screen: shows the recent searches and the replies to recording and deleting
 * searches.
 */
public interface SearchView extends CommentView {

    /**
     * Recent searches, one ValueHolder per searched text.
     */
    void showResults(ArrayList recentSearches);

    /**
     * Called once the server has recorded a submitted search.
     */
    void showSearchResponse(SuccessResponse response);

    /**
     * Called once the server confirms deleting a recent search.
     */
    void showDestroyResponse(SuccessResponse response);

    /**
     * This returns the injection component, not a presenter; it must be non-null before the
     * presenter is built.
     */
    SearchComponent getPresenter();
}
