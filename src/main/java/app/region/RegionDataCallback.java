package app.region;

import app.catalog.ItemCollection;

import app.mvp.CommentView;

/**
 * View side of the region screen; receives the regions loaded by the presenter.
 */
public interface RegionDataCallback extends CommentView {

    /**
     * type is the same value passed to the fetch call that produced data.
     */
    void onRegionsLoaded(ItemCollection data, int type);
}
