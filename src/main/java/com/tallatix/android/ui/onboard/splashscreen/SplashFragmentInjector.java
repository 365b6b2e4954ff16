/*
 * Fills the sixteen dependency fields of a SplashScreenFragment. The constructor takes one
 * javax.inject.Provider per field. injectMembers calls each provider's get() once and passes the
 * result to a static setter, which assigns one fragment field directly. SplashComponentImpl also
 * calls the static setters on their own, supplying values from its AppComponent and modules
 * instead of these providers. The field each setter writes is shown by its body; the field names
 * differ from the setter and parameter names.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import analytics.AnalyticsTracker;
import api.catalog.CatalogRepository;
import drawer.AppContext;
import app.core.AdManager;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.PrefsManager;
import splash.SplashPresenter;
import storage.LocalDatabase;
import notification.NotificationPresenter;
import app.preference.ui.PreferencePresenterView;
import app.ui.view.StatusView;
import app.notification2.OneSignalTagManager;
import pelvovia.TileDimensionCache;
import javax.inject.Provider;

public final class SplashFragmentInjector implements dagger.MembersInjector<SplashScreenFragment> {
    private final Provider<AnalyticsTracker> adsHelperProvider;
    private final Provider<LocaleUtils> playerCallbackProvider;
    private final Provider<CatalogRepository> optionsProvider;
    private final Provider<AppUtils> secondaryLoaderProvider;
    private final Provider<TileDimensionCache> analyticsTrackerProvider;
    private final Provider<AppContext> trackerProvider;
    private final Provider<SplashPresenter> progressListenerProvider;
    private final Provider<ImageLoader> videoCallbackProvider;
    private final Provider<AdManager> videoHelperProvider;
    private final Provider<OneSignalTagManager> sessionTrackerProvider;
    private final Provider<NotificationHelper> playbackListenerProvider;
    private final Provider<PreferencePresenterView> regionListenerProvider;
    /**
     * This provider is typed as Object. setPresenterView casts its value to StatusView, so a
     * provider yielding any other type fails with ClassCastException during injection.
     */
    private final Provider<Object> presenterViewProvider;
    private final Provider<NotificationPresenter> regionProviderProvider;
    private final Provider<LocalDatabase> configHelperProvider;
    private final Provider<PrefsManager> errorHandlerProvider;

    public SplashFragmentInjector(Provider<AnalyticsTracker> adsHelperProvider,
        Provider<LocaleUtils> playerCallbackProvider,
        Provider<CatalogRepository> optionsProvider,
        Provider<AppUtils> secondaryLoaderProvider,
        Provider<TileDimensionCache> analyticsTrackerProvider,
        Provider<AppContext> trackerProvider,
        Provider<SplashPresenter> progressListenerProvider,
        Provider<ImageLoader> videoCallbackProvider,
        Provider<AdManager> videoHelperProvider,
        Provider<OneSignalTagManager> sessionTrackerProvider,
        Provider<NotificationHelper> playbackListenerProvider,
        Provider<PreferencePresenterView> regionListenerProvider,
        Provider<Object> presenterViewProvider,
        Provider<NotificationPresenter> regionProviderProvider,
        Provider<LocalDatabase> configHelperProvider,
        Provider<PrefsManager> errorHandlerProvider) {
        this.adsHelperProvider = adsHelperProvider;
        this.playerCallbackProvider = playerCallbackProvider;
        this.optionsProvider = optionsProvider;
        this.secondaryLoaderProvider = secondaryLoaderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.progressListenerProvider = progressListenerProvider;
        this.videoCallbackProvider = videoCallbackProvider;
        this.videoHelperProvider = videoHelperProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.playbackListenerProvider = playbackListenerProvider;
        this.regionListenerProvider = regionListenerProvider;
        this.presenterViewProvider = presenterViewProvider;
        this.regionProviderProvider = regionProviderProvider;
        this.configHelperProvider = configHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Each provider is asked once per injection, so a provider that creates new objects gives
     * every fragment its own. A null from a provider is stored as is, since no setter checks for
     * null.
     */
    @Override
    public void injectMembers(SplashScreenFragment instance) {
        setAdsHelper(instance, adsHelperProvider.get());
        setPlayerCallback(instance, playerCallbackProvider.get());
        setOptions(instance, optionsProvider.get());
        setSecondaryLoader(instance, secondaryLoaderProvider.get());
        setAnalyticsTracker(instance, analyticsTrackerProvider.get());
        setTracker(instance, trackerProvider.get());
        setProgressListener(instance, progressListenerProvider.get());
        setVideoCallback(instance, videoCallbackProvider.get());
        setVideoHelper(instance, videoHelperProvider.get());
        setSessionTracker(instance, sessionTrackerProvider.get());
        setPlaybackListener(instance, playbackListenerProvider.get());
        setRegionListener(instance, regionListenerProvider.get());
        setPresenterView(instance, presenterViewProvider.get());
        setRegionProvider(instance, regionProviderProvider.get());
        setConfigHelper(instance, configHelperProvider.get());
        setErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * SplashComponentImpl passes appComponent.analyticsTracker() here.
     */
    public static void setAdsHelper(SplashScreenFragment instance, AnalyticsTracker videoCallback) {
        instance.analyticsTracker = videoCallback;
    }

    /**
     * SplashComponentImpl passes appComponent.localeUtils() here.
     */
    public static void setPlayerCallback(SplashScreenFragment instance, LocaleUtils playerCallback) {
        instance.regionManager = playerCallback;
    }

    /**
     * SplashComponentImpl passes appComponent.catalogRepository() here.
     */
    public static void setOptions(SplashScreenFragment instance, CatalogRepository repository) {
        instance.appDataCleaner = repository;
    }

    /**
     * SplashComponentImpl passes appComponent.appUtils() here.
     */
    public static void setSecondaryLoader(SplashScreenFragment instance, AppUtils secondaryLoader) {
        instance.deviceInfoProvider = secondaryLoader;
    }

    /**
     * SplashComponentImpl passes appComponent.tileDimensionCache() here.
     */
    public static void setAnalyticsTracker(SplashScreenFragment instance, TileDimensionCache analyticsTracker) {
        instance.startupHelper = analyticsTracker;
    }

    /**
     * SplashComponentImpl passes the AppContext from AppModuleFactory.providePresenter on its
     * AppModule.
     */
    public static void setTracker(SplashScreenFragment instance, AppContext tracker) {
        instance.rightMenuPresenter = tracker;
    }

    /**
     * SplashComponentImpl passes the presenter from DataSourceFactory.providePresenter on its
     * DataSource.
     */
    public static void setProgressListener(SplashScreenFragment instance,
                                           SplashPresenter progressListener) {
        instance.sessionPresenter = progressListener;
    }

    /**
     * SplashComponentImpl passes appComponent.imageLoader() here.
     */
    public static void setVideoCallback(SplashScreenFragment instance, ImageLoader videoCallback) {
        instance.dataHelper = videoCallback;
    }

    /**
     * SplashComponentImpl passes appComponent.adManager() here.
     */
    public static void setVideoHelper(SplashScreenFragment instance, AdManager videoHelper) {
        instance.languageValidator = videoHelper;
    }

    /**
     * SplashComponentImpl passes appComponent.oneSignalTagManager() here.
     */
    public static void setSessionTracker(SplashScreenFragment instance, OneSignalTagManager sessionTracker
    ) {
        instance.notificationPresenter = sessionTracker;
    }

    /**
     * SplashComponentImpl passes appComponent.notificationHelper() here.
     */
    public static void setPlaybackListener(SplashScreenFragment instance,
                                           NotificationHelper playbackListener) {
        instance.appHelper = playbackListener;
    }

    /**
     * SplashComponentImpl passes the view from
     * PreferencePresenterFactory.providePreferencePresenter on its PreferencePresenterModule.
     */
    public static void setRegionListener(
            SplashScreenFragment instance, PreferencePresenterView regionListener
    ) {
        instance.userPrefPresenter = regionListener;
    }

    /**
     * The cast runs at injection time. SplashComponentImpl passes a StatusView from
     * ProvideModelFactory, so its calls pass the cast; a null also passes.
     */
    public static void setPresenterView(SplashScreenFragment instance, Object presenterView) {
        instance.configPresenter = (StatusView) presenterView;
    }

    /**
     * SplashComponentImpl passes its memoized NotificationPresenter, so every fragment from one
     * component shares it.
     */
    public static void setRegionProvider(
            SplashScreenFragment instance, NotificationPresenter regionProvider
    ) {
        instance.languagePresenter = regionProvider;
    }

    /**
     * SplashComponentImpl passes appComponent.localDatabase() here, the same accessor it also uses
     * for the base fragment's data cache.
     */
    public static void setConfigHelper(SplashScreenFragment instance, LocalDatabase configHelper
    ) {
        instance.userSessionManager = configHelper;
    }

    /**
     * SplashComponentImpl passes appComponent.prefsManager() here.
     */
    public static void setErrorHandler(SplashScreenFragment instance, PrefsManager errorHandler
    ) {
        instance.preferences = errorHandler;
    }
}
