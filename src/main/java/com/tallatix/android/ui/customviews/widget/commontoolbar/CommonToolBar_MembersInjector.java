package com.tallatix.android.ui.customviews.widget.commontoolbar;

import d8.a_2;

import l2.EventBus;

import app.notification2.OneSignalTagManager;

import t6.ItemModel;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.ImageLoader;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ViewUtils;

/**
 * Setters for field injection into a CommonToolBar; each one only stores its argument, with no
 * null check.
 */
public final class CommonToolBar_MembersInjector implements a_2<CommonToolBar> {

    /**
     * Parameter names and field names do not match across these setters; what gets written is the
     * field in the body, e.g. a LocaleUtils goes to analytics.
     */
    public static void injectListener(CommonToolBar instance, LocaleUtils listener) {
        instance.analytics = listener;
    }

    public static void injectModel(CommonToolBar instance, AppUtils model) {
        instance.resourceProvider = model;
    }

    public static void injectRepository(CommonToolBar instance, ViewUtils repository) {
        instance.navigator = repository;
    }

    public static void injectNavigator(CommonToolBar instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void injectTracker(CommonToolBar instance, AdManager tracker) {
        instance.localizer = tracker;
    }

    public static void injectAnalytics(CommonToolBar instance, SessionManager analytics) {
        instance.featureFlags = analytics;
    }

    public static void injectConfig(CommonToolBar instance, OneSignalTagManager config) {
        instance.switchController = config;
    }

    public static void injectSession(CommonToolBar instance, EventBus session) {
        instance.eventBus = session;
    }

    public static void injectPreferences(CommonToolBar instance, ThemeManager preferenceUtils) {
        instance.stateSelector = preferenceUtils;
    }

    /**
     * An ItemModel is stored as bannerListener; the stored type is fixed by the parameter,
     * whatever the field name suggests.
     */
    public static void injectRouter(CommonToolBar instance, ItemModel router) {
        instance.bannerListener = router;
    }
}
