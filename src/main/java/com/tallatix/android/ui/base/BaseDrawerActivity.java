/*
 * Adds an end-side drawer panel to the base activity. The panel hosts a RightDrawerFragment and is
 * opened and closed from the toolbar navigation button, the back key and events passed to onEvent.
 * While the panel slides, the main content container shifts with it. Ad and bottom-button calls go
 * to the HomeViewPager of an attached HomeFragment, or else of a CommonTabFragment, both found by
 * their simple class names as tags. An App Indexing view action is started in onStart and ended in
 * onStop.
 */
package com.tallatix.android.ui.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.drawer.RightDrawerFragment;
import com.tallatix.android.ui.common.tab.CommonTabFragment;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.home.basehome.HomeFragment;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

import app.event.MenuClickEvent;
import app.event.MenuExpandEvent;
import app.event.IndexHolder;
import app.event.VisibleFlag;
import toolbar.ToolBarConfig;

public abstract class BaseDrawerActivity extends BaseActivity {

    /**
     * These three are bound as required views, so binding fails rather than leaving them null,
     * though several methods below still check mDrawerLayout.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.fl_right_panel_container)
    FrameLayout mRightPanelContainer;
    @BindView(R.id.fl_base_container)
    FrameLayout mBaseContainer;
    /**
     * Redeclaring this field hides BaseActivity's field of the same name. Code in this class reads
     * snack_bar_bg, while BaseActivity's own code reads the value its binding set.
     */
    @BindColor(R.color.snack_bar_bg)
    int mSnackBarBackground;
    /**
     * Held only to hand to the fragment transaction in initRightDrawer, and released in onDestroy.
     */
    private RightDrawerFragment rightDrawerFragment;

