/*
 * Injects the fragment's detail-specific fields from five providers, and each one is asked for a
 * fresh value on every injectMembers call. DaggerNewsDetailComponent also calls the static setters
 * directly, bypassing these providers and supplying values from its parent component and module.
 */
package com.tallatix.android.ui.detail.newNews;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements dagger.MembersInjector<NewsDetailFragment> {
    private final Provider<AnalyticsTracker> factoryProvider;
    private final Provider<LocaleUtils> sessionProvider;
    private final Provider<FirebaseTracker> helperProvider;
    /**
     * Typed as Object; the value is cast to NewsDetailPresenter only when it is assigned, so a
     * provider of any other type fails there with ClassCastException.
     */
    private final Provider<Object> presenterProvider;
    private final Provider<PrefsManager> routerProvider;

    public NewsDetailFragment_MembersInjector(Provider<AnalyticsTracker> factoryProvider,
        Provider<LocaleUtils> sessionProvider,
        Provider<FirebaseTracker> helperProvider,
        Provider<Object> presenterProvider,
        Provider<PrefsManager> routerProvider) {
        this.factoryProvider = factoryProvider;
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(NewsDetailFragment instance) {
        injectAnalyticsTracker(instance, factoryProvider.get());
        injectShareHelper(instance, sessionProvider.get());
        injectEventTracker(instance, helperProvider.get());
        injectDetailPresenter(instance, presenterProvider.get());
        injectRemoteConfig(instance, routerProvider.get());
    }

    public static void injectAnalyticsTracker(NewsDetailFragment instance, AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    public static void injectShareHelper(NewsDetailFragment instance, LocaleUtils shareHelper) {
        instance.shareHelper = shareHelper;
    }

    public static void injectEventTracker(NewsDetailFragment instance, FirebaseTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectDetailPresenter(NewsDetailFragment instance, Object detailPresenter) {
        instance.detailPresenter = (NewsDetailPresenter) detailPresenter;
    }

    public static void injectRemoteConfig(NewsDetailFragment instance, PrefsManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
