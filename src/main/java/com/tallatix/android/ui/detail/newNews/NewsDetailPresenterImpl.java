/*
 * Loads news detail pages and infinite-scroll items for a NewsDetailView and drives its progress
 * indicators. The constructor injects apiTask through the view's component, so loadNews can use it
 * right away; loadMoreNews instead creates its own InfiniteScrollRequest on each call. A single
 * loading flag is set when loadNews starts and cleared in either callback, and errors go to the
 * shared ApiErrorHandler.
 */
package com.tallatix.android.ui.detail.newNews;

import com.tallatix.android.io.ApiCallback;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.InfiniteScrollModel;
import com.tallatix.android.io.model.NewsItemModel;

import app.playlist.PlaylistPresenter;
import app.api.request.InfiniteScrollRequest;

class NewsDetailPresenterImpl extends PlaylistPresenter implements NewsDetailPresenter {

  ApiRequest apiTask;
  /**
   * Tracks only loadNews requests; loadMoreNews leaves it untouched.
   */
  private boolean loading;
  private int currentPage;
  private NewsDetailView detailListMvpView;

  /**
   * getComponent3() must already work here, because apiTask is injected during construction and
   * loadNews uses it without a null check.
   */
  NewsDetailPresenterImpl(NewsDetailView view) {
    super(view);
    detailListMvpView = view;
    view.getComponent3().inject(this);
  }

  /**
   * Used by loadMoreNews; hides the full-screen progress before handing the error and this
   * presenter to ApiErrorHandler.
   */
  private void handleError(ApiError2 error) {
    NewsDetailView view = detailListMvpView;
    if (view != null) {
      view.hideProgress();
    }
    ApiErrorHandler.getInstance().handleError(error, this);
  }

  // The first page uses the full-screen loader, later pages the pagination loader.
  private void hideLoading(int page) {
    if (page == 0) {
      detailListMvpView.hideProgress();
    } else {
      detailListMvpView.hidePaginationLoader();
    }
  }

  @Override
  public void loadNews(ApiParams params, int page) {
    if (detailListMvpView != null) {
      // A refresh shows no loader, but completion still calls hideLoading for the page.
      if (!params.isRefreshing()) {
        if (page == 0) {
          detailListMvpView.showProgress();
        } else {
          detailListMvpView.showPaginationLoader();
        }
      }
      currentPage = page;
      loading = true;
      // The callback captures page, so a page 0 request hides the full-screen loader and a page 2
      // request hides the pagination loader, even if a later call changed currentPage.
      apiTask.execute(1, params, new ApiCallback() {
        @Override
        public void onFailure(ApiError2 error) {
          loading = false;
          if (detailListMvpView != null) {
            hideLoading(page);
          }
          ApiErrorHandler.getInstance().handleError(error, NewsDetailPresenterImpl.this);
        }

        @Override
        public void onSuccess(Object response) {
          loading = false;
          // A response of any other type only clears the loading flag.
          if (detailListMvpView != null && response instanceof NewsItemModel) {
            hideLoading(page);
            detailListMvpView.showNewsDetail((NewsItemModel) response);
          }
        }
      });
    }
  }

  @Override
  public void deliverError(ApiError2 error) {
    NewsDetailView view = detailListMvpView;
    if (view != null) {
      view.showError(error);
    }
  }

  @Override
  public void loadMoreNews(ApiParams params, int page) {
    // A fresh request on each call; it is not the injected apiTask and is not memoized.
    InfiniteScrollRequest request = new InfiniteScrollRequest();
    if (detailListMvpView != null) {
      request.execute(1, params, new ApiCallback() {
        @Override
        public void onFailure(ApiError2 error) {
          handleError(error);
        }

        @Override
        public void onSuccess(Object response) {
          if (detailListMvpView != null && response instanceof InfiniteScrollModel) {
            // On success the full-screen progress is hidden before the new items are appended.
            detailListMvpView.hideProgress();
            detailListMvpView.showMoreNews((InfiniteScrollModel) response);
          }
        }
      });
    }
  }

  @Override
  public boolean isLoading(int requestCode) {
    return loading;
  }
}
