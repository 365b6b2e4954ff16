package com.tallatix.android.ui.user.profile.userprofile;

import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ViewUtils;

import dagger.MembersInjector;

import storage.LocalDatabase;

import profile.ProfilePresenter;

import app.notification2.OneSignalTagManager;

/**
 * Static setters write the fragment's package-private fields directly, which is why this class
 * shares the fragment's package; each setter overwrites any earlier value.
 */
public final class UserProfileFragmentMembersInjector implements MembersInjector<UserProfileFragment> {
    public static void setAppConfig(UserProfileFragment instance, AppUtils appConfig) {
        instance.appConfig = appConfig;
    }

    public static void setEventTracker(UserProfileFragment instance, ViewUtils eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void setImageLoader(UserProfileFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setNetworkMonitor(UserProfileFragment instance, OneSignalTagManager networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    public static void setPresenter(UserProfileFragment instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setUserSession(UserProfileFragment instance, LocalDatabase userSession) {
        instance.userSession = userSession;
    }
}
