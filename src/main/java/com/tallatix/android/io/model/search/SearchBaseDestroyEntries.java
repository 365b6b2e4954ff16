/*
 * Pairs a session id with the SearchDestroyEntries body for one delete-search request; both are
 * set once in the constructor and have no setters.
 */
package com.tallatix.android.io.model.search;

public class SearchBaseDestroyEntries {
    private SearchDestroyEntries mSearchDestroyEntries;
    private String mSessionId;


    public SearchBaseDestroyEntries(String mSessionId, SearchDestroyEntries mSearchDestroyEntries) {
        this.mSessionId = mSessionId;
        this.mSearchDestroyEntries = mSearchDestroyEntries;
    }

    public SearchDestroyEntries getSearchDestroyEntries() {
        return mSearchDestroyEntries;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