    /**
     * Uses mDrawerLayout, mToolbar and mBaseContainer, so these views must already be bound when
     * onCreate calls it after super.onCreate.
     */
    private void setupDrawerToggle() {
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The super call keeps the toggle's icon in step with the slide. For the shift
                // below, a 300 px panel at offset 0.5 moves the content to translationX -150; at
                // 1.0 it moves to -300, and at 0 it returns to 0.
                super.onDrawerSlide(drawerView, slideOffset);
                // Shift the content along with the right panel as it slides in.
                mBaseContainer.setTranslationX(-slideOffset * mRightPanelContainer.getWidth());
                // Puts the panel last in child order so it draws over the shifted content.
                // requestLayout then lays the children out again after the reorder.
                mDrawerLayout.bringChildToFront(mRightPanelContainer);
                mDrawerLayout.requestLayout();
            }
        };
        // Registering the toggle lets it receive slide, open and close callbacks. syncState then
        // sets the toolbar icon to match the drawer's current state.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // Set after the toggle is built because ActionBarDrawerToggle installs its own navigation
        // click listener on the toolbar. This listener replaces it so the button drives the end
        // drawer instead.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRightDrawer();
            }
        });

    }


    /**
     * Flips the end drawer between open and closed, and does nothing if the drawer layout is
     * missing.
     */
    private void toggleRightDrawer() {
        if (mDrawerLayout != null) {
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawer(Gravity.END);
            } else {
                mDrawerLayout.openDrawer(Gravity.END);
            }
        }
    }

    /**
     * Places the drawer fragment in the right panel container, tagged with its simple class name.
     */
    private void initRightDrawer() {
        rightDrawerFragment = new RightDrawerFragment();
        replaceFragmentWithAnimation(rightDrawerFragment, RightDrawerFragment.class.getSimpleName(), R.id.fl_right_panel_container, false, true);
    }

    /**
     * Makes the pager's ad slot visible, hands it the url and hides the bottom view, so this path
     * leaves only the ad showing.
     */
    private void showPublisherAd(String url, HomeViewPager viewPagerHome) {
        viewPagerHome.setAdVisible(true);
        viewPagerHome.setPublisherAdView(url);
        viewPagerHome.hideBottomView();
    }

    /**
     * The counterpart of showPublisherAd: it shows the bottom view with url as its text, then
     * turns ads off. disablePublisherAds repeats the same lookup order, so it normally reaches the
     * same pager.
     */
    private void showBottomButton(String url, HomeViewPager viewPagerHome) {
        viewPagerHome.showBottomView();
        viewPagerHome.setBottomButtonViewText(url);
        disablePublisherAds();
    }

    /**
     * Returns null both when no fragment has this tag and when the tagged fragment has another
     * type, because instanceof is false for null.
     */
    @Nullable
    private CommonTabFragment findCommonTabFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CommonTabFragment.class.getSimpleName());
        if (fragment instanceof CommonTabFragment) {
            return (CommonTabFragment) fragment;
        }
        return null;
    }

    @Nullable
    private HomeFragment findHomeFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (fragment instanceof HomeFragment) {
            return (HomeFragment) fragment;
        }

        return null;
    }


    /**
     * Index 1 closes the drawer. Any other value, such as 0 or 2, opens it.
     */
    private void handleDrawerStateEvent(IndexHolder drawerStateEvent) {
        int openOrClose = drawerStateEvent.getIndex();
        if (openOrClose == 1) {
            closeRightDrawer();
        } else {
            openRightDrawer();
        }
    }

    /**
     * False when the drawer layout is missing, which lets closeRightDrawer skip its own null
     * check.
     */
    public boolean isRightDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.END);
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED closes the drawer and stops the user from opening it by gesture,
     * though openDrawer calls from code can still open it. Unlocking restores normal gestures.
     */
    public void setDrawerLocked(boolean locked) {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Guarded so an already open drawer is left as it is.
     */
    public void openRightDrawer() {
        if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * A null config hides the toolbar with GONE, so it also gives up its layout space.
     */
    public void setupToolBar(CommonToolBar toolBar, ToolBarConfig config) {
        if (config != null) {
            toolBar.setup(config);
        } else {
            toolBar.setVisibility(View.GONE);
        }
    }

    /**
     * HomeFragment takes precedence. The CommonTabFragment is used only when no HomeFragment is
     * attached, and with neither the call does nothing.
     */
    public void applyPublisherAd(String url) {
        HomeFragment fragment = findHomeFragment();
        CommonTabFragment commonTabFragment = findCommonTabFragment();
        if (fragment != null) {
            HomeViewPager viewPagerHome = fragment.getViewPagerHome();
            showPublisherAd(url, viewPagerHome);
        } else if (commonTabFragment != null) {
            HomeViewPager viewPagerHome = commonTabFragment.getHomeViewPager();
            showPublisherAd(url, viewPagerHome);
        }
    }

    /**
     * Same lookup order as applyPublisherAd. Here url becomes the button's text and is not loaded
     * as an ad.
     */
    public void applyBottomButtonText(String url) {
        HomeFragment fragment = findHomeFragment();
        CommonTabFragment commonTabFragment = findCommonTabFragment();
        if (fragment != null) {
            HomeViewPager viewPagerHome = fragment.getViewPagerHome();
            showBottomButton(url, viewPagerHome);
        } else if (commonTabFragment != null) {
            HomeViewPager viewPagerHome = commonTabFragment.getHomeViewPager();
            showBottomButton(url, viewPagerHome);
        }
    }

    /**
     * Returns the base container, the same view that onDrawerSlide shifts, rather than the whole
     * drawer layout.
     */
    @Override
    public View getRootView() {
        return mBaseContainer;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_base_container;
    }


    /**
     * This layout must contain drawer_layout, fl_right_panel_container and fl_base_container,
     * because the binding requires all three.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_base_drawer;
    }


    /**
     * The progress bar is bound optionally and may be absent from the layout, hence the null
     * check.
     */
    @Override
    public void showProgress() {
        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * An open drawer consumes the back press and only closes. The next press goes to the default
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (isRightDrawerOpen()) {
            closeRightDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, then the toggle is set up before the drawer fragment is
        // placed.
        super.onCreate(savedInstanceState);
        setupDrawerToggle();
        initRightDrawer();
    }


    @Override
    protected void onDestroy() {
        // Drops only this reference; the fragment stays with the fragment manager.
        rightDrawerFragment = null;
        super.onDestroy();
    }

    /**
     * Base handling runs first for every event. Drawer events are acted on only when signed in and
     * are otherwise ignored. A VisibleFlag of true locks the drawer closed, and false unlocks it.
     */
    @Override
    public void onEvent(Object any) {
        super.onEvent(any);
        if (isSignedIn()) {
            if (any instanceof IndexHolder) {
                IndexHolder drawerStateEvent = (IndexHolder) any;
                handleDrawerStateEvent(drawerStateEvent);
            } else if (any instanceof MenuClickEvent) {
                toggleRightDrawer();
            } else if (any instanceof MenuExpandEvent) {
                openRightDrawer();
            } else if (any instanceof VisibleFlag) {
                setDrawerLocked(((VisibleFlag) any).isVisible());
            }
        }
    }

    /**
     * Builds a new action on each call with a fixed title and url, so start and end receive equal
     * but separate objects.
     */
    public Action getIndexApiAction() {
        return Actions.newView("BaseDrawer", "http://[ENTER-YOUR-URL-HERE]");
    }

    @Override
    public void onStart() {
        super.onStart();

        FirebaseUserActions.getInstance().start(getIndexApiAction());
    }

    @Override
    public void onStop() {

        // Ends the action before the base onStop, mirroring onStart, which starts it after the
        // base onStart.
        FirebaseUserActions.getInstance().end(getIndexApiAction());
        super.onStop();
    }

    @Override
    public void hideProgress() {
        // The bar is optional, as in showProgress, so it may be null.
        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
    }

    public void closeRightDrawer() {
        if (isRightDrawerOpen()) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Only hides the ad slot. The bottom view and the ad url are left unchanged.
     */
    public void disablePublisherAds() {
        HomeFragment fragment = findHomeFragment();
        CommonTabFragment commonTabFragment = findCommonTabFragment();
        if (fragment != null) {
            HomeViewPager viewPagerHome = fragment.getViewPagerHome();
            viewPagerHome.setAdVisible(false);
        } else if (commonTabFragment != null) {
            HomeViewPager viewPagerHome = commonTabFragment.getHomeViewPager();
            viewPagerHome.setAdVisible(false);
        }

    }

    /**
     * Hides the bottom view on the chosen pager and leaves its ad visibility as it is.
     */
    public void reloadAds() {
        HomeFragment fragment = findHomeFragment();
        CommonTabFragment commonTabFragment = findCommonTabFragment();
        if (fragment != null) {
            HomeViewPager viewPagerHome = fragment.getViewPagerHome();
            viewPagerHome.hideBottomView();
        } else if (commonTabFragment != null) {
            HomeViewPager viewPagerHome = commonTabFragment.getHomeViewPager();
            viewPagerHome.hideBottomView();
        }
    }

}
