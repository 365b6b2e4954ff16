/*
 * Detail-screen presenter contract: paged detail loading, infinite-scroll loading and a loading
 * query, plus playlist operations.
 */
package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.model.ApiParams;

import app.playlist.PlaylistOperations;

interface NewsDetailPresenter extends PlaylistOperations {

    void loadNews(ApiParams params, int page);

    void loadMoreNews(ApiParams params, int page);

    boolean isLoading(int requestCode);
}
