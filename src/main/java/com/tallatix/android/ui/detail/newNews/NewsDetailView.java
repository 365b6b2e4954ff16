/*
 * Screen-side contract that the detail presenter drives: detail and infinite-scroll results, the
 * pagination loader, and the component used for injection.
 */
package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.model.InfiniteScrollModel;
import com.tallatix.android.io.model.NewsItemModel;

import app.playlist.PlaylistCallbacks;

interface NewsDetailView extends PlaylistCallbacks {

    /**
     * The presenter's constructor calls this, so it must return a usable component while the
     * presenter is still being constructed.
     */
    NewsDetailComponent getComponent3();

    void showNewsDetail(NewsItemModel model);

    void hidePaginationLoader();

    void showPaginationLoader();

    void showMoreNews(InfiniteScrollModel model);
}
