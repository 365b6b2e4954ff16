/*
 * Pairs a session id with the SearchPostModel body of one search-text request; both are fixed at
 * construction and can only be read through getters.
 */
package com.tallatix.android.io.model.search;

/**
 *  Base Model for search text
 */
public class SearchBasePostModel {
    private SearchPostModel mSearchPostModel;
    private String mSessionId;

    public SearchBasePostModel(String mSessionId, SearchPostModel mSearchPostModel) {
        this.mSessionId = mSessionId;
        this.mSearchPostModel = mSearchPostModel;
    }

    public SearchPostModel getSearchPostModel() {
        return mSearchPostModel;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
