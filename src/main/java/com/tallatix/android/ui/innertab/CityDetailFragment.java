/*
 * Shows a FeedItem with an optional toolbar above a child VerticalFragment. newInstance packs the
 * item and a header flag into the arguments. readArguments unpacks them and builds a toolbar
 * config only when the item has a non-empty tag. bindViews then applies that toolbar and places
 * the child in the frame container. bindViews reads toolbarModel, so readArguments must have run
 * first or the toolbar stays hidden.
 */
package com.tallatix.android.ui.innertab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.home.vertical.VerticalFragment;

import app.catalog.FeedItem;

import toolbar.ToolBarConfig;

public class CityDetailFragment extends BaseFragment {


    @BindView(R.id.common_toolbar_news_detail)
    CommonToolBar mCommonToolBar;

    @BindView(R.id.frame_player_news_detail)
    FrameLayout mFramePlayerContainer;
    private FeedItem homeTabModel;
    private ToolBarConfig toolbarModel;
    private boolean transparent;

    /**
     * These keys must match the ones readArguments reads. A null item is stored as it is and later
     * leaves the toolbar unset.
     */
    public static CityDetailFragment newInstance(FeedItem homeModel, boolean transparentHeader) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("home_tab_model", homeModel);
        bundle.putBoolean("IS_TRANSPARENT", transparentHeader);
        CityDetailFragment fragment = new CityDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            homeTabModel = getArguments().getParcelable("home_tab_model");
            transparent = getArguments().getBoolean("IS_TRANSPARENT");
        }
        // TextUtils.isEmpty counts null as empty, so a missing item or a missing or empty tag
        // leaves toolbarModel null, and bindViews then skips the toolbar.
        if (homeTabModel != null && !TextUtils.isEmpty(homeTabModel.getTag())) {
            toolbarModel = new ToolBarConfig("CityDetailFragment", 6, homeTabModel.getTag());
        }
    }



    @Override
    protected void bindViews(View rootView) {
        if (toolbarModel != null) {
            mCommonToolBar.setup(toolbarModel);
            mCommonToolBar.setVisibility(View.VISIBLE);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out whatever is already in the frame rather than layering a second child
        // on top; the item is passed on even when it is null.
        transaction.replace(R.id.frame_player_news_detail, VerticalFragment.newInstance(homeTabModel, true));
        // Records the swap on the child manager's back stack under VerticalFragment's simple name,
        // so popping that entry takes the child back out of the frame.
        transaction.addToBackStack(VerticalFragment.class.getSimpleName());
        // fragment open transition
        transaction.setTransition(4097);
        transaction.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_city_detail;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // Returns no activity-level toolbar config; this fragment sets up its own toolbar from
        // toolbarModel instead.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void handleEvent(Object eventObject) {

    }
}
