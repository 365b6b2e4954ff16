/*
 * Shows one catalog tab as a pager with a matching tab strip. readArguments picks either a menu
 * link or a PlayItem from the arguments. setupViews builds a CommonTabComponent that injects the
 * presenter and menuDataProvider. loadData asks that presenter for the catalog under the tab's
 * key, and showCatalog receives the section and wires the pager to the tab layout. onDestroyView
 * releases the views and drops these references, which turns later calls into no-ops through their
 * null checks.
 */
package com.tallatix.android.ui.common.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;

import app.catalog.CatalogSection;
import app.catalog.PlayItem;
import app.catalog.ui.CatalogDataView;
import app.catalog.ui.CatalogPresenterModule;
import app.catalog.ui.CatalogPresenterView;
import app.core.LocaleUtils;

import toolbar.ToolBarConfig;

public class CommonTabFragment extends BaseFragment implements CatalogDataView {
    private static final String TAG = CommonTabFragment.class.getSimpleName();
    @BindView(R.id.tab_layout_common_tab) public CustomTabLayout mCustomTabLayout;
    @BindView(R.id.view_pager_common_tab) protected HomeViewPager mHomeViewPager;
    @BindView(R.id.full_screen_error_common_tab) FullScreenErrorView mFullScreenErrorView;
    CatalogPresenterView presenter;
    LocaleUtils menuDataProvider;
    protected PlayItem tabModel;
    private FragmentManager childFragmentManager;
    private String menuLink;
    /**
     * The key is menuLink if it is non-empty, else the tab's name, else its subtitle, else "". For
     * example, with no menu link, name "" and subtitle "News", the key is "News".
     */
    private String getTabKey() {
        if (!TextUtils.isEmpty(menuLink)) {
            return menuLink;
        }
        if (tabModel != null) {
            return TextUtils.isEmpty(tabModel.getName()) ? tabModel.getSubtitle() : tabModel.getName();
        }
        return "";
    }

    /**
     * The model is stored under "INNER_TAB_MODEL"; readArguments only reads it back when no
     * "menu_link" argument is present.
     */
    public static CommonTabFragment newInstance(PlayItem tabModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INNER_TAB_MODEL", tabModel);
        CommonTabFragment commonTabFragment = new CommonTabFragment();
        commonTabFragment.setArguments(bundle);
        return commonTabFragment;
    }

    public HomeViewPager getHomeViewPager() {
        return mHomeViewPager;
    }

    @Override
    public void showCatalog(CatalogSection catalogSection) {
        // tabModel is null when the fragment was opened by menu link, so no header link is set in
        // that case.
        if(tabModel!=null) {
            catalogSection.setHeaderLink(tabModel.getDuration());
        }
        // mHomeViewPager is nulled in onDestroyView, so a catalog that arrives after that skips
        // all view work.
        if(mHomeViewPager!=null) {
            mHomeViewPager.setupPager(childFragmentManager, catalogSection);

            // Runs before equalizeWeights, so the tab strip and tab count passed there come from
            // the pager that was just set up.
            mCustomTabLayout.setupWithViewPager(mHomeViewPager.getViewPager());
            mHomeViewPager.equalizeWeights((ViewGroup) mCustomTabLayout.getChildAt(0), mCustomTabLayout.getTabCount());
            mCustomTabLayout.setVisibility(View.VISIBLE);

            // Moves the pager to the page that matches tabModel within the new section.
            mHomeViewPager.scrollToTab(catalogSection,tabModel);
        }

    }

    @Override
    protected void readArguments() {
        // "menu_link" takes precedence; when it is present, tabModel stays null, so
        // createActivityConfig returns null.
        if(getArguments()!=null) {
            if (getArguments().containsKey("menu_link")) {
                menuLink = getArguments().getString("menu_link");
            } else if (getArguments().containsKey("INNER_TAB_MODEL")) {
                tabModel = getArguments().getParcelable("INNER_TAB_MODEL");
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // A toolbar config is built only for a model with a non-empty URL; in every other case
        // null is returned.
        if(tabModel!=null && !TextUtils.isEmpty(tabModel.getUrl())) {
            return new ToolBarConfig(TAG, 6, tabModel.getUrl());
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_tab;
    }

    @Override
    protected void setupViews() {
        // Passes this fragment as the presenter module's view; attachTab then fills presenter and
        // menuDataProvider.
        CommonTabComponent.builder().appComponent(BaseApplication.getInstance().getComponent())
                .module(new CatalogPresenterModule(this)).build().attachTab(this);
    }

    @Override
    protected void bindViews(View contentView) {
        // Cached so that showCatalog can give the pager this fragment's child manager for its
        // pages.
        childFragmentManager = getChildFragmentManager();
    }

    @Override
    protected void handleEvent(Object eventObject) {

    }

    @Override
    public void onDestroyView() {
        // Clearing presenter and menuDataProvider makes loadData do nothing; clearing
        // mHomeViewPager makes showCatalog skip its work.
        menuDataProvider = null;
        mFullScreenErrorView.releaseViews();
        tabModel = null;
        presenter = null;
        menuDataProvider = null;
        mHomeViewPager.release();
        mHomeViewPager = null;
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
        // Both injected fields must be present; before injection or after destroy, no request is
        // made.
        if (presenter != null && menuDataProvider != null) {
            // The request carries the tab key, the fixed list name "top_menu_list" and the current
            // language code; the other two slots are null.
            presenter.loadCatalog(new ApiParams(null, getTabKey(), null, "top_menu_list",
                    menuDataProvider.getLanguageCode()));
        }
    }
}
