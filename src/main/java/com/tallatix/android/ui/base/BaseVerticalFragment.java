/*
 * Builds a paged vertical list screen on top of BaseFragment's lifecycle. bindViews creates the
 * item list, the section builder and the adapter, and wires swipe-to-refresh, paging on scroll and
 * fling events. Subclasses fetch data and pass each page to handleListResponse or
 * handleFullResponse, which update page, totalCount and the refresh state before the section
 * builder appends rows to items and notifies the adapter. Scrolling down near the end calls
 * loadData again unless a refresh is running or the rendered count equals the server total. A
 * pull-to-refresh clears the old rows when the next response is processed, not when it starts.
 */
package com.tallatix.android.ui.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.catalog.FeedItem;
import app.catalog.SectionBuilder;

import app.databinding.CityFragmentBinding;

import app.detail.helper.HomeSectionBuilder;

import app.core.SearchScope;
import app.core.SessionManager;
import app.core.ViewUtils;

import app.event.ReloadEvent;
import events.PaginationRetryEvent;
import app.event.SizedCounter;

import app.model.BasicItem;
import app.model.EnabledItem;
import app.model.ExtraChildItem;
import app.model.TextItem;

import toolbar.ToolBarConfig;

import listeners.ListItemListener;
import app.list.PagedListView;

import app.logging.Logger;

import tabs.StateModel;

import java.util.ArrayList;

/**
 * Common class for all vertical fragment with recyclerview adapters(Swipe-Refreshlayout)
 */
public abstract class BaseVerticalFragment extends BaseFragment implements PagedListView {

