/*
 * Supplies the app's shared helpers to views, fragments, adapters, stores and services. The
 * Builder collects three modules, and build() runs the private constructor, which calls
 * initialize. initialize wraps each module factory in DoubleCheck, so every provider field hands
 * out one lazily created instance for the life of this component. Each public inject overload
 * passes its target to a private injectX helper, which assigns the target's fields with
 * provider.get() values through static members-injector calls. Provision methods such as
 * imageLoader() return those same cached instances. A factory that receives other providers, such
 * as the ones for Retrofit and ApiService, must be created after the providers it is given.
 */
package com.tallatix.android.application;

import android.app.Application;

import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.DataRepository;
import com.tallatix.android.io.DataRepository_MembersInjector;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.ApiParams_MembersInjector;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.customviews.DigitalMandiView;
import com.tallatix.android.ui.customviews.DigitalMandiMembersInjector;
import com.tallatix.android.ui.customviews.DotsIndicator;
import com.tallatix.android.ui.customviews.DotsIndicatorMembersInjector;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.FullScreenErrorViewMembersInjector;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.HomeViewPagerMembersInjector;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.IndexedRecyclerViewMembersInjector;
import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment;
import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment_MembersInjector;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.DetailActionView;
import com.tallatix.android.ui.customviews.tile.DetailActionView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.FestivalTileView;
import com.tallatix.android.ui.customviews.tile.FestivalTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.HoroscopeView;
import com.tallatix.android.ui.customviews.tile.HoroscopeView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.MostViewedView;
import com.tallatix.android.ui.customviews.tile.MostViewedView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsTileView;
import com.tallatix.android.ui.customviews.tile.NewsTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.PanchangTileView;
import com.tallatix.android.ui.customviews.tile.PanchangTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.PropertyTileView;
import com.tallatix.android.ui.customviews.tile.PropertyTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.customviews.tile.SliderCarouselViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.VideoTileView;
import com.tallatix.android.ui.customviews.tile.VideoTileView_MembersInjector;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;
import com.tallatix.android.ui.customviews.widget.GalleryItemViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.customviews.widget.PasswordViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar_MembersInjector;
import com.tallatix.android.ui.home.briefnews.BriefNewsAdapter;
import com.tallatix.android.ui.home.briefnews.BriefNewsAdapter_MembersInjector;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment_MembersInjector;
import com.tallatix.android.ui.settings.ChangeFontSizeDialog;
import com.tallatix.android.ui.settings.ChangeFontSizeDialog_MembersInjector;
import com.tallatix.android.ui.settings.SettingsFragment;
import com.tallatix.android.ui.settings.SettingsFragment_MembersInjector;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.tallatix.android.utils.ShareBroadcastReceiverMembersInjector;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;
import com.tallatix.android.utils.services.theme.ThemeSchedulingServiceMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import account.UserManager;
import account.UserManager_MembersInjector;
import adapters.ArticleListAdapter;
import adapters.ArticleListAdapter_MembersInjector;
import adapters.BookmarkListAdapter;
import adapters.BookmarkListAdapter_MembersInjector;
import adapters.CategoryListAdapter;
import adapters.CategoryListAdapter_MembersInjector;
import adapters.CitySelectionAdapter;
import adapters.CitySelectionAdapter_MembersInjector;
import adapters.DateListAdapter;
import adapters.DateListAdapter_MembersInjector;
import adapters.DistrictListAdapter;
import adapters.DistrictListAdapter_MembersInjector;
import adapters.EmptyStateAdapter;
import adapters.FooterAdapter;
import adapters.GridSpacingAdapter;
import adapters.GridSpacingAdapter_MembersInjector;
import adapters.HeadlineListAdapter;
import adapters.HeadlineListAdapter_MembersInjector;
import adapters.HomeFeedAdapter;
import adapters.HomeFeedAdapter_MembersInjector;
import adapters.ImageGridAdapter;
import adapters.ImageGridAdapter_MembersInjector;
import adapters.LabelListAdapter;
import adapters.LabelListAdapter_MembersInjector;
import adapters.LanguageListAdapter;
import adapters.LanguageListAdapter_MembersInjector;
import adapters.LanguageOptionAdapter;
import adapters.LanguageOptionAdapter_MembersInjector;
import adapters.LinkListAdapter;
import adapters.LinkListAdapter_MembersInjector;
import adapters.LiveListAdapter;
import adapters.LiveListAdapter_MembersInjector;
import adapters.MenuListAdapter;
import adapters.MenuListAdapter_MembersInjector;
import adapters.NewsFeedAdapter;
import adapters.NewsFeedAdapter_MembersInjector;
import adapters.OfflineAwareAdapter;
import adapters.OfflineAwareAdapter_MembersInjector;
import adapters.PhotoListAdapter;
import adapters.PhotoListAdapter_MembersInjector;
import adapters.PlainListAdapter;
import adapters.PollListAdapter;
import adapters.PollListAdapter_MembersInjector;
import adapters.ProgramListAdapter;
import adapters.ProgramListAdapter_MembersInjector;
import adapters.ResultListAdapter;
import adapters.ResultListAdapter_MembersInjector;
import adapters.SectionListAdapter;
import adapters.SectionListAdapter_MembersInjector;
import adapters.ShareableListAdapter;
import adapters.ShareableListAdapter_MembersInjector;
import adapters.StateListAdapter;
import adapters.StateListAdapter_MembersInjector;
import adapters.StoryDetailAdapter;
import adapters.StoryDetailAdapter_MembersInjector;
import adapters.TabListAdapter;
import adapters.TabListAdapter_MembersInjector;
import adapters.TextListAdapter;
import adapters.TextListAdapter_MembersInjector;
import adapters.ThumbnailAdapter;
import adapters.ThumbnailAdapter_MembersInjector;
import adapters.TickerAdapter;
import adapters.TickerAdapter_MembersInjector;
import adapters.TitleListAdapter;
import adapters.TitleListAdapter_MembersInjector;
import adapters.TopicListAdapter;
import adapters.TopicListAdapter_MembersInjector;
import adapters.TrackedListAdapter;
import adapters.TrackedListAdapter_MembersInjector;
import adapters.VideoCardAdapter;
import adapters.VideoCardAdapter_MembersInjector;
import adapters.VideoGridAdapter;
import adapters.VideoGridAdapter_MembersInjector;
import adapters.VideoListAdapter;
import adapters.VideoListAdapter_MembersInjector;
import cache.CacheManager;
import config.ConfigManager;
import analytics.AnalyticsTracker;
import core.ApplicationComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import feed.FeedErrorHandler;
import feed.FeedErrorHandler_MembersInjector;
import feed.FeedFragment;
import feed.FeedFragment_MembersInjector;
import feed.FeedItemBinder;
import feed.FeedItemBinder_MembersInjector;
import com.tallatix.android.application.FontManager;
import gallery.GalleryAdapter;
import gallery.GalleryAdapter_MembersInjector;
import com.tallatix.android.ui.upload.gallery.GalleryFragment;
import com.tallatix.android.ui.upload.gallery.GalleryFragment_MembersInjector;
import javax.inject.Provider;
import language.LanguageSelectionFragment;
import language.LanguageSelectionFragment_MembersInjector;
import live.LiveTvFragment;
import live.LiveTvFragment_MembersInjector;
import media.MediaHelper;
import media.MediaHelper_MembersInjector;
import navigation.Navigator;
import offline.OfflineSyncHelper;
import offline.OfflineSyncHelper_MembersInjector;

import okhttp3.OkHttpClient;

