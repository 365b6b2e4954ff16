/*
 * Runs the home screen: a tab strip over a pager of menu sections, a sliding-up panel whose
 * collapsed strip pages through breaking-news items, and a toolbar that shows weather and banners.
 * bindViews wires the toolbar, panel and pagers. loadData starts the breaking-news fetch and the
 * location check, and their callbacks (onBreakingNewsLoaded, onWeatherLoaded, onBannerLoaded) fill
 * the views. Panel slides and state changes fade the tabs and news strip, swap toolbar configs,
 * lock or unlock the drawer, and post a SelectedFlag on the event bus. Events reaching handleEvent
 * select tabs, open screens or start preference loads; SizedCounter events are debounced through a
 * Handler before they move the app bar and toggle panel touch. newsItems is shared state: it feeds
 * the description text and decides whether panel touch may be switched on.
 */
package com.tallatix.android.ui.home.basehome;

import app.store.ItemCache;
import app.store.MenuModelStore;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.weather.WeatherRequest;
import com.tallatix.android.io.model.weather.WeatherResult;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.customviews.DotsIndicator;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.TransparentFrameLayout;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.home.bharatspeak.PostQueryFragment;
import com.tallatix.android.ui.home.cricket_live.CricketLiveFragment;
import com.tallatix.android.ui.home.spirituality.HoroScopeMainFragment;
import com.tallatix.android.ui.innertab.InnerTabActivity;
import com.tallatix.android.ui.notification.NotificationFragment;
import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.tallatix.android.ui.search.SearchFragment;
import com.tallatix.android.ui.settings.SettingsFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.bumptech.glide.Glide;

import app.catalog.CatalogItemData;
import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import app.catalog.ItemCollection.CatalogEntry;
import app.catalog.PlayItem;

import gallery.SliderPagerAdapter;

import app.core.AppConfig;
import app.core.DateUtils_App;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.ViewUtils;

import app.event.CountHolder;
import app.event.LabelCode;
import app.event.FeedEntry;
import app.event.NamedId;
import app.event.NamedRank;
import app.event.OrderHolder;
import app.event.OwnedEntry;
import app.event.PreferenceReloadEvent;
import app.event.MenuExpandEvent;
import app.event.RecordHolder;
import app.event.SelectedFlag;
import app.event.SizeHolder;
import app.event.SizedCounter;
import app.event.SourceRef;
import app.event.VideoItem;

import event.PostQueryClickEvent;

import analytics2.LaunchSource;

import app.mvp.LocationAwareFragment;

import dialog.LanguageListDialogFragment;

import preferences.PreferenceManager2;

import app.bus.EventBus;

import app.logging.Logger;

import toolbar.ToolBarConfig;

import java.util.List;
import com.tallatix.android.io.model.ApiParams;

/**
 * eventBus, apiHelper, homeHelper, regionInfo, stateId, cityId and languageId are inherited rather
 * than declared here, so their lifetimes follow the base class.
 */
public class HomeFragment extends LocationAwareFragment {

