/*
 * Hosts a tabbed ViewPager with an optional banner ad strip and a bottom button. Setup runs in
 * order: the constructor inflates the layout, injects an AppUtils and an EventBus, and binds the
 * child views. setupPager then installs the tab adapter and a page listener that calls
 * onTabSelected, which chooses per tab between the bottom button and an ad. Ads are loaded only
 * while the static adsEnabled flag is true; otherwise the container is kept hidden. release drops
 * the collaborators and the bindings and must come last, since the view fields are null after it.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import app.catalog.PlayItem;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.event.BottomButtonClickEvent;
import app.ui.tabs.TabPagerAdapter;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import app.logging.Logger;

import app.bus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

public class HomeViewPager extends RelativeLayout {

    /**
     * Filled in pixels from the banner_ad_height dimension when the view is bound.
     */
    @BindDimen(R.dimen.banner_ad_height)
    public int mBannerAdHeight;

    /**
     * Shared by every instance. While it is false, setAdVisible always hides the container and
     * setPublisherAdView does nothing.
     */
    private static boolean adsEnabled = false;

    /**
     * Injected outside edit mode and nulled by release, which is why onBottomButtonClick checks it
     * before posting.
     */
    EventBus dispatcher;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Used only to fetch a device id for ad test requests. It is null in edit mode and after
     * release.
     */
    AppUtils adTestDeviceProvider;

    @BindView(R.id.rl_ad_view_container)
    RelativeLayout mAdContainer;

    @BindView(R.id.bn_bottom_view)
    Button mBottomView;

    private Unbinder unbinder;

    /**
     * Replaced by a new instance on each setPublisherAdView call.
     */
    private PublisherAdView publisherAdView;

    Context context;

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Shows the ad container only once a banner actually loads and hides it when loading fails, so
     * a failed request leaves no empty strip.
     */
    private AdListener adListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(int errorCode) {
            setAdVisible(false);
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLoaded() {
            setAdVisible(true);
            super.onAdLoaded();
        }
    };

    /**
     * Sets the container's height to the bound banner dimension and its width to match the parent.
     * The container is optional in the layout, hence the null check.
     */
    private void applyAdHeight() {
        if (mAdContainer != null) {
            ViewGroup.LayoutParams layoutParams = mAdContainer.getLayoutParams();
            layoutParams.height = mBannerAdHeight;
            layoutParams.width = LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Gives the first numItems children equal weight 1 so they split the free space evenly.
     * numItems must not exceed the child count, and every child must carry
     * LinearLayout.LayoutParams, or the loop throws.
     */
    public void equalizeWeights(ViewGroup layout, int numItems) {
        for (int index = 0; index < numItems; index++) {
            View view = layout.getChildAt(index);
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.weight = 1f;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * position indexes the section's item list as the adapter sees it, which setupPager may
     * already have reversed for right-to-left locales.
     */
    public void onTabSelected(int position, CatalogSection catalogSection) {
        if (catalogSection != null && catalogSection.getItems() != null) {
            FeedItem feedItem = catalogSection.getItems().get(position);
            onTabChanged(feedItem);
            // A my_choice_tab hides the ad and shows the bottom button only when the item reports
            // itself not visible. A brief_tab hides both. Any other tab, when ads are enabled,
            // swaps the bottom button for a banner loaded with that tab's own ad unit id. With ads
            // disabled, other tabs leave both views as they were.
            if (feedItem != null && feedItem.getLayoutType().equals("my_choice_tab")) {
                setAdVisible(false);
                if (!feedItem.isVisible()) showBottomView();
            } else if (feedItem != null && feedItem.getLayoutType().equals("brief_tab")) {
                setAdVisible(false);
                hideBottomView();
            } else if (adsEnabled) {
                hideBottomView();
                setAdVisible(true);
                setPublisherAdView(feedItem.getAdUnitId());
            }
        }
    }

    public void hideBottomView() {
        mBottomView.setVisibility(GONE);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is the
        // view ButterKnife binds against.
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_home_viewpager, this, false);
        addView(view);

        // Layout previews have no application component, so injection is skipped there while
        // binding still runs.
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }
        unbinder = ButterKnife.bind(this, view);
    }

    public void setupPager(FragmentManager fragmentManager, final CatalogSection catalogSection) {
        // Right-to-left locales get the items reversed in place, so the caller's list changes too:
        // [A, B, C] becomes [C, B, A] and page 0 shows C. onTabSelected reads this same list,
        // which keeps positions aligned with pages.
        if (LocaleUtils.isDefaultLocaleRtl()) {
            if (catalogSection != null && catalogSection.getItems() != null && catalogSection.getItems().size() > 0) {
                Collections.reverse(catalogSection.getItems());
            }
        }
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, catalogSection);
        mViewPager.setAdapter(adapter);
        // Each call adds a new listener alongside any registered earlier.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                onTabSelected(i, catalogSection);
                Logger.debug("visible", "visible Resume-viewpager");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

        });
    }

    public void release() {
        dispatcher = null;
        adListener = null;
        // The adapter is detached before unbind, because unbind sets mViewPager to null.
        mViewPager.setAdapter(null);
        adTestDeviceProvider = null;
        // After unbind the bound views are null, so methods such as hideBottomView or setupPager
        // throw if called later.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Finds the first tab whose home link equals the model's subtitle and smooth-scrolls to it.
     * With a null model or no match, the pager stays where it is. catalogSection and its item list
     * must be non-null.
     */
    public void scrollToTab(CatalogSection catalogSection, PlayItem innerTabModel) {
        ArrayList<FeedItem> feedItems = catalogSection.getItems();
        if (innerTabModel != null) {
            String tabName = innerTabModel.getSubtitle();
            for (int index = 0; index < feedItems.size(); index++) {
                if (feedItems.get(index).getHomeLink().equals(tabName)) {
                    mViewPager.setCurrentItem(index, true);
                    return;
                }
            }
        }
    }

    public void showBottomView() {
        mBottomView.setVisibility(VISIBLE);
    }

    public void setAdVisible(boolean isVisible) {
        if (adsEnabled) {
            if (mAdContainer != null) mAdContainer.setVisibility(isVisible ? VISIBLE : GONE);
        } else {
            if (mAdContainer != null) mAdContainer.setVisibility(GONE);
        }
    }

    /**
     * Posts only when something is observing the bus, so a click with no observers is dropped.
     */
    @OnClick(R.id.bn_bottom_view)
    void onBottomButtonClick() {
        if (dispatcher != null && dispatcher.hasObservers()) {
            dispatcher.post(new BottomButtonClickEvent());
        }
    }

    public void setBottomButtonViewText(String text) {
        mBottomView.setText(text);
    }

    /**
     * Builds a fresh banner view for the given ad unit id, centres it in the emptied container and
     * starts loading. adListener then reveals or hides the container depending on the result.
     */
    public void setPublisherAdView(String bannerAdId) {
        if (adsEnabled) {
            publisherAdView = new PublisherAdView(getContext());
            applyAdHeight();
            publisherAdView.setAdUnitId(bannerAdId);
            if (mAdContainer != null) {
                mAdContainer.removeAllViews();
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT);
                // -1 is RelativeLayout.TRUE, which turns the centering rule on.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                mAdContainer.addView(publisherAdView, layoutParams);
            }
            publisherAdView.setAdSizes(AdSize.BANNER);
            publisherAdView.setAdListener(adListener);

            PublisherAdRequest.Builder adBuilder = new PublisherAdRequest.Builder();
            // When an AppUtils was injected, this device's id is registered as a test device for
            // the request.
            if (adTestDeviceProvider != null) {
                adBuilder.addTestDevice(adTestDeviceProvider.getDeviceId(getContext()));
            }
            publisherAdView.loadAd(adBuilder.build());
        }
    }

    /**
     * Called with the selected item before the layout-type checks. It has no body, so it changes
     * nothing.
     */
    private void onTabChanged(FeedItem feedItem) {
    }
}