    @BindView(R.id.rec_main)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar_common_vertical)
    protected ProgressBar mCommonVerticalProgressBar;
    @BindView(R.id.layout_no_data_vertical)
    protected RelativeLayout mNoDataContainer;
    @BindView(R.id.txt_main_header)
    protected TextView mMainHeader;
    @BindView(R.id.btn_retry_vertical)
    protected EBharatButton mBtnNoDataRetry;
    @BindView(R.id.txt_header)
    protected TextView mTxtHeader;
    @BindView(R.id.swipe_refresh_common_vertical)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.full_screen_error_common_vertical)
    protected FullScreenErrorView mFullScreenErrorView;
    /**
     * Header container that adVisibilityListener recolors; only showHeader makes it visible.
     */
    @BindView(R.id.city_container)
    View mHeader;
    @BindView(R.id.header_shadow)
    View mHeaderShadow;
    @BindView(R.id.txt_no_data_vertical)
    protected EBharatTextView mTxtNoData;
    /**
     * Animation and list-position helper; the header animation and the top-of-list check are
     * skipped while it is null.
     */
    ViewUtils themeHelper;
    SessionManager connectionHelper;
    protected LinearLayoutManager layoutManager;
    /**
     * Row source shared with the adapter and the section builder. It is created in bindViews and
     * cleared in onDestroyView, so most methods check it for null.
     */
    protected ArrayList<BaseItemAdapter.ListItem> items;
    protected MixedContentAdapter itemAdapter;
    /**
     * Tab model read from the arguments; its tab type picks the row added to an empty list, and
     * its layout type is passed to bindSections.
     */
    protected FeedItem homeTab;
    private CityFragmentBinding cacheHolder;
    protected HomeSectionBuilder itemLoader;
    private StateModel loadingState;
    /**
     * Set by processResponse once a page is handled and cleared by loadData; onResume hides the
     * loader only while it is set.
     */
    protected boolean progressVisible;
    private boolean isTransparent;
    /**
     * True from the start of a pull-to-refresh until its response is processed; paging and ad
     * counting hold off in the meantime.
     */
    protected boolean isRefreshing;
    private final String logTag=BaseVerticalFragment.class.getSimpleName();
    /**
     * Count of processed pages; reset to 0 on refresh and raised by one for each response, so it
     * is 1 after the first page.
     */
    protected int page = 0;
    /**
     * Total reported by the server, compared with the rendered cell index to stop paging.
     */
    protected int totalCount = 0;
    /**
     * Requests the next page when the list is scrolled down near its end.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Only downward scrolls count. Example: last visible position 18 with 20 cells
                    // gives 18 + 2 >= 20, so with totalCount 50 the next load starts.
                    if (dy > 0 && shouldLoadNextPage(layoutManager)) {
                        // No paging during a refresh, because its response will clear the list.
                        if (!isRefreshing) {
                            Logger.debug("request", "****page");
                            loadData();
                        }
                    }
                }
            }
        }
    };
    /**
     * Switches the header colors depending on whether the list is at its top
     */

    protected RecyclerView.OnScrollListener adVisibilityListener = new RecyclerView.OnScrollListener() {
        // Starts false, so the first check at the top animates; after that it animates only when
        // the position changes.
        boolean wasVisible;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            updateAdVisibility();
        }

        private void updateAdVisibility() {
            // Assumes items is non-null. The listener is removed from the recycler in onDestroyView,
            // but a recycler still holding it could call this afterwards.
            if (themeHelper != null && items.size() > 0) {
                // Color 0 is the value of Color.TRANSPARENT. At the top the background stays
                // transparent with white text; leaving the top fades to a white background with
                // black text.
                if (themeHelper.isListAtTop(mRecyclerView)) {
                    if (!wasVisible)
                        applyHeaderColors(0, 0, Color.WHITE, Color.WHITE);

                    wasVisible = true;
                } else {
                    if (wasVisible) {
                        applyHeaderColors(0, Color.WHITE, Color.WHITE, Color.BLACK);
                    }
                    wasVisible = false;
                }

            }
        }
    };

    /**
     * Adds a header row to the list
     */
    private void appendSearchHeader(String title) {
        // The text row and a following BasicItem are appended and announced one at a time, so each
        // insert notification points at its own last index.
        TextItem textItem = new TextItem();
        textItem.setText(title);
        BasicItem basicItem = new BasicItem();
        if (items != null && itemAdapter != null) {
            items.add(textItem);
            itemAdapter.notifyItemInserted(items.size() - 1);
            items.add(basicItem);
            itemAdapter.notifyItemInserted(items.size() - 1);
        }

    }

    /**
     * Show loader
     */
    @Override
    public void showLoading2() {
        // This screen's own progress bar is used instead of the activity's loader, and only while
        // the fragment is added.
        if (isAdded()) {
            if (mCommonVerticalProgressBar != null)
                mCommonVerticalProgressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void setRefreshEnabled(boolean enabled) {
        // Needs the swipe layout to be bound, so it works only after onCreateView has bound the
        // views.
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    protected abstract void showEmptyState();

    /**
     * Get the ad count on the current list
     */
    protected int countAdItems() {
        int count = 0;

        // Reports 0 while a refresh is running, since the old rows are about to be cleared.
        if (items != null && !isRefreshing) {
            for (BaseItemAdapter.ListItem item : items) {
                if (item instanceof ExtraChildItem) count++;
            }
        }
        Logger.debug("ad_count", count + "");
        return count;
    }
    /**
     * Get the item position
     */
    protected int getItemTotal() {

        // The section builder's cell index serves as the rendered count; it is 0 when the list or
        // the builder is gone.
        return items != null && itemLoader != null ? itemLoader.getCellIndex() : 0;
    }

    /**
     * Adds the search count header or the food item while the list is still empty
     */

    private void addEmptyStateIfNeeded(SectionBuilder section) {
        // Runs only while the list is empty, that is for the first page or right after a refresh
        // cleared it.
        if (homeTab != null && isListEmpty()) {
            SearchScope scope = homeTab.getTabType();
            if (scope != null) {
                // Search tabs get a count header and food tabs an EnabledItem row; other tab types
                // add nothing.
                if (scope == SearchScope.SEARCH) {
                    showSearchCount(section);
                } else if (scope == SearchScope.FOOD) {
                    items.add(new EnabledItem());
                }
            }

        }
    }

    /**
     * The current adapter state like loading or might contain error view
     */

    private boolean isAdapterFull() {
        return itemAdapter != null && itemAdapter.isLoadingItemShown();
    }

    /**
     * Whether the last visible item is close to the end of the list
     */
    private boolean isNearEnd(LinearLayoutManager layoutManager) {
        // Example: with 30 cells, any last visible position of 28 or more counts as near the end.
        return layoutManager.findLastVisibleItemPosition() + 2 >= getItemTotal();
    }

    private boolean canLoadMore() {
        // Paging is held only when ads are on and the adapter shows its loading row; with ads off
        // the loading row does not hold it.
        return isAdEnabled() && isAdapterFull();
    }

    /**
     * Removes the loading row from the adapter
     */
    protected void notifyAdapterChanged() {
        if (itemAdapter != null) {
            itemAdapter.removeLoadingItem();
        }
    }

    @Override
    public void onDestroyView() {
        // The list is emptied before the reference is dropped; the adapter was built on this same
        // list.
        if (items != null) {
            items.clear();
        }
        items = null;
        cacheHolder = null;
        viewBinding = null;
        homeTab = null;
        itemLoader = null;
        themeHelper = null;
        itemAdapter = null;
        connectionHelper = null;
        // Both listeners are detached from this view's recycler and kept, so a later view of this
        // retained instance can register them again.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(adVisibilityListener);
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        loadingState = null;
        navigator = null;
        eventBus = null;
        loadingController = null;
        dataCache = null;
        pageTracker = null;

        // The base class then disposes the bus subscription and the ButterKnife binding;
        // viewBinding is already null here, so its unbind step is skipped.
        super.onDestroyView();
    }

    /**
     * Adds the loading row to the adapter
     */
    protected void clearAdapterCache() {
        if (itemAdapter != null) {
            itemAdapter.addLoadingItem();
        }
    }

    /**
     * Determine valid page to load
     */

    private void processResponse(SectionBuilder section) {
        // Example: a refresh after page 3 clears the list and the cell index, resets page to 0,
        // and the increment below makes it 1.
        if (items != null) {
            if (isRefreshing) {
                items.clear();
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                isRefreshing = false;
                page = 0;
                if (itemLoader != null) {
                    itemLoader.setCellIndex(0);
                }
            }
            // Marks that a page has been handled so onResume may hide the loader; the empty-list
            // row goes in before any section rows.
            progressVisible = true;
            addEmptyStateIfNeeded(section);
            totalCount = section.getTotalCount();
            page = page + 1;
        }
    }

    private boolean shouldLoadNextPage(LinearLayoutManager layoutManager) {
        // All three must hold: paging not held, near the end, and rendered cells not yet equal to
        // the server total. Example: totalCount 40 with a cell index of 40 stops paging.
        return !canLoadMore() && isNearEnd(layoutManager) && totalCount != getItemTotal();
    }

    /**
     * Bind native ads to adapter
     */
    private void loadAds(SectionBuilder section, ListItemListener listener) {
        // Builds rows that include native ads with the given listener; the builder receives this
        // fragment as its fragment opener.
        if (items != null && itemLoader != null) {
            itemLoader.bindNativeAds(getContext(), section, items, itemAdapter, mRecyclerView, listener);
            itemLoader.setFragmentOpener(this);
        }
    }

    /**
     * Bind primary sections to adapter
     */
    private void loadItems(SectionBuilder response) {
        // A null section list leaves everything unchanged and an empty one shows the subclass's
        // empty state; otherwise the builder appends rows with the tab's layout type, or an empty
        // string when there is no tab.
        if (response.getSections() != null) {

            if(response.getSections().isEmpty()){
                showEmptyState();
            }else{
                if (items != null && itemLoader != null) {
                    String layoutType = homeTab != null ? homeTab.getLayoutType() : "";
                    itemLoader.bindSections(getContext(), layoutType, response, items, itemAdapter, mRecyclerView);
                    itemLoader.setFragmentOpener(this);

                }

            }
        }

    }

    /**
     * Create recyclerview adapter and bind the datasource
     */
    private void setupRecyclerView() {
        if (items != null) {
            // Nothing here runs unless items exists, which bindViews ensures by creating it first.
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            itemAdapter = new MixedContentAdapter(items, logTag);
            mRecyclerView.setAdapter(itemAdapter);
            // Only the paging listener is added here; showHeader adds adVisibilityListener.
            mRecyclerView.addOnScrollListener(scrollListener);
            mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {

                    // Direction events go out only when the bus has observers. A velocityY above 0
                    // posts SizedCounter(1) with count 1, below 0 posts SizedCounter(2) with count
                    // 2, and 0 posts nothing.
                    if (eventBus != null && eventBus.hasObservers()) {
                        Log.i(logTag, "onScrolled: " + velocityY);
                        /*
                         * If we scroll to up
                         */
                        if (velocityY > 0) {
                            Log.i(logTag, "onScrolled: UP");
                            sendScrollEvent(1,1);
                        }
                        /*
                         * If we scroll to down
                         */
                        else if (velocityY < 0) {
                            Log.i(logTag, "onScrolled: Down");
                            sendScrollEvent(2,2);
                        }
                    }
                    // Returning false leaves the fling to RecyclerView's normal handling.
                    return false;
                }
            });
            mRecyclerView.setHasFixedSize(false);
            // The pool is a static field of the application, shared by every list set up here;
            // view type 8 keeps up to 10 recycled views.
            mRecyclerView.setRecycledViewPool(BaseApplication.recycledViewPool);
            mRecyclerView.setItemViewCacheSize(20);
            mRecyclerView.getRecycledViewPool().setMaxRecycledViews(8, 10);
        }
    }

    private void setupSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }
        });
    }

    /**
     * Bind the corresponding data to ui columns
     */
    protected void handleListResponse(SectionBuilder response) {
        // Call this after each response. State is updated before rows are added, so a refresh
        // clears the old rows first.
        processResponse(response);
        loadItems(response);

    }

    /**
     * Process the section data and bind it to UI
     */
    protected void handleFullResponse(SectionBuilder response, ListItemListener listener) {
        // Same as handleListResponse, but the rows come from bindNativeAds with the given
        // listener.
        processResponse(response);
        loadAds(response, listener);
    }

    /**
     * Sync the search with current count
     */
    private void showSearchCount(SectionBuilder response) {
        String totalCountText = "";
        // Only when the tab's lang title is non-empty. Example: total 12 with title Hotels gives
        // "12 hotels found".
        if (!TextUtils.isEmpty(homeTab.getLangTitle())) {
            totalCountText = String.valueOf(response.getTotalCount()).concat(" ")
                    .concat(homeTab.getLangTitle().toLowerCase()).concat(" found");
            appendSearchHeader(totalCountText);
        }

    }

    protected abstract boolean isAdEnabled();

    @Override
    public void loadData() {
        // Resets the screen to the list: error and no-data views hidden, recycler shown,
        // progressVisible cleared, then the subclass's showEmptyState runs. mRecyclerView and
        // mNoDataContainer must already be bound.
        if (mFullScreenErrorView != null) {
            mFullScreenErrorView.setVisibility(View.GONE);
        }
        progressVisible = false;
        mRecyclerView.setVisibility(View.VISIBLE);
        mNoDataContainer.setVisibility(View.GONE);
        showEmptyState();
    }

    /**
     * Hide loader
     */
    @Override
    public void hideLoading2() {
        if (isAdded()) {
            if (mCommonVerticalProgressBar != null)
                mCommonVerticalProgressBar.setVisibility(View.GONE);
        }
    }

    protected boolean isListEmpty() {
        // False, not true, when items is null, for example after onDestroyView.
        return items != null && items.isEmpty();
    }

    protected void onPullRefresh() {
        // Without a BaseActivity, or when canRefresh is false, the spinner stops at once.
        // Otherwise page resets and fetchData runs before loadData; the old rows stay until
        // processResponse sees isRefreshing.
        if (canRefresh()) {
            isRefreshing = true;
            page = 0;
            fetchData();
            loadData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Send scroll event if and only if the eventBus is available
     */
    protected void sendScrollEvent(int fromParent, int event) {
        SizedCounter sizedCounter = new SizedCounter(fromParent);
        sizedCounter.setCount(event);
        // The counter is built even when no one listens, but it is posted only when the bus has
        // observers.
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(sizedCounter);
        }
    }
    @Override
    protected void readArguments() {
        // Reads home_tab_model into homeTab and IS_TRANSPARENT into the progress flag; a missing
        // boolean reads as false.
        if (getArguments() != null) {
            homeTab = getArguments().getParcelable("home_tab_model");
            isTransparent = getArguments().getBoolean("IS_TRANSPARENT");
        }
    }
    @Override
    protected int getLayoutResId() {
        // Any layout used in its place must provide every @BindView id above, or ButterKnife fails
        // when it binds.
        return R.layout.fragment_common_vertical;
    }

    /**
     * && binds tighter than ||, so a ReloadEvent always reloads, while a PaginationRetryEvent
     * reloads only when the adapter shows its loading row.
     */
    @Override
    protected void handleEvent(Object item) {
        // a retry tapped on this list's failed page row reloads that page; the retry row goes
        // first, so the page's new loading row holds further page requests until it answers
        if (item instanceof ReloadEvent || item instanceof PaginationRetryEvent
                && itemAdapter != null && itemAdapter.isLoadingItemShown()) {
            if (itemAdapter != null) {
                itemAdapter.removeLoadingItem();
            }
            loadData();

        }
    }

    /**
     * Subclasses issue the request here; onPullRefresh calls this before loadData.
     */
    protected abstract void fetchData();

    /**
     * Determines the flags to update the params
     */

    protected ApiParams buildApiParams(String type, String sectionId,
                                       String domain, String adMapping,
                                       int page, boolean clearCache,
                                       int limit,int pageSize,
                                       String sessionId,
                                       String uuid,int adCount) {
        // adMapping goes to the theme, uuid to the friendly id and clearCache to the refreshing
        // flag; limit goes to the constructor and pageSize to the separate page size.
        ApiParams apiParams = new ApiParams(type, sectionId,
                domain, page,limit);
        apiParams.setRefreshing(clearCache);
        apiParams.setSessionId(sessionId);
        apiParams.setTheme(adMapping);
        apiParams.setFriendlyId(uuid);
        apiParams.setPageSize(pageSize);
        apiParams.setAdCount(adCount);
        return apiParams;
    }

    /**
     * Builds the params of a search request
     */

    protected ApiParams buildSearchParams(String type, String sectionDomain, String searchDomain, String adMapping,
                                          int page, boolean clearCache,int pageSize, String searchText, String uuid) {
        // Here the pageSize argument fills the constructor's limit slot, and the separate page
        // size is always 10; no session id or ad count is set.
        ApiParams apiParams = new ApiParams(type, sectionDomain,
                searchDomain, page,pageSize);
        apiParams.setRefreshing(clearCache);
        apiParams.setSearchText(searchText);
        apiParams.setPageSize(10);
        apiParams.setTheme(adMapping);
        apiParams.setFriendlyId(uuid);
        return apiParams;
    }

    /**
     * Determines the general flags in to the api params object
     */

    protected ApiParams buildFoodParams(String type, String sectionDomain, String propertyDomain,
                                        String region, String city, String adMapping, int page, boolean clearCache,
                                        int limit,int pageSize, String sessionId, String uuid, int adCount) {
        // The constructor also takes region and city, and the page size is always 7, while
        // buildFoodParamsWithSession passes pageSize through.
        ApiParams apiParams = new ApiParams(type, sectionDomain,
                propertyDomain, region, city, page,limit);
        apiParams.setRefreshing(clearCache);
        apiParams.setSessionId(sessionId);
        apiParams.setTheme(adMapping);
        apiParams.setPageSize(7);
        apiParams.setFriendlyId(uuid);
        apiParams.setAdCount(adCount);
        return apiParams;
    }

    /**
     * Determines the general flags in to the api params object
     */


    protected ApiParams buildFoodParamsWithSession(String type,
                                                   String sectionDomain, String propertyDomain,
                                                   String region, String city, String adMapping,
                                                   int page, boolean clearCache, int limit,
                                                   int pageSize, String sessionId, String uuid, int adCount) {
        // Same fields as buildFoodParams, except that the page size comes from pageSize.
        ApiParams apiParams = new ApiParams(type, sectionDomain,
                propertyDomain, region, city, page,limit);
        apiParams.setRefreshing(clearCache);
        apiParams.setSessionId(sessionId);
        apiParams.setTheme(adMapping);
        apiParams.setFriendlyId(uuid);
        apiParams.setPageSize(pageSize);
        apiParams.setAdCount(adCount);
        return apiParams;
    }

    protected void maybeShowProgress(boolean isTransparent) {
        // Binds a loading StateModel only for transparent screens, and only with a data-bound
        // layout.
        if (isTransparent)
            showProgress();
    }

    @Override
    protected void bindViews(View view) {
        // Fresh state for every view of the retained instance; items must exist before
        // setupRecyclerView, which skips all its setup otherwise.
        items = new ArrayList<>();
        loadingState = new StateModel();
        itemLoader = new HomeSectionBuilder();
        maybeShowProgress(isTransparent);
        setupSwipeRefresh();
        setupRecyclerView();
    }

    /**
     * Animates the header background and the header text colors
     */
    private void applyHeaderColors(int fromColor, int toColor, int fromTextColor, int toTextColor) {
        // Background and text colors animate by property name, and the shadow fades out on every
        // change in either direction.
        if (themeHelper != null) {
            themeHelper.animateColor(mHeader, fromColor, toColor, "backgroundColor");
            themeHelper.animateColor(mTxtHeader, fromTextColor, toTextColor, "textColor");
            themeHelper.fadeOut(mHeaderShadow);

        }

    }

    protected void showHeader() {

        // Each call registers adVisibilityListener on the recycler; onDestroyView removes it.
        if (mHeader != null) {
            mHeader.setVisibility(View.VISIBLE);
            if(mRecyclerView!=null)
                mRecyclerView.addOnScrollListener(adVisibilityListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the screen's progress bar only when a response has been processed since the last
        // loadData.
        if (progressVisible)
            hideLoading2();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any visibility hint change while the full-screen error is shown triggers a reload.
        if (mFullScreenErrorView != null && mFullScreenErrorView.getVisibility() == View.VISIBLE)
            loadData();
    }

    /**
     * Create default config for vertical fragment
     */

    @Override
    public ToolBarConfig createActivityConfig() {
        // Subclasses override this to change the toolbar that applyActivityConfig applies.
        return new ToolBarConfig(true);
    }



}
