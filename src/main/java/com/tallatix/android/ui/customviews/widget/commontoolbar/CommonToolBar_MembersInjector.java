/*
 * Copies ten dependencies from Dagger providers into fields of a CommonToolBar. The constructor
 * stores one Provider per dependency. injectMembers asks each provider for a value in a fixed
 * order and hands it to a static setter, and each setter writes one package-visible field of the
 * toolbar. The static setters can also be called on their own to fill a single field without
 * building the whole injector.
 */
package com.tallatix.android.ui.customviews.widget.commontoolbar;


import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

import app.notification2.OneSignalTagManager;

import tabs.ItemModel;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.ImageLoader;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ViewUtils;

/**
 * Holds no state besides the providers, so one injector can fill any number of toolbar instances.
 * Each call to injectMembers requests values from the providers again, and whether those are new
 * or shared objects depends on how the providers are bound.
 */
public final class CommonToolBar_MembersInjector implements MembersInjector<CommonToolBar> {
    private final Provider<LocaleUtils> listenerProvider;
    private final Provider<AppUtils> modelProvider;
    private final Provider<ViewUtils> repositoryProvider;
    private final Provider<ImageLoader> navigatorProvider;
    private final Provider<AdManager> trackerProvider;
    private final Provider<SessionManager> analyticsProvider;
    private final Provider<OneSignalTagManager> configProvider;
    private final Provider<EventBus> sessionProvider;
    private final Provider<ThemeManager> preferenceUtilsProvider;
    private final Provider<ItemModel> routerProvider;

    /**
     * Each parameter is stored in the field of the same name. The constructor never calls get, so
     * no dependency is created until injectMembers runs.
     */
    public CommonToolBar_MembersInjector(Provider<LocaleUtils> listenerProvider,
            Provider<AppUtils> modelProvider,
            Provider<ViewUtils> repositoryProvider,
            Provider<ImageLoader> navigatorProvider,
            Provider<AdManager> trackerProvider,
            Provider<SessionManager> analyticsProvider,
            Provider<OneSignalTagManager> configProvider,
            Provider<EventBus> sessionProvider,
            Provider<ThemeManager> preferenceUtilsProvider,
            Provider<ItemModel> routerProvider) {
        this.listenerProvider = listenerProvider;
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(CommonToolBar instance) {
        // get is called once per provider, in the order of these lines, and each result is written
        // straight away. A provider that throws therefore leaves the fields after it unset while
        // the ones before it are already filled.
        injectAnalytics(instance, listenerProvider.get());
        injectResourceProvider(instance, modelProvider.get());
        injectNavigator(instance, repositoryProvider.get());
        injectImageLoader(instance, navigatorProvider.get());
        injectLocalizer(instance, trackerProvider.get());
        injectFeatureFlags(instance, analyticsProvider.get());
        injectSwitchController(instance, configProvider.get());
        injectEventBus(instance, sessionProvider.get());
        injectStateSelector(instance, preferenceUtilsProvider.get());
        injectBannerListener(instance, routerProvider.get());
    }

    /**
     * The analytics field takes a LocaleUtils. Each setter here and below writes exactly the type
     * it is given into the field it names, whatever the parameter is called.
     */
    public static void injectAnalytics(CommonToolBar instance, LocaleUtils listener) {
        instance.analytics = listener;
    }

    public static void injectResourceProvider(CommonToolBar instance, AppUtils model) {
        instance.resourceProvider = model;
    }

    public static void injectNavigator(CommonToolBar instance, ViewUtils repository) {
        instance.navigator = repository;
    }

    public static void injectImageLoader(CommonToolBar instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void injectLocalizer(CommonToolBar instance, AdManager tracker) {
        instance.localizer = tracker;
    }

    public static void injectFeatureFlags(CommonToolBar instance, SessionManager analytics) {
        instance.featureFlags = analytics;
    }

    public static void injectSwitchController(CommonToolBar instance, OneSignalTagManager config) {
        instance.switchController = config;
    }

    public static void injectEventBus(CommonToolBar instance, EventBus session) {
        instance.eventBus = session;
    }

    public static void injectStateSelector(CommonToolBar instance, ThemeManager preferenceUtils) {
        instance.stateSelector = preferenceUtils;
    }

    public static void injectBannerListener(CommonToolBar instance, ItemModel router) {
        instance.bannerListener = router;
    }
}