import reader.ReaderView;
import reader.ReaderView_MembersInjector;
import retrofit2.Retrofit;
import search.SearchFragment;
import search.SearchFragment_MembersInjector;
import state.StateManager;
import store.BookmarkStore;
import store.BookmarkStore_MembersInjector;
import store.HistoryStore;
import store.HistoryStore_MembersInjector;
import store.LanguageStore;
import store.LanguageStore_MembersInjector;
import util.AlarmScheduler;
import util.AlarmScheduler_MembersInjector;
import app.core.AppUtils;
import util.DateTimeHelper;
import util.DeviceHelper;
import util.DialogHelper;
import app.core.ImageLoader;
import util.LanguageHelper;
import util.LinkHandler;
import util.LinkHandler_MembersInjector;
import util.LocaleHelper;
import util.LocaleHelper_MembersInjector;
import util.NetworkHelper;
import util.PreferenceHelper;
import util.ShareHelper;
import app.core.ThemeManager;
import app.core.ThemeManagerInjector;
import util.ViewModelFactory;
import work.WorkScheduler;

/**
 * Dagger component that holds the app-wide singletons and injects them into
 * views, fragments, adapters and services.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Backs DataRepository. It is assigned last in initialize because its factory receives
     * retrofitProvider. The first get() builds Retrofit, and through it Gson and OkHttpClient, if
     * none of them exist yet.
     */
    private Provider<ApiService> apiServiceProvider;
    /**
     * Network helper shared by fragments, several adapters, FullScreenErrorView and
     * FeedErrorHandler. Like every provider field here, it holds a DoubleCheck wrapper, so all
     * these targets receive one and the same instance.
     */
    private Provider<NetworkHelper> networkHelperProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppUtils> appUtilsProvider;
    private Provider<DeviceHelper> deviceHelperProvider;
    private Provider<LanguageHelper> languageHelperProvider;
    /**
     * Handed out to fragments, views and ThemeSchedulingService. ThemeManager is also an injection
     * target itself: inject(ThemeManager) sets a preference helper on whatever instance the caller
     * passes in.
     */
    private Provider<ThemeManager> themeManagerProvider;
    private Provider<FontManager> fontManagerProvider;
    /**
     * Wraps AppModule's application. It must be assigned before preferenceHelperProvider, because
     * that factory is given this provider as an argument.
     */
    private Provider<Application> applicationProvider;
    /**
     * Its factory takes applicationProvider, so the first get() here also resolves the
     * application. Stores, UserManager, LocaleHelper, AlarmScheduler, ThemeManager,
     * SettingsFragment and ChangeFontSizeDialog all receive this one instance.
     */
    private Provider<PreferenceHelper> preferenceHelperProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<DateTimeHelper> dateTimeHelperProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<DialogHelper> dialogHelperProvider;
    private Provider<StateManager> stateManagerProvider;
    /**
     * Read only by themeChangeReceiver(); no inject helper in this component touches it.
     */
    private Provider<ThemeChangeReceiver> themeChangeReceiverProvider;
    private Provider<AlarmScheduler> alarmSchedulerProvider;
    private Provider<ConfigManager> configManagerProvider;
    private Provider<ShareHelper> shareHelperProvider;
    private Provider<MediaHelper> mediaHelperProvider;
    /**
     * Read by injectFeedFragment and by viewModelFactory(). Both return the same cached factory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<WorkScheduler> workSchedulerProvider;
    /**
     * Assigned before retrofitProvider, whose factory receives this provider object.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Assigned before retrofitProvider, which receives it alongside gsonProvider.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Built from NetworkModule plus the Gson and OkHttp providers. It must exist before
     * apiServiceProvider is created, because that factory keeps a reference to this provider.
     */
    private Provider<Retrofit> retrofitProvider;

    /**
     * Private, so the only way to create a component is Builder.build(), which has already checked
     * for the required modules. Every provider field stays null until initialize returns.
     */
    private AppComponent(Builder builder) {
        initialize(builder);
    }

    @CanIgnoreReturnValue
    private ChangeFontSizeDialog injectChangeFontSizeDialog(ChangeFontSizeDialog dialog) {
        ChangeFontSizeDialog_MembersInjector.injectAnalyticsTracker(dialog, analyticsTrackerProvider.get());
        ChangeFontSizeDialog_MembersInjector.injectFontManager(dialog, fontManagerProvider.get());
        // If no preference helper exists yet, this get() creates one and, through its factory,
        // resolves the application as well.
        ChangeFontSizeDialog_MembersInjector.injectPreferenceHelper(dialog, preferenceHelperProvider.get());
        return dialog;
    }

    /**
     * Sets six members, each from its own cached provider. The calls pass no values to one
     * another; their order only decides which singleton gets built first when several are still
     * missing.
     */
    @CanIgnoreReturnValue
    private HomeFeedAdapter injectHomeFeedAdapter(HomeFeedAdapter adapter) {
        HomeFeedAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        HomeFeedAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        HomeFeedAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        HomeFeedAdapter_MembersInjector.injectLanguageHelper(adapter, languageHelperProvider.get());
        HomeFeedAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        HomeFeedAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        return adapter;
    }

    /**
     * Image loader, device helper and tracker. Any two views injected at any time receive
     * identical instances, because each provider keeps its first result.
     */
    @CanIgnoreReturnValue
    private CitizenJournalismView injectCitizenJournalismView(CitizenJournalismView view) {
        CitizenJournalismView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        CitizenJournalismView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        CitizenJournalismView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Only the font manager. If ReaderView is the first target needing fonts, this get() is what
     * creates the FontManager through UtilsModule.
     */
    @CanIgnoreReturnValue
    private ReaderView injectReaderView(ReaderView view) {
        ReaderView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        return view;
    }

    /**
     * One member, the shared analytics tracker.
     */
    @CanIgnoreReturnValue
    private MenuListAdapter injectMenuListAdapter(MenuListAdapter adapter) {
        MenuListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * HistoryStore, BookmarkStore and LanguageStore each receive only the preference helper, so
     * all three share a single PreferenceHelper.
     */
    @CanIgnoreReturnValue
    private HistoryStore injectHistoryStore(HistoryStore store) {
        HistoryStore_MembersInjector.injectPreferenceHelper(store, preferenceHelperProvider.get());
        return store;
    }

    /**
     * Sets the tracker, share helper and font manager. This is one of the few adapters that gets
     * the share helper.
     */
    @CanIgnoreReturnValue
    private ShareableListAdapter injectShareableListAdapter(ShareableListAdapter adapter) {
        ShareableListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        ShareableListAdapter_MembersInjector.injectShareHelper(adapter, shareHelperProvider.get());
        ShareableListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private LabelListAdapter injectLabelListAdapter(LabelListAdapter adapter) {
        LabelListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Analytics tracker only.
     */
    @CanIgnoreReturnValue
    private TabListAdapter injectTabListAdapter(TabListAdapter adapter) {
        TabListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Font manager, then tracker. The two assignments are independent of each other.
     */
    @CanIgnoreReturnValue
    private TopicListAdapter injectTopicListAdapter(TopicListAdapter adapter) {
        TopicListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        TopicListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Preference helper only, the same instance that HistoryStore and LanguageStore receive.
     */
    @CanIgnoreReturnValue
    private BookmarkStore injectBookmarkStore(BookmarkStore store) {
        BookmarkStore_MembersInjector.injectPreferenceHelper(store, preferenceHelperProvider.get());
        return store;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private DateListAdapter injectDateListAdapter(DateListAdapter adapter) {
        DateListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Language helper and font manager.
     */
    @CanIgnoreReturnValue
    private LanguageListAdapter injectLanguageListAdapter(LanguageListAdapter adapter) {
        LanguageListAdapter_MembersInjector.injectLanguageHelper(adapter, languageHelperProvider.get());
        LanguageListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * First sets the BaseFragment members through BaseFragment's injector, then four members
     * declared for SettingsFragment. inject(SettingsFragment) never goes through
     * injectBaseFragment, so this base block is repeated in full. A BaseFragment member added to
     * one of these blocks is not set by the others.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        BaseFragment_MembersInjector.injectNetworkHelper(fragment, networkHelperProvider.get());
        BaseFragment_MembersInjector.injectThemeManager(fragment, themeManagerProvider.get());
        BaseFragment_MembersInjector.injectCacheManager(fragment, cacheManagerProvider.get());
        BaseFragment_MembersInjector.injectFontManager(fragment, fontManagerProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(fragment, appUtilsProvider.get());
        BaseFragment_MembersInjector.injectNetworkChecker(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        // SettingsFragment's own members follow the base block; both sets come from the same
        // cached providers.
        SettingsFragment_MembersInjector.injectLanguageHelper(fragment, languageHelperProvider.get());
        SettingsFragment_MembersInjector.injectDeviceHelper(fragment, deviceHelperProvider.get());
        SettingsFragment_MembersInjector.injectStateManager(fragment, stateManagerProvider.get());
        SettingsFragment_MembersInjector.injectPreferenceHelper(fragment, preferenceHelperProvider.get());
        return fragment;
    }

    /**
     * The widest single target, with ten members. If a toolbar is injected before anything else,
     * this one call creates ten of the component's singletons.
     */
    @CanIgnoreReturnValue
    private CommonToolBar injectCommonToolBar(CommonToolBar bar) {
        CommonToolBar_MembersInjector.injectAnalyticsTracker(bar, analyticsTrackerProvider.get());
        CommonToolBar_MembersInjector.injectDeviceHelper(bar, deviceHelperProvider.get());
        CommonToolBar_MembersInjector.injectLanguageHelper(bar, languageHelperProvider.get());
        CommonToolBar_MembersInjector.injectAppUtils(bar, appUtilsProvider.get());
        CommonToolBar_MembersInjector.injectImageLoader(bar, imageLoaderProvider.get());
        CommonToolBar_MembersInjector.injectStateManager(bar, stateManagerProvider.get());
        CommonToolBar_MembersInjector.injectNetworkHelper(bar, networkHelperProvider.get());
        CommonToolBar_MembersInjector.injectShareHelper(bar, shareHelperProvider.get());
        CommonToolBar_MembersInjector.injectThemeManager(bar, themeManagerProvider.get());
        CommonToolBar_MembersInjector.injectFontManager(bar, fontManagerProvider.get());
        return bar;
    }

    /**
     * Sets the tracker, language helper, font manager and network helper.
     */
    @CanIgnoreReturnValue
    private CitySelectionAdapter injectCitySelectionAdapter(CitySelectionAdapter adapter) {
        CitySelectionAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        CitySelectionAdapter_MembersInjector.injectLanguageHelper(adapter, languageHelperProvider.get());
        CitySelectionAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        CitySelectionAdapter_MembersInjector.injectNetworkHelper(adapter, networkHelperProvider.get());
        return adapter;
    }

    /**
     * Preference helper only. The passed LocaleHelper is filled in place; no LocaleHelper provider
     * exists in this component.
     */
    @CanIgnoreReturnValue
    private LocaleHelper injectLocaleHelper(LocaleHelper helper) {
        LocaleHelper_MembersInjector.injectPreferenceHelper(helper, preferenceHelperProvider.get());
        return helper;
    }

    /**
     * The receiver gets only the tracker, set on the instance passed in.
     */
    @CanIgnoreReturnValue
    private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver receiver) {
        ShareBroadcastReceiverMembersInjector.injectAnalyticsTracker(receiver, analyticsTrackerProvider.get());
        return receiver;
    }

    /**
     * Sets the font manager, app utilities and tracker.
     */
    @CanIgnoreReturnValue
    private DetailActionView injectDetailActionView(DetailActionView view) {
        DetailActionView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        DetailActionView_MembersInjector.injectAppUtils(view, appUtilsProvider.get());
        DetailActionView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Sets the image loader, device helper, font manager and media helper.
     */
    @CanIgnoreReturnValue
    private SliderCarouselView injectSliderCarouselView(SliderCarouselView view) {
        SliderCarouselViewMembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        SliderCarouselViewMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        SliderCarouselViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        SliderCarouselViewMembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private CategoryListAdapter injectCategoryListAdapter(CategoryListAdapter adapter) {
        CategoryListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Only the tracker is set here; none of the BaseFragment injector calls run for this target.
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment fragment) {
        SearchFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private TextListAdapter injectTextListAdapter(TextListAdapter adapter) {
        TextListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Tracker and app utilities.
     */
    @CanIgnoreReturnValue
    private DistrictListAdapter injectDistrictListAdapter(DistrictListAdapter adapter) {
        DistrictListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        DistrictListAdapter_MembersInjector.injectAppUtils(adapter, appUtilsProvider.get());
        return adapter;
    }

    /**
     * Five members, the same set as HomeFeedAdapter minus the language helper.
     */
    @CanIgnoreReturnValue
    private NewsFeedAdapter injectNewsFeedAdapter(NewsFeedAdapter adapter) {
        NewsFeedAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        NewsFeedAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        NewsFeedAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        NewsFeedAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        NewsFeedAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Tracker only.
     */
    @CanIgnoreReturnValue
    private LinkListAdapter injectLinkListAdapter(LinkListAdapter adapter) {
        LinkListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Same base block as SettingsFragment, followed by the device helper, the only member specific
     * to DigitalMandiFragment.
     */
    @CanIgnoreReturnValue
    private DigitalMandiFragment injectDigitalMandiFragment(DigitalMandiFragment fragment) {
        BaseFragment_MembersInjector.injectNetworkHelper(fragment, networkHelperProvider.get());
        BaseFragment_MembersInjector.injectThemeManager(fragment, themeManagerProvider.get());
        BaseFragment_MembersInjector.injectCacheManager(fragment, cacheManagerProvider.get());
        BaseFragment_MembersInjector.injectFontManager(fragment, fontManagerProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(fragment, appUtilsProvider.get());
        BaseFragment_MembersInjector.injectNetworkChecker(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        DigitalMandiFragment_MembersInjector.injectDeviceHelper(fragment, deviceHelperProvider.get());
        return fragment;
    }

    /**
     * The service receives the component's single ThemeManager, the same object themeManager()
     * returns.
     */
    @CanIgnoreReturnValue
    private ThemeSchedulingService injectThemeSchedulingService(ThemeSchedulingService service) {
        ThemeSchedulingServiceMembersInjector.injectThemeManager(service, themeManagerProvider.get());
        return service;
    }

    /**
     * Device helper and tracker, assigned through DigitalMandiMembersInjector.
     */
    @CanIgnoreReturnValue
    private DigitalMandiView injectDigitalMandiView(DigitalMandiView view) {
        DigitalMandiMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        DigitalMandiMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Fills the passed ThemeManager with the preference helper. themeManagerProvider is not read
     * here, so the object being injected need not be the one themeManager() returns.
     */
    @CanIgnoreReturnValue
    private ThemeManager injectThemeManager(ThemeManager manager) {
        ThemeManagerInjector.injectPreferenceHelper(manager, preferenceHelperProvider.get());
        return manager;
    }

    /**
     * Sets the device helper and image loader on the MediaHelper passed in. mediaHelperProvider is
     * not consulted here, so the argument may differ from mediaHelper().
     */
    @CanIgnoreReturnValue
    private MediaHelper injectMediaHelper(MediaHelper helper) {
        MediaHelper_MembersInjector.injectDeviceHelper(helper, deviceHelperProvider.get());
        MediaHelper_MembersInjector.injectImageLoader(helper, imageLoaderProvider.get());
        return helper;
    }

    /**
     * Preference helper only.
     */
    @CanIgnoreReturnValue
    private LanguageStore injectLanguageStore(LanguageStore store) {
        LanguageStore_MembersInjector.injectPreferenceHelper(store, preferenceHelperProvider.get());
        return store;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private HeadlineListAdapter injectHeadlineListAdapter(HeadlineListAdapter adapter) {
        HeadlineListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Sets the device helper, image loader, media helper and tracker.
     */
    @CanIgnoreReturnValue
    private TopNewsBigTileView injectTopNewsBigTileView(TopNewsBigTileView view) {
        TopNewsBigTileViewMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        TopNewsBigTileViewMembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        TopNewsBigTileViewMembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        TopNewsBigTileViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Theme manager only.
     */
    @CanIgnoreReturnValue
    private DotsIndicator injectDotsIndicator(DotsIndicator indicator) {
        DotsIndicatorMembersInjector.injectThemeManager(indicator, themeManagerProvider.get());
        return indicator;
    }

    /**
     * Media helper and tracker only; unlike the non-video big tile, no image loader or device
     * helper is set.
     */
    @CanIgnoreReturnValue
    private TopNewsBigVideoTileView injectTopNewsBigVideoTileView(TopNewsBigVideoTileView view) {
        TopNewsBigVideoTileViewMembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        TopNewsBigVideoTileViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Language helper only, with no BaseFragment injector calls.
     */
    @CanIgnoreReturnValue
    private LanguageSelectionFragment injectLanguageSelectionFragment(LanguageSelectionFragment fragment) {
        LanguageSelectionFragment_MembersInjector.injectLanguageHelper(fragment, languageHelperProvider.get());
        return fragment;
    }

    /**
     * Tracker only.
     */
    @CanIgnoreReturnValue
    private PollListAdapter injectPollListAdapter(PollListAdapter adapter) {
        PollListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Sets the font manager, device helper and image loader.
     */
    @CanIgnoreReturnValue
    private FestivalTileView injectFestivalTileView(FestivalTileView view) {
        FestivalTileView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        FestivalTileView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        FestivalTileView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        return view;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private ResultListAdapter injectResultListAdapter(ResultListAdapter adapter) {
        ResultListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Sets app utilities and the preference helper on the passed UserManager. userManagerProvider
     * is not read here, so the argument can differ from the object userManager() returns.
     */
    @CanIgnoreReturnValue
    private UserManager injectUserManager(UserManager manager) {
        UserManager_MembersInjector.injectAppUtils(manager, appUtilsProvider.get());
        UserManager_MembersInjector.injectPreferenceHelper(manager, preferenceHelperProvider.get());
        return manager;
    }

    /**
     * Sets the device helper, network helper, tracker and font manager.
     */
    @CanIgnoreReturnValue
    private ProgramListAdapter injectProgramListAdapter(ProgramListAdapter adapter) {
        ProgramListAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        ProgramListAdapter_MembersInjector.injectNetworkHelper(adapter, networkHelperProvider.get());
        ProgramListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        ProgramListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Tracker and network helper.
     */
    @CanIgnoreReturnValue
    private FullScreenErrorView injectFullScreenErrorView(FullScreenErrorView view) {
        FullScreenErrorViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        FullScreenErrorViewMembersInjector.injectNetworkHelper(view, networkHelperProvider.get());
        return view;
    }

    /**
     * Six members, including the shared UserManager from userManagerProvider.
     */
    @CanIgnoreReturnValue
    private BookmarkListAdapter injectBookmarkListAdapter(BookmarkListAdapter adapter) {
        BookmarkListAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        BookmarkListAdapter_MembersInjector.injectNetworkHelper(adapter, networkHelperProvider.get());
        BookmarkListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        BookmarkListAdapter_MembersInjector.injectUserManager(adapter, userManagerProvider.get());
        BookmarkListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        BookmarkListAdapter_MembersInjector.injectAppUtils(adapter, appUtilsProvider.get());
        return adapter;
    }

    /**
     * Sets the image loader, device helper, tracker and media helper.
     */
    @CanIgnoreReturnValue
    private GalleryItemView injectGalleryItemView(GalleryItemView view) {
        GalleryItemViewMembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        GalleryItemViewMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        GalleryItemViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        GalleryItemViewMembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * Image loader and device helper.
     */
    @CanIgnoreReturnValue
    private ThumbnailAdapter injectThumbnailAdapter(ThumbnailAdapter adapter) {
        ThumbnailAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        ThumbnailAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        return adapter;
    }

    /**
     * Sets the image loader, tracker and language helper, with no BaseFragment injector calls.
     */
    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment(GalleryFragment fragment) {
        GalleryFragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        GalleryFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        GalleryFragment_MembersInjector.injectLanguageHelper(fragment, languageHelperProvider.get());
        return fragment;
    }

    /**
     * Sets the image loader, device helper, tracker and media helper.
     */
    @CanIgnoreReturnValue
    private HomeGallerySmallTileView injectHomeGallerySmallTileView(HomeGallerySmallTileView view) {
        HomeGallerySmallTileView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        HomeGallerySmallTileView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        HomeGallerySmallTileView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        HomeGallerySmallTileView_MembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private TickerAdapter injectTickerAdapter(TickerAdapter adapter) {
        TickerAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Tracker and device helper.
     */
    @CanIgnoreReturnValue
    private HomeViewPager injectHomeViewPager(HomeViewPager pager) {
        HomeViewPagerMembersInjector.injectAnalyticsTracker(pager, analyticsTrackerProvider.get());
        HomeViewPagerMembersInjector.injectDeviceHelper(pager, deviceHelperProvider.get());
        return pager;
    }

    /**
     * Image loader only.
     */
    @CanIgnoreReturnValue
    private ImageGridAdapter injectImageGridAdapter(ImageGridAdapter adapter) {
        ImageGridAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        return adapter;
    }

    /**
     * Sets the tracker, font manager and network helper.
     */
    @CanIgnoreReturnValue
    private LiveListAdapter injectLiveListAdapter(LiveListAdapter adapter) {
        LiveListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        LiveListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        LiveListAdapter_MembersInjector.injectNetworkHelper(adapter, networkHelperProvider.get());
        return adapter;
    }

    /**
     * Sets the device helper, image loader and tracker.
     */
    @CanIgnoreReturnValue
    private HoroscopeView injectHoroscopeView(HoroscopeView view) {
        HoroscopeView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        HoroscopeView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        HoroscopeView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Device helper only.
     */
    @CanIgnoreReturnValue
    private GridSpacingAdapter injectGridSpacingAdapter(GridSpacingAdapter adapter) {
        GridSpacingAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        return adapter;
    }

    /**
     * App utilities only.
     */
    @CanIgnoreReturnValue
    private IndexedRecyclerView injectIndexedRecyclerView(IndexedRecyclerView view) {
        IndexedRecyclerViewMembersInjector.injectAppUtils(view, appUtilsProvider.get());
        return view;
    }

    /**
     * Tracker and app utilities.
     */
    @CanIgnoreReturnValue
    private StateListAdapter injectStateListAdapter(StateListAdapter adapter) {
        StateListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        StateListAdapter_MembersInjector.injectAppUtils(adapter, appUtilsProvider.get());
        return adapter;
    }

    /**
     * Tracker only.
     */
    @CanIgnoreReturnValue
    private SectionListAdapter injectSectionListAdapter(SectionListAdapter adapter) {
        SectionListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Device helper and tracker, with no BaseFragment injector calls.
     */
    @CanIgnoreReturnValue
    private LiveTvFragment injectLiveTvFragment(LiveTvFragment fragment) {
        LiveTvFragment_MembersInjector.injectDeviceHelper(fragment, deviceHelperProvider.get());
        LiveTvFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    /**
     * Returns a fresh Builder with no modules set. Builder's constructor is private, so this is
     * the only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the tracker, language helper and font manager.
     */
    @CanIgnoreReturnValue
    private MobileEmailSelectorView injectMobileEmailSelectorView(MobileEmailSelectorView view) {
        MobileEmailSelectorViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        MobileEmailSelectorViewMembersInjector.injectLanguageHelper(view, languageHelperProvider.get());
        MobileEmailSelectorViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        return view;
    }

    /**
     * DoubleCheck.provider delays calling a factory until the first get() and keeps that result,
     * so creation is lazy and happens once per component. Factories that need other objects
     * receive Provider fields, not values. The received field must therefore already be non-null:
     * application before preference helper, Gson and OkHttp before Retrofit, Retrofit before
     * ApiService. Moving one of those lines earlier would pass null.
     */
    private void initialize(Builder builder) {
        // Builder.getUtilsModule reads the builder field. build() has already replaced a missing
        // UtilsModule with a new one.
        networkHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideNetworkHelperFactory.create(Builder.getUtilsModule(builder)));
        imageLoaderProvider = DoubleCheck.provider(
                UtilsModule_ProvideImageLoaderFactory.create(Builder.getUtilsModule(builder)));
        appUtilsProvider = DoubleCheck.provider(
                UtilsModule_ProvideAppUtilsFactory.create(Builder.getUtilsModule(builder)));
        deviceHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideDeviceHelperFactory.create(Builder.getUtilsModule(builder)));
        languageHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideLanguageHelperFactory.create(Builder.getUtilsModule(builder)));
        themeManagerProvider = DoubleCheck.provider(
                UtilsModule_ProvideThemeManagerFactory.create(Builder.getUtilsModule(builder)));
        fontManagerProvider = DoubleCheck.provider(
                UtilsModule_ProvideFontManagerFactory.create(Builder.getUtilsModule(builder)));
        // First AppModule binding, placed ahead of the preference helper that depends on it.
        applicationProvider = DoubleCheck.provider(
                AppModule_ProvideApplicationFactory.create(Builder.getAppModule(builder)));
        // The only AppModule factory here that receives another provider; it needs
        // applicationProvider to be set by now.
        preferenceHelperProvider = DoubleCheck.provider(
                AppModule_ProvidePreferenceHelperFactory.create(Builder.getAppModule(builder), applicationProvider));
        analyticsTrackerProvider = DoubleCheck.provider(
                AppModule_ProvideAnalyticsTrackerFactory.create(Builder.getAppModule(builder)));
        dateTimeHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideDateTimeHelperFactory.create(Builder.getUtilsModule(builder)));
        cacheManagerProvider = DoubleCheck.provider(
                AppModule_ProvideCacheManagerFactory.create(Builder.getAppModule(builder)));
        navigatorProvider = DoubleCheck.provider(
                AppModule_ProvideNavigatorFactory.create(Builder.getAppModule(builder)));
        userManagerProvider = DoubleCheck.provider(
                AppModule_ProvideUserManagerFactory.create(Builder.getAppModule(builder)));
        dialogHelperProvider = DoubleCheck.provider(
                AppModule_ProvideDialogHelperFactory.create(Builder.getAppModule(builder)));
        stateManagerProvider = DoubleCheck.provider(
                AppModule_ProvideStateManagerFactory.create(Builder.getAppModule(builder)));
        themeChangeReceiverProvider = DoubleCheck.provider(
                UtilsModule_ProvideThemeChangeReceiverFactory.create(Builder.getUtilsModule(builder)));
        alarmSchedulerProvider = DoubleCheck.provider(
                UtilsModule_ProvideAlarmSchedulerFactory.create(Builder.getUtilsModule(builder)));
        configManagerProvider = DoubleCheck.provider(
                UtilsModule_ProvideConfigManagerFactory.create(Builder.getUtilsModule(builder)));
        shareHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideShareHelperFactory.create(Builder.getUtilsModule(builder)));
        mediaHelperProvider = DoubleCheck.provider(
                UtilsModule_ProvideMediaHelperFactory.create(Builder.getUtilsModule(builder)));
        viewModelFactoryProvider = DoubleCheck.provider(
                UtilsModule_ProvideViewModelFactoryFactory.create(Builder.getUtilsModule(builder)));
        workSchedulerProvider = DoubleCheck.provider(
                UtilsModule_ProvideWorkSchedulerFactory.create(Builder.getUtilsModule(builder)));
        // Created before Retrofit's factory, which takes this provider.
        gsonProvider = DoubleCheck.provider(
                NetworkModule_ProvideGsonFactory.create(Builder.getNetworkModule(builder)));
        okHttpClientProvider = DoubleCheck.provider(
                NetworkModule_ProvideOkHttpClientFactory.create(Builder.getNetworkModule(builder)));
        // Receives both network providers as objects. Nothing is built until the first get() on
        // retrofitProvider or apiServiceProvider.
        retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(
                Builder.getNetworkModule(builder), gsonProvider, okHttpClientProvider));
        // Last assignment, because it depends on retrofitProvider.
        apiServiceProvider = DoubleCheck.provider(
                NetworkModule_ProvideApiServiceFactory.create(Builder.getNetworkModule(builder), retrofitProvider));
    }

    /**
     * Sets the device helper, media helper and font manager.
     */
    @CanIgnoreReturnValue
    private VideoGridAdapter injectVideoGridAdapter(VideoGridAdapter adapter) {
        VideoGridAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        VideoGridAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        VideoGridAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * App utilities only, set on the ApiParams instance passed in.
     */
    @CanIgnoreReturnValue
    private ApiParams injectApiParams(ApiParams params) {
        ApiParams_MembersInjector.injectAppUtils(params, appUtilsProvider.get());
        return params;
    }

    /**
     * Five members, including the shared UserManager.
     */
    @CanIgnoreReturnValue
    private MostViewedView injectMostViewedView(MostViewedView view) {
        MostViewedView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        MostViewedView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        MostViewedView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        MostViewedView_MembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        MostViewedView_MembersInjector.injectUserManager(view, userManagerProvider.get());
        return view;
    }

    /**
     * Same three members as VideoGridAdapter.
     */
    @CanIgnoreReturnValue
    private VideoCardAdapter injectVideoCardAdapter(VideoCardAdapter adapter) {
        VideoCardAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        VideoCardAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        VideoCardAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Tracker only.
     */
    @CanIgnoreReturnValue
    private LinkHandler injectLinkHandler(LinkHandler handler) {
        LinkHandler_MembersInjector.injectAnalyticsTracker(handler, analyticsTrackerProvider.get());
        return handler;
    }

    /**
     * Sets the device helper, network helper and font manager.
     */
    @CanIgnoreReturnValue
    private OfflineAwareAdapter injectOfflineAwareAdapter(OfflineAwareAdapter adapter) {
        OfflineAwareAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        OfflineAwareAdapter_MembersInjector.injectNetworkHelper(adapter, networkHelperProvider.get());
        OfflineAwareAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Language helper only.
     */
    @CanIgnoreReturnValue
    private LanguageOptionAdapter injectLanguageOptionAdapter(LanguageOptionAdapter adapter) {
        LanguageOptionAdapter_MembersInjector.injectLanguageHelper(adapter, languageHelperProvider.get());
        return adapter;
    }

    /**
     * Sets the image loader, device helper, tracker and media helper.
     */
    @CanIgnoreReturnValue
    private VideoListAdapter injectVideoListAdapter(VideoListAdapter adapter) {
        VideoListAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        VideoListAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        VideoListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        VideoListAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        return adapter;
    }

    /**
     * Seven members, including the cache manager and share helper, which few view targets receive.
     */
    @CanIgnoreReturnValue
    private NewsHeaderView injectNewsHeaderView(NewsHeaderView view) {
        NewsHeaderView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        NewsHeaderView_MembersInjector.injectThemeManager(view, themeManagerProvider.get());
        NewsHeaderView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        NewsHeaderView_MembersInjector.injectCacheManager(view, cacheManagerProvider.get());
        NewsHeaderView_MembersInjector.injectShareHelper(view, shareHelperProvider.get());
        NewsHeaderView_MembersInjector.injectAppUtils(view, appUtilsProvider.get());
        NewsHeaderView_MembersInjector.injectUserManager(view, userManagerProvider.get());
        return view;
    }

    /**
     * Device helper only.
     */
    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment fragment) {
        BaseDialogFragment_MembersInjector.injectDeviceHelper(fragment, deviceHelperProvider.get());
        return fragment;
    }

    /**
     * Same six members as NewsTileView.
     */
    @CanIgnoreReturnValue
    private NewsLeftThumbTileView injectNewsLeftThumbTileView(NewsLeftThumbTileView view) {
        NewsLeftThumbTileView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        NewsLeftThumbTileView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        NewsLeftThumbTileView_MembersInjector.injectThemeManager(view, themeManagerProvider.get());
        NewsLeftThumbTileView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        NewsLeftThumbTileView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        NewsLeftThumbTileView_MembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * The eight shared base members. Only inject(BaseFragment) reaches this helper, and its
     * members match the blocks copied into the Settings, DigitalMandi and Feed helpers.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment fragment) {
        BaseFragment_MembersInjector.injectNetworkHelper(fragment, networkHelperProvider.get());
        BaseFragment_MembersInjector.injectThemeManager(fragment, themeManagerProvider.get());
        BaseFragment_MembersInjector.injectCacheManager(fragment, cacheManagerProvider.get());
        BaseFragment_MembersInjector.injectFontManager(fragment, fontManagerProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(fragment, appUtilsProvider.get());
        BaseFragment_MembersInjector.injectNetworkChecker(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    /**
     * Sets the device helper, image loader, theme manager, font manager, tracker and media helper.
     */
    @CanIgnoreReturnValue
    private NewsTileView injectNewsTileView(NewsTileView view) {
        NewsTileViewMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        NewsTileViewMembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        NewsTileViewMembersInjector.injectThemeManager(view, themeManagerProvider.get());
        NewsTileViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        NewsTileViewMembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        NewsTileViewMembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * Base block first, then the ViewModelFactory that is specific to FeedFragment.
     */
    @CanIgnoreReturnValue
    private FeedFragment injectFeedFragment(FeedFragment fragment) {
        BaseFragment_MembersInjector.injectNetworkHelper(fragment, networkHelperProvider.get());
        BaseFragment_MembersInjector.injectThemeManager(fragment, themeManagerProvider.get());
        BaseFragment_MembersInjector.injectCacheManager(fragment, cacheManagerProvider.get());
        BaseFragment_MembersInjector.injectFontManager(fragment, fontManagerProvider.get());
        BaseFragment_MembersInjector.injectAppUtils(fragment, appUtilsProvider.get());
        BaseFragment_MembersInjector.injectNetworkChecker(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
        // The same cached factory that viewModelFactory() returns.
        FeedFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * Tracker and font manager.
     */
    @CanIgnoreReturnValue
    private ArticleListAdapter injectArticleListAdapter(ArticleListAdapter adapter) {
        ArticleListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        ArticleListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Network helper only.
     */
    @CanIgnoreReturnValue
    private FeedErrorHandler injectFeedErrorHandler(FeedErrorHandler handler) {
        FeedErrorHandler_MembersInjector.injectNetworkHelper(handler, networkHelperProvider.get());
        return handler;
    }

    /**
     * Image loader and tracker.
     */
    @CanIgnoreReturnValue
    private PhotoListAdapter injectPhotoListAdapter(PhotoListAdapter adapter) {
        PhotoListAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        PhotoListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Five members; compared with NewsTileView it lacks the theme manager.
     */
    @CanIgnoreReturnValue
    private VideoTileView injectVideoTileView(VideoTileView view) {
        VideoTileView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        VideoTileView_MembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        VideoTileView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        VideoTileView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        VideoTileView_MembersInjector.injectMediaHelper(view, mediaHelperProvider.get());
        return view;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private PanchangTileView injectPanchangTileView(PanchangTileView view) {
        PanchangTileViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        return view;
    }

    /**
     * Sets the tracker, image loader and device helper.
     */
    @CanIgnoreReturnValue
    private FeedItemBinder injectFeedItemBinder(FeedItemBinder binder) {
        FeedItemBinder_MembersInjector.injectAnalyticsTracker(binder, analyticsTrackerProvider.get());
        FeedItemBinder_MembersInjector.injectImageLoader(binder, imageLoaderProvider.get());
        FeedItemBinder_MembersInjector.injectDeviceHelper(binder, deviceHelperProvider.get());
        return binder;
    }

    /**
     * Language helper and font manager.
     */
    @CanIgnoreReturnValue
    private PasswordView injectPasswordView(PasswordView view) {
        PasswordViewMembersInjector.injectLanguageHelper(view, languageHelperProvider.get());
        PasswordViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        return view;
    }

    /**
     * Nine members, the most of any adapter. Injecting one creates every missing singleton among
     * them.
     */
    @CanIgnoreReturnValue
    private BriefNewsAdapter injectBriefNewsAdapter(BriefNewsAdapter adapter) {
        BriefNewsAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        BriefNewsAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        BriefNewsAdapter_MembersInjector.injectAppUtils(adapter, appUtilsProvider.get());
        BriefNewsAdapter_MembersInjector.injectLanguageHelper(adapter, languageHelperProvider.get());
        BriefNewsAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        BriefNewsAdapter_MembersInjector.injectThemeManager(adapter, themeManagerProvider.get());
        BriefNewsAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        BriefNewsAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        BriefNewsAdapter_MembersInjector.injectUserManager(adapter, userManagerProvider.get());
        return adapter;
    }

    /**
     * Preference helper only. The passed scheduler is filled in place and need not be the one
     * alarmScheduler() returns.
     */
    @CanIgnoreReturnValue
    private AlarmScheduler injectAlarmScheduler(AlarmScheduler scheduler) {
        AlarmScheduler_MembersInjector.injectPreferenceHelper(scheduler, preferenceHelperProvider.get());
        return scheduler;
    }

    /**
     * Sets the image loader, device helper, tracker and media helper.
     */
    @CanIgnoreReturnValue
    private GalleryAdapter injectGalleryAdapter(GalleryAdapter adapter) {
        GalleryAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        GalleryAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        GalleryAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        GalleryAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        return adapter;
    }

    /**
     * Five members, including the share helper.
     */
    @CanIgnoreReturnValue
    private StoryDetailAdapter injectStoryDetailAdapter(StoryDetailAdapter adapter) {
        StoryDetailAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        StoryDetailAdapter_MembersInjector.injectDeviceHelper(adapter, deviceHelperProvider.get());
        StoryDetailAdapter_MembersInjector.injectMediaHelper(adapter, mediaHelperProvider.get());
        StoryDetailAdapter_MembersInjector.injectShareHelper(adapter, shareHelperProvider.get());
        StoryDetailAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Sets the tracker, image loader, font manager and user manager.
     */
    @CanIgnoreReturnValue
    private CatalogWallMenuItemTileView injectCatalogWallMenuItemTileView(CatalogWallMenuItemTileView view) {
        CatalogWallMenuItemTileView_MembersInjector.injectAnalyticsTracker(view, analyticsTrackerProvider.get());
        CatalogWallMenuItemTileView_MembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        CatalogWallMenuItemTileView_MembersInjector.injectFontManager(view, fontManagerProvider.get());
        CatalogWallMenuItemTileView_MembersInjector.injectUserManager(view, userManagerProvider.get());
        return view;
    }

    /**
     * Sets the font manager, image loader and device helper.
     */
    @CanIgnoreReturnValue
    private PropertyTileView injectPropertyTileView(PropertyTileView view) {
        PropertyTileViewMembersInjector.injectFontManager(view, fontManagerProvider.get());
        PropertyTileViewMembersInjector.injectImageLoader(view, imageLoaderProvider.get());
        PropertyTileViewMembersInjector.injectDeviceHelper(view, deviceHelperProvider.get());
        return view;
    }

    /**
     * Font manager only.
     */
    @CanIgnoreReturnValue
    private TitleListAdapter injectTitleListAdapter(TitleListAdapter adapter) {
        TitleListAdapter_MembersInjector.injectFontManager(adapter, fontManagerProvider.get());
        return adapter;
    }

    /**
     * Cache manager and app utilities.
     */
    @CanIgnoreReturnValue
    private OfflineSyncHelper injectOfflineSyncHelper(OfflineSyncHelper helper) {
        OfflineSyncHelper_MembersInjector.injectCacheManager(helper, cacheManagerProvider.get());
        OfflineSyncHelper_MembersInjector.injectAppUtils(helper, appUtilsProvider.get());
        return helper;
    }

    /**
     * Tracker only.
     */
    @CanIgnoreReturnValue
    private TrackedListAdapter injectTrackedListAdapter(TrackedListAdapter adapter) {
        TrackedListAdapter_MembersInjector.injectAnalyticsTracker(adapter, analyticsTrackerProvider.get());
        return adapter;
    }

    /**
     * Fills the repository's network and cache members. The first call triggers the lazy chain:
     * apiServiceProvider.get() asks retrofitProvider, which asks gsonProvider and
     * okHttpClientProvider, so four singletons can be created here.
     */
    @CanIgnoreReturnValue
    private DataRepository injectDataRepository(DataRepository repository) {
        // Resolving ApiService before the other three members means a failure while building the
        // network objects leaves the repository's remaining members unassigned.
        DataRepository_MembersInjector.injectApiService(repository, apiServiceProvider.get());
        DataRepository_MembersInjector.injectCacheManager(repository, cacheManagerProvider.get());
        DataRepository_MembersInjector.injectConfigManager(repository, configManagerProvider.get());
        DataRepository_MembersInjector.injectAppUtils(repository, appUtilsProvider.get());
        return repository;
    }

    /**
     * Each public inject overload forwards to its private helper and ignores the returned object.
     * Java chooses the overload from the argument's static type at compile time.
     */
    @Override
    public void inject(DetailActionView view) {
        injectDetailActionView(view);
    }

    @Override
    public void inject(LanguageStore store) {
        injectLanguageStore(store);
    }

    @Override
    public void inject(TopNewsBigVideoTileView view) {
        injectTopNewsBigVideoTileView(view);
    }

    @Override
    public void inject(CitySelectionAdapter adapter) {
        injectCitySelectionAdapter(adapter);
    }

    @Override
    public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
    }

    @Override
    public void inject(CategoryListAdapter adapter) {
        injectCategoryListAdapter(adapter);
    }

    @Override
    public void inject(StateListAdapter adapter) {
        injectStateListAdapter(adapter);
    }

    @Override
    public void inject(SectionListAdapter adapter) {
        injectSectionListAdapter(adapter);
    }

    @Override
    public void inject(UserManager manager) {
        injectUserManager(manager);
    }

    @Override
    public void inject(TopNewsBigTileView view) {
        injectTopNewsBigTileView(view);
    }

    @Override
    public void inject(PropertyTileView view) {
        injectPropertyTileView(view);
    }

    /**
     * Provision methods return the cached singleton, creating it on the first call. Every caller
     * gets the same object that inject helpers hand out.
     */
    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public void inject(ShareBroadcastReceiver receiver) {
        injectShareBroadcastReceiver(receiver);
    }

    @Override
    public void inject(AlarmScheduler scheduler) {
        injectAlarmScheduler(scheduler);
    }

    @Override
    public void inject(ThumbnailAdapter adapter) {
        injectThumbnailAdapter(adapter);
    }

    @Override
    public void inject(PanchangTileView view) {
        injectPanchangTileView(view);
    }

    @Override
    public void inject(VideoTileView view) {
        injectVideoTileView(view);
    }

    @Override
    public void inject(HistoryStore store) {
        injectHistoryStore(store);
    }

    /**
     * Same instance that injectDataRepository passes to repositories.
     */
    @Override
    public ConfigManager configManager() {
        return configManagerProvider.get();
    }

    @Override
    public StateManager stateManager() {
        return stateManagerProvider.get();
    }

    @Override
    public void inject(VideoListAdapter adapter) {
        injectVideoListAdapter(adapter);
    }

    @Override
    public void inject(MostViewedView view) {
        injectMostViewedView(view);
    }

    @Override
    public void inject(VideoGridAdapter adapter) {
        injectVideoGridAdapter(adapter);
    }

    @Override
    public void inject(LanguageOptionAdapter adapter) {
        injectLanguageOptionAdapter(adapter);
    }

    /**
     * Fills the argument only; it does not replace or touch the object held by
     * themeManagerProvider.
     */
    @Override
    public void inject(ThemeManager manager) {
        injectThemeManager(manager);
    }

    @Override
    public void inject(ApiParams params) {
        injectApiParams(params);
    }

    @Override
    public void inject(PasswordView view) {
        injectPasswordView(view);
    }

    @Override
    public void inject(LocaleHelper helper) {
        injectLocaleHelper(helper);
    }

    @Override
    public void inject(LiveTvFragment fragment) {
        injectLiveTvFragment(fragment);
    }

    @Override
    public void inject(HoroscopeView view) {
        injectHoroscopeView(view);
    }

    @Override
    public void inject(PhotoListAdapter adapter) {
        injectPhotoListAdapter(adapter);
    }

    @Override
    public void inject(IndexedRecyclerView view) {
        injectIndexedRecyclerView(view);
    }

    @Override
    public void inject(HomeFeedAdapter adapter) {
        injectHomeFeedAdapter(adapter);
    }

    @Override
    public void inject(ShareableListAdapter adapter) {
        injectShareableListAdapter(adapter);
    }

    @Override
    public void inject(ImageGridAdapter adapter) {
        injectImageGridAdapter(adapter);
    }

    @Override
    public void inject(BriefNewsAdapter adapter) {
        injectBriefNewsAdapter(adapter);
    }

    @Override
    public void inject(LanguageListAdapter adapter) {
        injectLanguageListAdapter(adapter);
    }

    @Override
    public void inject(MobileEmailSelectorView view) {
        injectMobileEmailSelectorView(view);
    }

    @Override
    public void inject(ThemeSchedulingService service) {
        injectThemeSchedulingService(service);
    }

    @Override
    public void inject(FestivalTileView view) {
        injectFestivalTileView(view);
    }

    @Override
    public void inject(GalleryItemView view) {
        injectGalleryItemView(view);
    }

    @Override
    public void inject(BookmarkStore store) {
        injectBookmarkStore(store);
    }

    @Override
    public void inject(NewsHeaderView view) {
        injectNewsHeaderView(view);
    }

    @Override
    public void inject(DateListAdapter adapter) {
        injectDateListAdapter(adapter);
    }

    @Override
    public void inject(MediaHelper helper) {
        injectMediaHelper(helper);
    }

    @Override
    public void inject(CommonToolBar bar) {
        injectCommonToolBar(bar);
    }

    @Override
    public void inject(DigitalMandiFragment fragment) {
        injectDigitalMandiFragment(fragment);
    }

    @Override
    public void inject(ArticleListAdapter adapter) {
        injectArticleListAdapter(adapter);
    }

    @Override
    public void inject(LiveListAdapter adapter) {
        injectLiveListAdapter(adapter);
    }

    @Override
    public void inject(BookmarkListAdapter adapter) {
        injectBookmarkListAdapter(adapter);
    }

    /**
     * Calling this can also create the application binding the first time, since its factory
     * depends on it.
     */
    @Override
    public PreferenceHelper preferenceHelper() {
        return preferenceHelperProvider.get();
    }

    @Override
    public void inject(TabListAdapter adapter) {
        injectTabListAdapter(adapter);
    }

    @Override
    public void inject(ResultListAdapter adapter) {
        injectResultListAdapter(adapter);
    }

    /**
     * Analytics tracker shared by most of the inject helpers above.
     */
    @Override
    public AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    @Override
    public void inject(BaseDialogFragment fragment) {
        injectBaseDialogFragment(fragment);
    }

    @Override
    public void inject(HeadlineListAdapter adapter) {
        injectHeadlineListAdapter(adapter);
    }

    /**
     * Returns the cached UserManager; inject(UserManager) fills a caller-supplied one instead.
     */
    @Override
    public UserManager userManager() {
        return userManagerProvider.get();
    }

    @Override
    public void inject(NewsFeedAdapter adapter) {
        injectNewsFeedAdapter(adapter);
    }

    @Override
    public void inject(FullScreenErrorView view) {
        injectFullScreenErrorView(view);
    }

    /**
     * The one FontManager that every font-aware target receives.
     */
    @Override
    public FontManager fontManager() {
        return fontManagerProvider.get();
    }

    @Override
    public void inject(FeedItemBinder binder) {
        injectFeedItemBinder(binder);
    }

    @Override
    public void inject(DotsIndicator indicator) {
        injectDotsIndicator(indicator);
    }

    /**
     * Same cache manager given to fragments, NewsHeaderView, OfflineSyncHelper and DataRepository.
     */
    @Override
    public CacheManager cacheManager() {
        return cacheManagerProvider.get();
    }

    @Override
    public void inject(FeedErrorHandler handler) {
        injectFeedErrorHandler(handler);
    }

    @Override
    public void inject(StoryDetailAdapter adapter) {
        injectStoryDetailAdapter(adapter);
    }

    @Override
    public ThemeManager themeManager() {
        return themeManagerProvider.get();
    }

    @Override
    public ViewModelFactory viewModelFactory() {
        return viewModelFactoryProvider.get();
    }

    @Override
    public void inject(GridSpacingAdapter adapter) {
        injectGridSpacingAdapter(adapter);
    }

    /**
     * Navigator singleton built from AppModule on first use.
     */
    @Override
    public Navigator navigator() {
        return navigatorProvider.get();
    }

    @Override
    public void inject(NewsLeftThumbTileView view) {
        injectNewsLeftThumbTileView(view);
    }

    /**
     * Sets only the base members. A subclass object passed through a variable typed BaseFragment
     * lands here, not in its subclass overload, so its subclass-specific members stay unset.
     */
    @Override
    public void inject(BaseFragment fragment) {
        injectBaseFragment(fragment);
    }

    @Override
    public NetworkHelper networkHelper() {
        return networkHelperProvider.get();
    }

    /**
     * Returns the cached scheduler; inject(AlarmScheduler) works on the argument instead.
     */
    @Override
    public AlarmScheduler alarmScheduler() {
        return alarmSchedulerProvider.get();
    }

    @Override
    public void inject(CitizenJournalismView view) {
        injectCitizenJournalismView(view);
    }

    /**
     * App utilities, the member shared by the most non-view targets.
     */
    @Override
    public AppUtils appUtils() {
        return appUtilsProvider.get();
    }

    @Override
    public void inject(TextListAdapter adapter) {
        injectTextListAdapter(adapter);
    }

    @Override
    public DeviceHelper deviceHelper() {
        return deviceHelperProvider.get();
    }

    @Override
    public ShareHelper shareHelper() {
        return shareHelperProvider.get();
    }

    @Override
    public MediaHelper mediaHelper() {
        return mediaHelperProvider.get();
    }

    @Override
    public LanguageHelper languageHelper() {
        return languageHelperProvider.get();
    }

    @Override
    public void inject(LabelListAdapter adapter) {
        injectLabelListAdapter(adapter);
    }

    @Override
    public void inject(NewsTileView view) {
        injectNewsTileView(view);
    }

    @Override
    public void inject(CatalogWallMenuItemTileView view) {
        injectCatalogWallMenuItemTileView(view);
    }

    @Override
    public void inject(ChangeFontSizeDialog dialog) {
        injectChangeFontSizeDialog(dialog);
    }

    @Override
    public void inject(GalleryAdapter adapter) {
        injectGalleryAdapter(adapter);
    }

    @Override
    public void inject(HomeGallerySmallTileView view) {
        injectHomeGallerySmallTileView(view);
    }

    @Override
    public void inject(TopicListAdapter adapter) {
        injectTopicListAdapter(adapter);
    }

    @Override
    public void inject(LinkListAdapter adapter) {
        injectLinkListAdapter(adapter);
    }

    @Override
    public void inject(VideoCardAdapter adapter) {
        injectVideoCardAdapter(adapter);
    }

    @Override
    public void inject(TitleListAdapter adapter) {
        injectTitleListAdapter(adapter);
    }

    @Override
    public void inject(MenuListAdapter adapter) {
        injectMenuListAdapter(adapter);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public void inject(LanguageSelectionFragment fragment) {
        injectLanguageSelectionFragment(fragment);
    }

    @Override
    public void inject(TrackedListAdapter adapter) {
        injectTrackedListAdapter(adapter);
    }

    /**
     * Only reachable here; no inject helper reads workSchedulerProvider.
     */
    @Override
    public WorkScheduler workScheduler() {
        return workSchedulerProvider.get();
    }

    @Override
    public void inject(SliderCarouselView view) {
        injectSliderCarouselView(view);
    }

    @Override
    public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
    }

    /**
     * The sole reader of themeChangeReceiverProvider.
     */
    @Override
    public ThemeChangeReceiver themeChangeReceiver() {
        return themeChangeReceiverProvider.get();
    }

    @Override
    public void inject(DigitalMandiView view) {
        injectDigitalMandiView(view);
    }

    @Override
    public void inject(HomeViewPager pager) {
        injectHomeViewPager(pager);
    }

    @Override
    public void inject(TickerAdapter adapter) {
        injectTickerAdapter(adapter);
    }

    @Override
    public void inject(DistrictListAdapter adapter) {
        injectDistrictListAdapter(adapter);
    }

    @Override
    public void inject(OfflineSyncHelper helper) {
        injectOfflineSyncHelper(helper);
    }

    /**
     * The first call may construct the whole network chain.
     */
    @Override
    public void inject(DataRepository repository) {
        injectDataRepository(repository);
    }

    @Override
    public void inject(ReaderView view) {
        injectReaderView(view);
    }

    @Override
    public void inject(PollListAdapter adapter) {
        injectPollListAdapter(adapter);
    }

    @Override
    public void inject(ProgramListAdapter adapter) {
        injectProgramListAdapter(adapter);
    }

    @Override
    public void inject(OfflineAwareAdapter adapter) {
        injectOfflineAwareAdapter(adapter);
    }

    @Override
    public void inject(GalleryFragment fragment) {
        injectGalleryFragment(fragment);
    }

    @Override
    public void inject(LinkHandler handler) {
        injectLinkHandler(handler);
    }

    // These types have no injectable members.
    @Override
    public void inject(PlainListAdapter adapter) {}

    /**
     * Like the overloads above, the body is empty, so no provider is touched and no singleton is
     * created by these calls.
     */
    @Override
    public void inject(EmptyStateAdapter adapter) {}

    @Override
    public void inject(FooterAdapter adapter) {}

    /**
     * Collects the three modules that initialize reads through the static getters. A builder can
     * run build() more than once; each call makes a new component with its own singletons, though
     * they share the modules held here.
     */
    public static final class Builder {
        /**
         * Optional: build() creates a default UtilsModule if none was given.
         */
        private UtilsModule utilsModule;
        /**
         * Required: build() throws if this is still null.
         */
        private AppModule appModule;
        /**
         * Required: build() throws if this is still null.
         */
        private NetworkModule networkModule;

        /**
         * Private so that instances come only from AppComponent.builder().
         */
        private Builder() {}

        /**
         * Rejects null through Preconditions.checkNotNull, which throws NullPointerException. A
         * second call replaces the first module.
         */
        public Builder appModule(AppModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the modules and returns the component typed as the ApplicationComponent
         * interface.
         */
        public ApplicationComponent build() {
            // The default is stored on the builder itself, so later builds reuse the same
            // UtilsModule.
            if (utilsModule == null) {
                utilsModule = new UtilsModule();
            }
            // The message uses the canonical name; for example, a missing AppModule in this
            // package reports "com.tallatix.android.application.AppModule must be set".
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Checked after the AppModule check, so with both missing only the AppModule message
            // appears.
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when all three modules are non-null, so initialize never reads a null
            // module.
            return new AppComponent(this);
        }

        /**
         * Null-checked like appModule; a repeated call overwrites the earlier module.
         */
        public Builder networkModule(NetworkModule module) {
            networkModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Setting this skips the default created in build(); a null argument throws
         * NullPointerException.
         */
        public Builder utilsModule(UtilsModule module) {
            utilsModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Package-level static accessors that initialize calls once per binding. Each returns the
         * field's current value.
         */
        static AppModule getAppModule(Builder builder) {
            return builder.appModule;
        }

        static NetworkModule getNetworkModule(Builder builder) {
            return builder.networkModule;
        }

        static UtilsModule getUtilsModule(Builder builder) {
            return builder.utilsModule;
        }
    }
}