    /**
     * Holds the fully qualified class name, and also serves as the key for every ToolBarConfig
     * built here.
     */
    private final static String TAG = HomeFragment.class.getName();
    /**
     * Used as the panel's covered fade colour, so an expanded panel does not tint the content
     * beneath it.
     */
    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindDimen(R.dimen.slide_menu_icon_margin)
    int mIndicatorMargin;
    @BindView(R.id.gif_image_live)
    ImageView gifImageViewLive;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.viewpager_home)
    HomeViewPager mViewPagerHome;
    @BindView(R.id.ll_bottom_navigation)
    RelativeLayout mBottomNavigationView;
    @BindView(R.id.tab_layout_home)
    CustomTabLayout mCustomTabLayout;
    @BindView(R.id.tool_bar)
    CommonToolBar mCommonToolBar;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.pager_indicator)
    DotsIndicator mPagerIndicator;
    /**
     * Pages through newsItems; its page listener keeps the description and duration text in step
     * with the visible page.
     */
    @BindView(R.id.viewpager_breaking_news)
    ViewPager mBreakingNewsViewPager;
    @BindView(R.id.rlBtnArrow)
    RelativeLayout mLayArrowContainer;
    @BindView(R.id.fl_container_breaking_news)
    FrameLayout mLayBreakingNewsContainer;
    @BindView(R.id.img_btn_arrow)
    ImageButton mImgBtnArrow;
    @BindView(R.id.tv_description)
    TextView mDescription;
    @BindView(R.id.tv_duration)
    TextView mDuration;
    @BindView(R.id.fl_drag_container)
    FrameLayout mDragContainer;
    @BindView(R.id.transparent_placeholder)
    TransparentFrameLayout mLayEmpty;
    @BindView(R.id.ll_change_lang)
    LinearLayout llChangeLang;

    @BindView(R.id.tv_changelang)
    TextView tvChangelang;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.tv_otherstate)
    TextView tvOtherState;

    @BindView(R.id.ll_otherstate)
    LinearLayout llOtherState;

    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * languageProvider and imageLoader are not view bindings; getComponent().inject(this) in
     * setupViews fills them, which is why every use checks them for null.
     */
    LocaleUtils languageProvider;
    ImageLoader imageLoader;
    /**
     * Menu loaded from MenuModelStore in onRegionChanged. Item index i is also tab position i,
     * because the tab layout is set up from the pager built on this menu.
     */
    private CatalogSection tabData;
    /**
     * Set in setupLiveAndLanguage and used as the key for the cached other-state list.
     */
    private String languageCode;
    private List<CatalogItemData> newsItems;
    /**
     * Created in setupViews; the SizedCounter branch of handleEvent posts through it.
     */
    private Handler handler;
    /**
     * The last scheduled SizedCounter action, kept so a newer event can cancel it before it runs.
     */
    private Runnable pendingRunnable;
    /**
     * -1 means no tab is saved; hasSavedTab and restoreSelectedTab rely on this sentinel.
     */
    private int savedTabPosition = -1;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {
            updateDescription(pos);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    /**
     * Compares the title against each menu link, ignoring case, and selects every match without
     * stopping, so the last matching index ends up selected. The title must be non-null.
     */
    private void scrollToTabByTitle(String title) {
        if (tabData == null || tabData.getItems() == null) return;
        for (int i = 0; i < tabData.getItems().size(); i++) {
            FeedItem entry = tabData.getItems().get(i);
            if (TextUtils.equals(title.toLowerCase(), entry.getMenuLink().toLowerCase())) {
                selectTab(i);
            }
        }
    }

    /**
     * The offset runs from 0 when collapsed to 1 when expanded. Tabs fade in with it while the
     * arrow and news strip fade out. For example, at 0.25 the tabs show at alpha 0.25 and the
     * strip at 0.75. Below 0.8 the arrow and strip are forced visible, so a partial drag never
     * leaves them hidden.
     */
    private void updatePanelOffset(float offset){
        mCustomTabLayout.setAlpha(offset);
        mImgBtnArrow.setAlpha(1 - offset);
        mLayBreakingNewsContainer.setAlpha(1 - offset);

        if (offset < 0.8) {
            mLayArrowContainer.setVisibility(View.VISIBLE);
            mLayBreakingNewsContainer.setVisibility(View.VISIBLE);
        } else {
            if (offset < 0.1 && offset > 0) {
                mLayArrowContainer.setVisibility(View.INVISIBLE);
                mLayBreakingNewsContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the settled states are handled. EXPANDED hides the arrow and strip, applies toolbar
     * config 5, locks the drawer and posts SelectedFlag(true). COLLAPSED reverses each of these
     * steps. Every other state is ignored.
     */
    private void handlePanelState(SlidingUpPanelLayout.PanelState newState){
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED){
            mLayArrowContainer.setVisibility(View.INVISIBLE);
            mLayBreakingNewsContainer.setVisibility(View.GONE);
            mCommonToolBar.setup(new ToolBarConfig(TAG, 5));
            if (getActivity() != null && getActivity() instanceof BaseDrawerActivity) {
                ((BaseDrawerActivity) getActivity()).setDrawerLocked(true);
            }
            postPanelEvent(true);
        } else {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED){
                mLayBreakingNewsContainer.setVisibility(View.VISIBLE);
                mLayArrowContainer.setVisibility(View.VISIBLE);
                showCollapsedToolBar();
                postPanelEvent(false);
            }
        }
    }

    /**
     * With no panel or a collapsed panel, this only brings back a fully hidden app bar and
     * re-enables touch. Otherwise index 1 hides a fully shown bar and index 2 restores a fully
     * hidden one. Count 1 then disables panel dragging and count 2 enables it. For example, index
     * 1 with count 1 on an expanded panel slides the bar up and freezes the panel.
     */
    private void handleSlideEvent(SizedCounter entry){
        if (mSlidingUpPanelLayout == null || mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            if (isAppBarHidden()) {
                enableSlidingTouch();
                collapseAppBar();
            }
        } else {
            switch (entry.getIndex()) {
                case 1:
                    if (isAppBarShown()) {
                        hideAppBar();
                    }
                    break;
                case 2:
                    if (isAppBarHidden()) {
                        collapseAppBar();
                    }
                    break;
                default:
                    Logger.log(TAG, "All types not handled!");
                    break;
            }
        }

        switch (entry.getCount()) {
            case 1:
                disableSlidingTouch();
                break;
            case 2:
                enableSlidingTouch();
                break;
            default:
                Logger.log(TAG, "All types not handled!");
                break;
        }
    }

    /**
     * Finds the first tab whose menu link matches the record's, ignoring case. It copies the
     * record's section title, query value and query type into that item's share link, web URL and
     * deep link, marks the item expanded, selects it and stops. With no match nothing changes.
     */
    private void updateTabFromEvent(RecordHolder event){
        // Check if we have menu items
        if (tabData == null || tabData.getItems() == null) return;

        for (int i = 0; i < tabData.getItems().size(); i++) {
            FeedItem entry = tabData.getItems().get(i);
            if (TextUtils.equals(event.getRecord().getMenuLink().toLowerCase(), entry.getMenuLink().toLowerCase())) {
                entry.setShareLink(event.getRecord().getSectionTitle());
                entry.setWebUrl(event.getRecord().getQueryValue());
                entry.setDeepLink(event.getRecord().getQueryType());
                entry.setExpanded(true);
                // Make entry selected
                selectTab(i);
                return;
            }
        }
    }

    public HomeViewPager getViewPagerHome() {
        return mViewPagerHome;
    }

    /**
     * The home pager runs without its ad view and bottom view.
     */
    private void setupHomeViewPager() {
        mViewPagerHome.setAdVisible(false);
        mViewPagerHome.hideBottomView();
    }

    /**
     * Moves the bar up by exactly its own height; isAppBarHidden tests for this same value.
     */
    private void hideAppBar() {
        float y = 0 - mAppBarLayout.getHeight();
        animateAppBarTranslation(y);
    }

    @Override
    public void fillErrorMessage(ApiError2 error) {
        // A failed breaking-news call leaves the panel as it is with no news: expanded and locked.
        // Other errors go to the base handling.
        if ("API_BREAKING_NEWS".equals(error.getTitle())) {
            resetBreakingNewsPanel();
        } else {
            super.fillErrorMessage(error);
        }
    }

    /**
     * The cast holds because only the SizedCounter branch of handleEvent schedules this method.
     */
    private void handleDeferredEvent(Object evt){
        handleSlideEvent((SizedCounter) evt);
    }

    private void onFadeClick(View v) {
        collapsePanel();
    }

    @OnClick
    void onExpandMenu() {
        // Posting is skipped when the bus has no observers; the startup event is sent either way.
        sendStartupEvent();
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(new MenuExpandEvent());
        }
    }

    @OnClick
    void onLiveNews() {
    }

    @SuppressLint("WrongConstant")
    private void openLanguageScreen(){
        // Opens the language screen as type 2 with home as its launch source.
        addFragment(LanguageFragment.newInstance(2, LaunchSource.FROM_HOME), LanguageFragment.class.getSimpleName(), true, false);
    }

    @OnClick
    void onChangeLang() {
        // Matches the label set in setupLiveAndLanguage. A non-English code starts a preference
        // load ("Switch to English"). English, an empty code or a missing provider opens the
        // language screen instead.
        String stringLanguage = "";
        if(languageProvider != null){
            stringLanguage = languageProvider.getLanguageCode();
        }
        if(!TextUtils.isEmpty(stringLanguage)){
            if(!"en".equals(stringLanguage)){
                startPreferenceLoad();
            }else{
                openLanguageScreen();
            }

        }else{
            openLanguageScreen();

        }

    }

    @OnClick
    void onSearch() {
        sendStartupEvent();
        addFragment(SearchFragment.newInstance(), SearchFragment.class.getSimpleName(), true, false);
    }

    @OnClick
    void onArrowClick() {
        expandPanel();
    }

    /**
     * Animates the app bar and the panel by the same translation over 200 ms. The early return
     * compares absolute values, so a target equal in size to the current offset does nothing.
     */
    private void animateAppBarTranslation(float newPosY) {
        float curTranslationY = mAppBarLayout.getTranslationY();
        if (Math.abs(curTranslationY) == Math.abs(newPosY) ) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(mAppBarLayout.getTranslationY(), newPosY).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float translationY = (float) valueAnimator.getAnimatedValue();
                if (mAppBarLayout != null) {
                    mAppBarLayout.setTranslationY(translationY);
                }
                mSlidingUpPanelLayout.setTranslationY(translationY);
                if(apiHelper != null){
                    // The panel height is the screen height minus the action and bottom bars,
                    // minus the translation. For example, 2000 − (150 + 100) − (−150) = 1900, so
                    // hiding the bar grows the panel by the bar's height.
                    FrameLayout.LayoutParams sliderLayoutParams = (FrameLayout.LayoutParams) mSlidingUpPanelLayout.getLayoutParams();
                    int screenHeight = (int) (apiHelper.getScreenHeight(getActivity())
                            - (apiHelper.getActionBarHeight(getActivity())
                            + apiHelper.getBottomBarHeight(getActivity()))
                            - translationY);
                    sliderLayoutParams.height = (screenHeight);
                    mSlidingUpPanelLayout.requestLayout();
                }
            }
        });
        animator.start();
    }

    /**
     * getTabAt returns null for an index out of range, including -1, so an invalid position does
     * nothing. Otherwise the home pager is also told which tab was picked.
     */
    private void selectTab(int position) {
        TabLayout.Tab tab = mCustomTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
            if (mViewPagerHome != null) {
                mViewPagerHome.onTabSelected(position, tabData);
            }
        }
    }

    private void postPanelEvent(boolean isExpanded){
        // Tells bus listeners whether the panel is expanded; the post is skipped when nothing
        // observes.
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(new SelectedFlag(isExpanded));
        }
    }

    private void setupToolBar() {
        // Config type 8 with defaults applied; it is only handed over when the host is
        // HomeActivity.
        ToolBarConfig config = new ToolBarConfig(TAG, 8);
        config.applyDefaults();
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setupToolBar(mCommonToolBar, config);
        }
    }

    /**
     * The position must be within newsItems. The publish date string is parsed as a long and
     * formatted by formatEpochSeconds, so a non-numeric value throws NumberFormatException. The
     * duration text is set in the English font.
     */
    private void updateDescription(int position) {
        if (newsItems != null) {
            mDescription.setText(newsItems.get(position).getDisplayTitle());
            if (newsItems.get(position).getPublishDate() != null) {
                FontManager.getInstance().applyToTextViewWithLanguage(mDuration, 1, "en");
                mDuration.setText(DateUtils_App.formatEpochSeconds(Long.parseLong(newsItems.get(position).getPublishDate())));
            }
        }
    }
    
    private void updateOtherStateLabel() {
        List<CatalogEntry> otherstateList = PreferenceManager2.getInstance().getCachedList(languageCode);
        // Only a list of exactly two entries updates the label. It shows the title of the entry
        // whose code differs from the selected location, ignoring case. With codes A and B and A
        // selected, B's title appears. Other sizes leave the label unchanged.
        if(null != otherstateList && otherstateList.size() == 2){//If otherstate size is 1, direct otherstate channel is not shown..
            String stateId = PreferenceManager2.getInstance().getSelectedLocation(2).getCode();
            if (otherstateList.get(0).getCode().equalsIgnoreCase(stateId)) {
                tvOtherState.setText(otherstateList.get(1).getTitle());
            } else {
                tvOtherState.setText(otherstateList.get(0).getTitle());
            }
        }
    }
    
    @OnClick
    void onOtherstate() {
        // A null list does nothing. One entry opens the language screen. Two entries open the one
        // not currently selected, as in updateOtherStateLabel. Zero or three or more show the
        // language list dialog.
        List<CatalogEntry> otherstateList = PreferenceManager2.getInstance().getCachedList(languageCode);
        if (null != otherstateList) {
          if (otherstateList.size() == 1) {
              openLanguageScreen();
          } else if (otherstateList.size() == 2) {
              String stateId = PreferenceManager2.getInstance().getSelectedLocation(2).getCode();
              if (otherstateList.get(0).getCode().equalsIgnoreCase(stateId)) {
                  openOtherStateChannel(otherstateList.get(1));
              } else {
                  openOtherStateChannel(otherstateList.get(0));
              }
          } else {
              FragmentManager fm = getFragmentManager();
              LanguageListDialogFragment alertDialog = LanguageListDialogFragment.newInstance(languageCode);
              alertDialog.show(fm, "TV_tag");
          }
        }
    }
        
    private void collapsePanel() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void expandPanel() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Called before a NamedRank event jumps to another tab, so the earlier tab can be brought back
     * later. A position of -1, meaning no selection, counts as nothing saved.
     */
    private void saveSelectedTab() {
        if (mCustomTabLayout != null) {
            savedTabPosition = mCustomTabLayout.getSelectedTabPosition();
        }
    }

    public void restoreSelectedTab() {
        // Clearing the value afterwards makes a second call a no-op.
        selectTab(savedTabPosition);
        savedTabPosition = -1;
    }

    public boolean hasSavedTab() {
        return savedTabPosition >= 0;
    }

    public SlidingUpPanelLayout.PanelState getPanelState() {
        return mSlidingUpPanelLayout.getPanelState();
    }

    public HomeViewPager getHomeViewPager() {
        return mViewPagerHome;
    }
    
    private void setupSlidingPanel() {
        // The slide listener drives the fades and the state listener drives toolbar, drawer and
        // bus updates.
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                updatePanelOffset(slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
                handlePanelState(newState);
            }
        });
        // Tapping the faded area above an expanded panel collapses it.
        mSlidingUpPanelLayout.setFadeOnClickListener(view -> onFadeClick(view));
        mSlidingUpPanelLayout.setMinFlingVelocity(0);
        mSlidingUpPanelLayout.setCoveredFadeColor(colorTransparent);

        // The starting state depends on whether ItemCache already holds items.
        if (ItemCache.getInstance().hasItems()) {
            // Show small panel with visible view pager of breaking news
            collapsePanel();
        } else {
            // Expand sliding panel by default on empty screen
            expandPanel();
        }

        if (apiHelper != null) {
            FrameLayout.LayoutParams tempParams = (FrameLayout.LayoutParams) mSlidingUpPanelLayout.getLayoutParams();
            // The panel starts below the action bar. This only changes the layout params; they
            // take effect on the next layout pass.
            tempParams.topMargin = apiHelper.getActionBarHeight(getActivity());
        }
       
    }

    private void showCollapsedToolBar() {
        // Uses the same type-8 config as setupToolBar but applies it straight to the toolbar, and
        // unlocks the drawer locked on expand.
        ToolBarConfig config = new ToolBarConfig(TAG, 8);
        config.applyDefaults();
        mCommonToolBar.setup(config);
        if (getActivity() != null && getActivity() instanceof BaseDrawerActivity) {
            ((BaseDrawerActivity) getActivity()).setDrawerLocked(false);
        }
    }

    private void collapseAppBar() {
        animateAppBarTranslation(0);
    }

    private void disableSlidingTouch() {
        mSlidingUpPanelLayout.setTouchEnabled(false);
    }

    private void enableSlidingTouch() {
        // Touch stays off while there are no news items, so an empty panel cannot be dragged
        // closed.
        if (newsItems != null && !newsItems.isEmpty()) {
            mSlidingUpPanelLayout.setTouchEnabled(true);
        }
    }
    
    public void clearToolBar() {
        mCommonToolBar.clear();
    }

    /**
     * Setup Live and Language
     */
    public void setupLiveAndLanguage() {
        // Loads the raw live GIF with Glide into the live indicator.
        Glide.with(HomeFragment.this)
                .asGif()
                .load(R.raw.live)
                .into(gifImageViewLive);

        if(languageProvider != null){
            languageCode = languageProvider.getLanguageCode();
        }

        // An empty code leaves the label text as it is. updateOtherStateLabel runs last because it
        // needs languageCode.
        if(!TextUtils.isEmpty(languageCode)){
            if(!"en".equals(languageCode)){
                tvChangelang.setText("Switch to English");
            }else{
                tvChangelang.setText("Switch Language");
            }
        }
        updateOtherStateLabel();
    }

    private void openOtherStateChannel(CatalogEntry entry){
        // Builds "global" preference params for the chosen entry and sends them as a request.
        ApiParams query = buildPreferenceParams("global", entry);
        sendPreferenceRequest(query);
    }


    /**
     * Update weather info
     */
    @Override
    public void onWeatherLoaded(WeatherResult weatherResult) {
        String temperature = "";
        String cityName = "";
        String imageURL = "";

        // Only the first data entry is used. A metric of 31 with unit C becomes "31°C".
        if(weatherResult != null && weatherResult.getData() != null && weatherResult.getData().size() > 0){
            com.tallatix.android.io.model.weather.Temperature weatherTemp = weatherResult.getData().get(0).getTemperature();
            if(weatherTemp != null && weatherTemp.getMetric() != null){
                temperature = weatherTemp.getMetric().getValue()
                        + "\u00b0"
                        + weatherTemp.getMetric().getUnit();
            }

            int imageId = weatherResult.getData().get(0).getWeatherIcon();
            // Pads the icon id to two digits (7 becomes "07", 12 stays "12"). The base address
            // comes from a system property with a built-in default, followed by "-s.png".
            String id = (imageId > 9) ? "" + imageId : "0" + imageId;
            imageURL = System.getProperty("tallatix.weathericons.url", "https://developer.accuweather.com/sites/default/files/") +  id + "-s.png";
        }

        if(weatherResult != null && weatherResult.getWeatherInfos() != null && weatherResult.getWeatherInfos().size() > 0){
            cityName = weatherResult.getWeatherInfos().get(0).getLocalizedName();
        }

        // The toolbar changes only when both temperature and city are present; an icon URL alone
        // is never shown.
        if(!TextUtils.isEmpty(temperature) && !TextUtils.isEmpty(cityName)){
            if(mCommonToolBar != null){
                mCommonToolBar.setWeatherInfo(temperature, cityName, imageURL);
            }
        }
    }

    @Override
    protected void loadData() {
        // Refreshes home and regions first. Breaking news is fetched with the region's
        // breaking-news id, district and language code. The location check can then lead to
        // onLocationChanged and a weather fetch; the base loadData runs last.
        refreshHome();
        //if needs to reload all
        loadRegionsIfNeeded();
        if (homeHelper != null && regionInfo != null) {
            homeHelper.fetchBreakingNews(new ApiParams(regionInfo.getBreakingNewsId(), regionInfo.getUserDistrict(), regionInfo.getLanguageCode()));
        }
        checkLocationPermission();
        super.loadData();
    }

    @Override
    protected void setupViews() {
        // Injection fills languageProvider and imageLoader. The handler created here is the one
        // handleEvent posts SizedCounter work to.
        super.setupViews();
        // Bind Inject view
        getComponent().inject(this);
        //  Initialize
        handler = new Handler();
    }

    /**
     * Bind views
     */
    @Override
    protected void bindViews(View view) {
        // The panel is set up before the news pager gets its listener and before the language
        // labels are filled. The district and language code are then copied into the inherited
        // stateId and cityId.
        setupToolBar();
        setupSlidingPanel();
        mBreakingNewsViewPager.addOnPageChangeListener(pageChangeListener);
        setupHomeViewPager();
        setupLiveAndLanguage();
        ViewUtils.setupTouchFeedback(llChangeLang, llOtherState,llSearch);
        if(languageProvider != null){
            stateId = languageProvider.getUserDistrict();
            cityId = languageProvider.getLanguageCode();

        }
    }

    @Override
    protected void onHomeUpdated() {
        // The panel is reset to its no-news look before the tabs are rebuilt from the current
        // menu.
        resetBreakingNewsPanel();
        onRegionChanged();
    }

    private void resetBreakingNewsPanel() {
        // Expanded, untouchable and with fully opaque tabs: the same state as having no breaking
        // news.
        expandPanel();
        disableSlidingTouch();
        mCustomTabLayout.setAlpha(1);
    }
    
    /**
     * Load HOME SCREEN
     */
    @Override
    protected void onRegionChanged() {
        // Skipped when detached. Otherwise it rebuilds the pager from the stored menu, binds the
        // tabs and spreads tab weights over the tab layout's first child.
        if (getActivity() != null) {
            tabData = MenuModelStore.getInstance().getMenu();
            mViewPagerHome.setupPager(getChildFragmentManager(), tabData);

            mCustomTabLayout.setupWithViewPager(mViewPagerHome.getViewPager());
            mViewPagerHome.equalizeWeights((ViewGroup) mCustomTabLayout.getChildAt(0), mCustomTabLayout.getTabCount());
            mCustomTabLayout.setVisibility(View.VISIBLE);

            // Under a right-to-left default locale the tabs are forced left-to-right, and with
            // more than one item the pager starts on the last item.
            if (LocaleUtils.isDefaultLocaleRtl()) {
                mCustomTabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                if (tabData != null && tabData.getItems() != null && tabData.getItems().size() > 1) {
                    mViewPagerHome.getViewPager().setCurrentItem(tabData.getItems().size() - 1);
                }
            }
        }
    }

    /**
     * The breaking-news strip under the panel pages through the items; a tap on one opens it.
     */
    @Override
    public void onBreakingNewsLoaded(List<CatalogItemData> items) {
        // Stored first so that enableSlidingTouch and updateDescription see the new list.
        newsItems = items;
        mBreakingNewsViewPager.setAdapter(new SliderPagerAdapter(getContext(), items, 2));
        // A null list still reaches updateDescription, which returns early because newsItems is
        // null; an empty list skips the call.
        if (items == null || !items.isEmpty()) {
            updateDescription(0);
        }
    }

    @Override
    public void onBannerLoaded(BannerResult bannerResult) {
        Log.d(TAG, "onBannerInfoFetched: ");
        if(bannerResult != null ){

            String mobileThreeBannerURL = bannerResult.getBannerInfo().getImage_url().getMobile_1_3_banner();
            String tabletThreeBannerURL = bannerResult.getBannerInfo().getImage_url().getMobile_2_3_banner();
            boolean bannerActive =  bannerResult.getBannerInfo().isIs_active();

            if(bannerActive){
                if(!AppConfig.getInstance().isReady()){
                    showBannerDialog(tabletThreeBannerURL, mobileThreeBannerURL);
                }else{
                    mCommonToolBar.setBannerImage(true, mobileThreeBannerURL);
                }
            }
        }
    }

    private void showBannerDialog(String imageURL, String toolbarUrl){
        // Shows a title-less dialog sized to the screen with a transparent background. An outside
        // tap or the close button both dismiss it, and both routes reach the dismiss listener.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.upcoming_event_banner_dialog);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_id_banner_image);

        // The image loads at the banner dimensions only when a URL is given and the loader has
        // been injected.
        if(!TextUtils.isEmpty(imageURL) && imageLoader != null){
            imageLoader.loadImageInto(imageView.getContext(),
                    imageURL,
                    false,
                    imageView,
                    ImageLoader.ImageTransform.NONE,
                    (int) getResources().getDimension(R.dimen.banner_popup_width_530dp),
                    (int) getResources().getDimension(R.dimen.banner_popup_height_270dp),true);

        }

        ImageButton button = (ImageButton) dialog.findViewById(R.id.img_btn_closes_popup);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

       dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Marking AppConfig ready means later active banners skip the popup while it stays
                // ready.
                AppConfig.getInstance().setReady(true);
                mCommonToolBar.setBannerImage(true, toolbarUrl);
            }
        });

        dialog.getWindow().getAttributes().width = apiHelper.getScreenWidth(getContext());
        dialog.getWindow().getAttributes().height = apiHelper.getScreenHeight(getContext());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    protected void handleEvent(Object evt) {
        // Dispatches on event type; the first matching branch wins.
        if (evt instanceof CountHolder) {
            CountHolder event = (CountHolder) evt;
            openMenuScreen(event.getCount());
        } else if (evt instanceof NamedId) {
            NamedId event = (NamedId) evt;
            scrollToTabByTitle(event.getName());
        } else if (evt instanceof OwnedEntry) {
            openInnerTab((OwnedEntry) evt);
        } else if (evt instanceof NamedRank) {
            NamedRank event = (NamedRank) evt;
            String sectionTitle = event.getName();
            saveSelectedTab();
            scrollToTabByTitle(sectionTitle);
        } else if (evt instanceof SizedCounter) {
            // Debounces SizedCounter events: each new one cancels the pending action and waits
            // another 100 ms. For example, three events 30 ms apart run only the third, 100 ms
            // after it arrived.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            pendingRunnable = () -> handleDeferredEvent(evt);
            handler.postDelayed(pendingRunnable, 100);
        } else if (evt instanceof OrderHolder) {
            OrderHolder event = (OrderHolder) evt;
            // Selects the tab directly, without the home pager notification that selectTab adds.
            TabLayout.Tab tab = mCustomTabLayout.getTabAt(event.getOrder());
            if (tab != null) {
                tab.select();
            }
        }else if(evt instanceof PreferenceReloadEvent){
            startPreferenceLoad();
        }else if(evt instanceof VideoItem){
            FeedEntry videoItem = (VideoItem) evt;
            // The video item's tag becomes the inherited languageId before its item is sent as a
            // global preference request.
            languageId = videoItem.getTag();
            ApiParams query = buildPreferenceParams("global", videoItem.getItem());
            sendPreferenceRequest(query);
            sendStartupEvent();
        }else if(evt instanceof RecordHolder){
            updateTabFromEvent((RecordHolder) evt);
        }else if(evt instanceof PostQueryClickEvent){
            addFragment(new PostQueryFragment(), PostQueryFragment.class.getSimpleName(), true, true);
        }else if(evt instanceof SourceRef){
            addFragment(HoroScopeMainFragment.newInstance(), HoroScopeMainFragment.class.getSimpleName(), true, true);
        }else if(evt instanceof LabelCode){
            // the drawer's language row: the language screen's type and the screen it opens from
            LabelCode code = (LabelCode) evt;
            addFragment(LanguageFragment.newInstance(code.getCode(), code.getLabel()), LanguageFragment.class.getSimpleName(), true, false);
        }
    }

    private void openMenuScreen(int count) {
        // Count 3 opens notifications, 1 settings and 5 cricket live; any other count is ignored.
        switch (count){
            case 3:
                addFragment(NotificationFragment.newInstance(), NotificationFragment.class.getSimpleName(), true, false);
                break;

            case 1:
                addFragment(SettingsFragment.newInstance(), SettingsFragment.class.getSimpleName(), true, false);
                break;

            case 5:
                addFragment(CricketLiveFragment.newInstance(), CricketLiveFragment.class.getSimpleName(), true, false);
                break;
        }
    }

    private void openInnerTab(OwnedEntry event) {
        // Wraps the event in a PlayItem passed under the "INNER_TAB_MODEL" extra.
        Intent intent = new Intent(getActivity(), InnerTabActivity.class);
        intent.putExtra("INNER_TAB_MODEL", new PlayItem(event));
        startActivity(intent);
    }

    private boolean isAppBarHidden() {
        // The exact float comparisons match the end values animateAppBarTranslation lands on.
        // Mid-animation the bar is neither hidden nor shown.
        return mAppBarLayout != null && mAppBarLayout.getTranslationY() == -mAppBarLayout.getHeight();
    }

    private boolean isAppBarShown() {
        return mAppBarLayout != null && mAppBarLayout.getTranslationY() == 0;
    }

    @Override
    protected void onLocationChanged(Location location) {
        // Coordinates are sent as strings for a weather fetch; a null location is ignored.
        if (location != null) {
            WeatherRequest request = new WeatherRequest(location.getLatitude() + "", location.getLongitude() + "");
            homeHelper.fetchWeather(request);
        }
    }

    @Override
    protected void onLocationSettingsOk() {
        //NA
    }

    @Override
    public void onDestroyView() {
        // SizeHolder(3) is posted only when a helper existed and the bus is present, and before
        // the base class tears down the view.
        if (homeHelper != null) {
            homeHelper.onDestroy();
            homeHelper = null;
            if(eventBus != null)
            eventBus.post(new SizeHolder(3));
        }
        super.onDestroyView();
    }
}
