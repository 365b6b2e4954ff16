/*
 * Loads a vertical list page through apiService and shows it on the view. A section whose query
 * filter types include "session" is first reloaded with the session id from LocalDatabase. While
 * such reloads run, the first response waits in cachedResponse and pendingIndex marks the section
 * being replaced. Each reply is merged in and the scan continues from the next section; when no
 * marked section is left, the whole response is shown. onDestroy nulls view, apiService and
 * listener, after which loads and their callbacks return early.
 */
package com.tallatix.android.ui.home.vertical;

import android.text.TextUtils;

import app.catalog.CatalogSection2;
import app.catalog.SectionBuilder;
import app.mvp.RotationHolder;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import storage.LocalDatabase;

import java.util.List;

class VerticalListPresenterImpl extends RotationHolder
    implements
    ErrorCallback,
    VerticalListPresenter {

  private VerticalListView view;
  ApiRequest apiService;
  LocalDatabase listener;
  private boolean loading;
  /**
   * Index in cachedResponse of the section being reloaded; the session scan starts at pendingIndex
   * + 1, and the value is reset to -1 once the merged response is shown.
   */
  private int pendingIndex = -1;
  /**
   * Holds the first response while sections are reloaded; when non-null, the next reply belongs to
   * a session reload.
   */
  private SectionBuilder cachedResponse;

  VerticalListPresenterImpl(VerticalListView view) {
    this.view = view;
    // Sets apiService and listener before loadData can use them, so the view must already hold a
    // built component.
    this.view.getComponent().injectPresenter(this);
  }

  /**
   * Merges a session-reload reply into the cached response. The reply's first section replaces the
   * pending one; if it has no items, the pending section is removed and pendingIndex steps back.
   * Example: sections A,B,C,D with B (1) and D (3) marked. B's reply replaces index 1 and the scan
   * from 2 finds D. An empty reply for D removes index 3 and pendingIndex becomes 2. The scan from
   * 3 then finds nothing among three sections, so A,B',C is shown.
   */
  private void mergeResponse(final ApiParams params, final SectionBuilder response) {

    // A reply with null or no sections leaves the pending section in place, and the scan moves
    // past it.
    if (cachedResponse != null) {
      if (response.getSections() != null) {
        if (response.getSections().size() > 0) {
          if (((CatalogSection2) response.getSections().get(0)).getItems().size() > 0) {
            cachedResponse.getSections().set(pendingIndex, response.getSections().get(0));
          } else {
            cachedResponse.getSections().remove(pendingIndex);
            pendingIndex--;
          }
        }
      }
    }
    // The scan runs on the cached response when there is one, since only the reply's first section
    // is merged.
    boolean canRender = cachedResponse != null ? handleSessionRedirect(params, cachedResponse)
        : handleSessionRedirect(params, response);
    if (canRender) {
      if (cachedResponse == null) {
        view.showData(response);
      } else {
        view.showData(cachedResponse);

        // Reset only after showing, so a further redirect found by the scan keeps the cache.
        cachedResponse = null;
        pendingIndex = -1;
      }
    }
  }

  /**
   * On error during a session reload, the error is not reported. The cached response is shown
   * instead, with earlier merges kept and the pending section as first received.
   */
  private void onResponse(final ApiError2 error, final ApiParams params) {
    if (view == null) {
      return;
    }
    // a failed later page keeps its loading row, which the view turns into the retry row; a page
    // past the last comes back empty (2003), and its row goes, ending the list
    if (params.getPageStartCount() == 0 || error.getCode() == 2003) {
      updateRefreshState(params.isRefreshing(), params.getPageStartCount());
    }
    loading = false;
    if (cachedResponse == null) {
      ApiErrorHandler.getInstance().handleError(error, this);
    } else {
      view.showData(cachedResponse);
      cachedResponse = null;
      pendingIndex = -1;
    }
  }

  // Sections that need a session are reloaded with the session id before the response is shown.
  private boolean handleSessionRedirect(final ApiParams params,
      final SectionBuilder response) {
    // Stops at the first marked section after pendingIndex, caches the response and puts the
    // session id and that section's home link into params. It then reloads with the same params,
    // so the page and refresh flags repeat, and returns false to hold back rendering. When
    // listener is null, nothing is reloaded and true is returned.
    boolean canRender = true;
    for (int i = pendingIndex + 1; i < response.getSections().size(); i++) {
      final CatalogSection2 section = (CatalogSection2) response.getSections().get(i);
      if (containsSessionKey(section.getQueryFilterTypes(), i) && this.listener != null) {
        cachedResponse = response;
        params.setSessionId(this.listener.getSessionId());
        params.setHomeLink(section.getHomeLink());
        // Cancels first so a reply still pending on apiService is dropped before the same service
        // runs the reload.
        cancelRequest();
        loadData(params);
        canRender = false;
        break;
      }
    }
    return canRender;
  }

  /**
   * Does nothing while refreshing; otherwise the first page hides the progress and later pages
   * call showEmpty.
   */
  private void updateRefreshState(boolean refreshing, int pageStartCount) {
    if (!refreshing && view != null) {
      if (pageStartCount == 0) {
        view.hideProgress();
      } else {
        view.showEmpty();
      }
    }
  }

  /**
   * Matches the exact string "session", with TextUtils.equals tolerating null entries. On a match
   * it records index as pendingIndex, which the caller depends on.
   */
  private boolean containsSessionKey(final List<String> items, int index) {
    if (items != null) {
      for (String item : items) {
        if (TextUtils.equals(item,
            "session")) {
          pendingIndex = index;
          return true;
        }
      }
    }

    return false;
  }

  /**
   * After this, loadData returns before touching the null apiService, and a repeated cancelRequest
   * does nothing.
   */
  @Override public void onDestroy() {
    view = null;
    if (apiService != null) {
      apiService.unSubscribe();
      apiService = null;
    }
    listener = null;
    cachedResponse = null;
  }

  @Override public void cancelRequest() {
    if (apiService != null) {
      apiService.unSubscribe();
    }
  }

  @Override public void deliverError(ApiError2 error) {
    if (view == null) {
      return;
    }
    view.showError(error);
  }

  @Override public boolean isLoading() {
    return loading;
  }

  /**
   * Returns early when there is no view. When not refreshing, a first page shows the full progress
   * and a later page showProgress3. loading stays true until a reply arrives while the view is
   * still set.
   */
  @Override public void loadData(final ApiParams params) {

    if (view == null) {
      return;
    }

    if (!params.isRefreshing()) {
      if (params.getPageStartCount() == 0) {
        view.showProgress();
      } else {
        view.showProgress3();
      }
    }

    loading = true;
    // The load runs on the injected apiService, so cancelRequest drops a pending answer that a
    // newer load (a refresh) replaces.
    apiService.execute(
        getScreenMode(),
        params, new ApiResponseListener() {
          @Override public void onError(ApiError2 error) {
            onResponse(error, params);
          }

          // Refresh state is updated before merging, so a session reload started by the merge
          // shows its own progress again through loadData.
          @Override public void onSuccess(Object response) {

            if (view == null) {
              return;
            }
            loading = false;
            updateRefreshState(params.isRefreshing(), params.getPageStartCount());
            mergeResponse(params, (SectionBuilder) response);
          }
        }

    );
  }
}
