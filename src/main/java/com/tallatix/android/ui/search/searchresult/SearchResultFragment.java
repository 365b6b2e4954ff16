/*
 * Shows search results for one query as tabs in a pager, or a no-content panel when nothing
 * matches. The query arrives in the arguments under "SEARCHED_QUERY", and readArguments stores it
 * and records it with homeTabHelper. setupViews builds a DaggerSearchResultComponent and injects
 * the interactor and paramsHelper, and loadData asks the interactor to fetch results. showResults
 * keeps only catalog items with a positive count, reports per-type counts, and builds the tabs
 * from the kept items.
 */
package com.tallatix.android.ui.search.searchresult;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;

import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import interactor.SearchInteractor;
import app.logging.Logger;
import toolbar.ToolBarConfig;
import app.core.LocaleUtils;

import java.util.ArrayList;

public class SearchResultFragment extends BaseFragment implements SearchResultView {

    public static final String TAG22 = SearchResultFragment.class.getSimpleName();
    @BindView(R.id.view_pager_tab)
    HomeViewPager mViewPager;
    @BindView(R.id.tab_layout)
    CustomTabLayout mCustomTabLayout;
    @BindView(R.id.ll_content_view)
    LinearLayout mContentView;
    @BindView(R.id.tv_home)
    TextView mHomeView;
    @BindView(R.id.ll_no_content_view)
    LinearLayout mNoContentView;
    private String query;
    /**
     * Holds the DaggerSearchResultComponent built in setupViews. getPresenter returns it so the
     * SearchResultPresenter constructor can inject itself.
     */
    private SearchResultComponent presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void handleEvent(Object event) {
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected String getTitle() {
        return "Search Results Screen";
    }

    @Override
    protected void bindViews(View view) {
    }

    private ArrayList<FeedItem> extractResults(CatalogSection catalogSection) {
        int articleCount = 0;
        int videoCount = 0;
        int galleryCount = 0;

        ArrayList<FeedItem> items = new ArrayList<FeedItem>();
        // The null check sits in the loop condition, so a section with no item list yields an
        // empty result and zero counts.
        for (int i = 0; catalogSection.getItems() != null
                && i < catalogSection.getItems().size(); i++) {
            FeedItem feedItem = (FeedItem) catalogSection.getItems().get(i);
            // An item is kept only when its count is above zero, but its count is recorded below
            // either way. For ARTICLES 3, VIDEOS 0 and IMAGES 2, the list holds two items and the
            // counts passed on are 3, 0 and 2.
            if (feedItem.getTotalItemsCount() > 0) {
                items.add(feedItem);
            }

            // Titles must match exactly, a repeated title overwrites the earlier count, and other
            // titles feed no count.
            if(feedItem.getTitle().equals("ARTICLES"))
                articleCount = feedItem.getTotalItemsCount();
            else if(feedItem.getTitle().equals("VIDEOS"))
                videoCount = feedItem.getTotalItemsCount();
            else if(feedItem.getTitle().equals("IMAGES"))
                galleryCount = feedItem.getTotalItemsCount();

        }

        trackResultCounts(articleCount,videoCount,galleryCount);
        return items;
    }

    private void showContent() {
        mNoContentView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void requestSearch(String query) {
        if (homeTabHelper != null){
            homeTabHelper.logSearch(query);
        }
    }


    private void trackResultCounts(int article, int video, int gallery) {
        if (homeTabHelper != null){
            // Nothing is logged when homeTabHelper is null, and query is whatever readArguments
            // stored, which may be null.
            homeTabHelper.logSearchResults(query, article,video, gallery);
            Logger.log("FIREBASE Search results","article|"+article+":videos|"+video+":images|"+gallery);
        }
    }

    public static SearchResultFragment newInstance(String query) {

        Bundle args = new Bundle();
        args.putString("SEARCHED_QUERY", query);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showNoContent() {
        mNoContentView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
    }

    @Override
    public void showError(ApiError2 apiError) {
        // Only "API_SEARCH_RESULT" reaches handleErrorCode, with code 0; every other title is only
        // written to the debug log.
        switch (apiError.getTitle()) {
            case "API_SEARCH_RESULT":
                handleErrorCode(0, apiError);
                break;
            default:
                Log.d(TAG22, "displayApiError: All types not handled!");
                break;
        }
    }

    @Override
    public SearchResultComponent getPresenter() {
        return presenter;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("SEARCHED_QUERY")) {
                query = getArguments().getString("SEARCHED_QUERY");
                requestSearch(query);
            }
        }
    }

    @Override
    public void showResults(CatalogSection sections) {
        ArrayList<FeedItem> items=extractResults(sections);
        // An empty list shows the no-content panel and skips all pager setup.
        if (items.size() == 0) {
            showNoContent();
        } else {
            CatalogSection catalogSection= new CatalogSection(items);
            catalogSection.setHeaderTitle(query);
            catalogSection.setHeaderLink(query);
            // If either view is unbound, nothing is set up and neither panel changes visibility,
            // since showContent is called only inside this branch.
            if (mViewPager!=null&&mCustomTabLayout!=null){
                mViewPager.setupPager(getChildFragmentManager(), catalogSection);
                mCustomTabLayout.setupWithViewPager(mViewPager.getViewPager());
                mViewPager.equalizeWeights((ViewGroup) mCustomTabLayout.getChildAt(0), mCustomTabLayout.getTabCount());
                mCustomTabLayout.setVisibility(View.VISIBLE);

                // On RTL locales the tabs stay left-to-right and the last tab is selected.
                if (LocaleUtils.isDefaultLocaleRtl()) {
                    mCustomTabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    // With three tabs, for example, the pager moves to index 2; a single tab needs
                    // no change.
                    if (catalogSection.getItems() != null && catalogSection.getItems().size()>1) {
                        mViewPager.getViewPager().setCurrentItem(
                                catalogSection.getItems().size() - 1);
                    }
                }


                showContent();
            }
        }
    }

    @Override
    protected void setupViews() {
        // presenter must be assigned before inject runs, because injection constructs
        // SearchResultPresenter, whose constructor calls getPresenter() on this fragment.
        presenter = DaggerSearchResultComponent.builder()
                .searchResultModule(new SearchResultModule(this))
                .appComponent(
                        BaseApplication.getInstance().getAppComponent())
                .build();
        presenter.inject(this);
    }

    @OnClick
    void onHomeClick() {
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        if (getActivity()!=null){
            ((BaseActivity)getActivity()).popTopSearchFragment();
        }
    }

    @Override
    protected void loadData() {
        // Both fields are set only by inject in setupViews, so until then no request is sent.
        if (searchInteractor!=null&&paramsHelper!=null) {
            searchInteractor.fetchResults(new ApiParams(0,query,paramsHelper.getUserDistrict(),paramsHelper.getLanguageCode()));
        }
    }

    /**
     * Package-private so SearchResultFragmentInjector and DaggerSearchResultComponent, which share
     * this package, can assign them.
     */
    SearchInteractor searchInteractor;
    LocaleUtils paramsHelper;
}
