/*
 * Shows a paged, snapping vertical list of brief news cards for one home tab. setupViews creates
 * the component and presenter, and bindViews attaches the adapter to the shared items list plus a
 * scroll listener that calls loadData once the last card is visible. loadData builds ApiParams
 * from the tab and the next page number and asks the presenter, which calls back onDataLoaded or
 * fillErrorMessage; both clear the loading flag. loadData does nothing until setupViews has run
 * and readArguments has found a tab, and onDestroyView detaches the presenter so late replies
 * never reach a dead view.
 */
package com.tallatix.android.ui.home.briefnews;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;

import app.catalog.CatalogItemData;
import app.catalog.CatalogItemList;
import app.catalog.FeedItem;
import app.presenter.news.NewsParamsView;
import app.presenter.news.NewsView;
import toolbar.ToolBarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of layout type "brief_tab": the tab's brief news, one card per page, loading the next
 * page when the last card is reached.
 */
public class BriefNewsFragment extends BaseFragment implements NewsView {

    private FeedItem homeTab;
    private BriefNewsComponent component;
    private NewsParamsView presenter;
    private RecyclerView mRecyclerView;
    private BriefNewsAdapter adapter;
    /**
     * The same list object is handed to the adapter and only appended to in onDataLoaded, never
     * replaced.
     */
    private final List<CatalogItemData> items = new ArrayList<>();
    /**
     * Next page to request: starts at 0 and becomes the delivered list's position plus one, so
     * after page 0 arrives it is 1.
     */
    private int page;
    /**
     * True while a request is in flight; the scroll listener checks it so repeated scroll
     * callbacks do not send duplicate requests.
     */
    private boolean loading;
    /**
     * Set by the first empty page and never cleared, so from then on scrolling requests nothing.
     */
    private boolean lastPage;

    public static BriefNewsFragment newInstance(FeedItem feedItem) {
        Bundle args = new Bundle();
        // The key must match the one readArguments reads back.
        args.putParcelable("home_tab_model", feedItem);
        BriefNewsFragment fragment = new BriefNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            homeTab = getArguments().getParcelable("home_tab_model");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void setupViews() {
        component = new BriefNewsComponent(this);
        presenter = component.providePresenter();
    }

    @Override
    protected void bindViews(View view) {
        mRecyclerView = (RecyclerView) view;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Snapping stops each swipe on a whole card, giving the one card per page layout.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        adapter = new BriefNewsAdapter(items,
                BaseApplication.getInstance().getAppComponent().imageLoader(), eventBus);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 10 cards this fires once position 9 is the last visible one; the loading
                // and lastPage checks keep it from firing again mid-request or after the end.
                if (!loading && !lastPage
                        && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    loadData();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Without a presenter or tab, loading stays false, so a later scroll can try again.
        if (presenter != null && homeTab != null) {
            loading = true;
            ApiParams params = new ApiParams();
            params.setHomeLink(homeTab.getHomeLink());
            params.setPage(page);
            params.setPageSize(homeTab.getPageSize());
            // Without a navigator the request goes out with no language set.
            if (navigator != null) {
                params.setSelectedLanguage(navigator.getLanguageCode());
            }
            presenter.fetchNews(params);
        }
    }

    /**
     * An empty page ends the paging.
     */
    @Override
    public void onDataLoaded(CatalogItemList list) {
        // Cleared before the empty check, so an empty page also unblocks the listener, though
        // lastPage then stops it.
        loading = false;
        if (list.isEmpty()) {
            lastPage = true;
            return;
        }
        // The old size is taken before appending: 10 cards plus 5 new ones notify an insert at 10
        // of count 5.
        int start = items.size();
        items.addAll(list.getItems());
        // The presenter sets the position to the requested page, so the next request is always one
        // past the page that answered.
        page = list.getPosition() + 1;
        // After onDestroyView the adapter is null; the items are still appended and shown once a
        // new adapter wraps the list.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(start, list.getItems().size());
        }
    }

    @Override
    public BriefNewsComponent getComponent() {
        return component;
    }

    @Override
    public void fillErrorMessage(ApiError2 error) {
        // Clearing the flag lets a later scroll retry the same page, since page is unchanged on
        // failure.
        loading = false;
        super.fillErrorMessage(error);
    }

    @Override
    protected void handleEvent(Object event) {
    }

    @Override
    public void onDestroyView() {
        // The presenter's onDestroy drops its view and cancels its task; nulling it makes later
        // loadData calls do nothing.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        mRecyclerView.setAdapter(null);
        adapter = null;
        super.onDestroyView();
    }
}
