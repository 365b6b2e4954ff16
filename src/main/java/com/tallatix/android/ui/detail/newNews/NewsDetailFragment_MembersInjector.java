package com.tallatix.android.ui.detail.newNews;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.LocaleUtils;
import app.core.PrefsManager;

/**
 * Static setters that write the fragment's fields directly. Every parameter type fixes the field
 * type except injectPresenter.
 */
public final class NewsDetailFragment_MembersInjector implements dagger.MembersInjector<NewsDetailFragment> {
    public static void injectFactory(NewsDetailFragment instance, AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    public static void injectSession(NewsDetailFragment instance, LocaleUtils shareHelper) {
        instance.shareHelper = shareHelper;
    }

    public static void injectHelper(NewsDetailFragment instance, FirebaseTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The argument is taken as Object and cast, so anything other than a NewsDetailPresenter
     * throws ClassCastException.
     */
    public static void injectPresenter(NewsDetailFragment instance, Object detailPresenter) {
        instance.detailPresenter = (NewsDetailPresenter) detailPresenter;
    }

    public static void injectRouter(NewsDetailFragment instance, PrefsManager remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
