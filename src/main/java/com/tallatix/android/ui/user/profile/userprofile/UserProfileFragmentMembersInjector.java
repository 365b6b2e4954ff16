/*
 * Dagger-style members injector for UserProfileFragment. It holds one Provider per injectable
 * field, and injectMembers takes one value from each provider and writes it through a static
 * setter. The static setters are also called directly by UserProfileComponentImpl, which passes
 * values from its app component and module instead of going through these providers. The setters
 * can write the fields because those fields are package-private and this class shares their
 * package.
 */
package com.tallatix.android.ui.user.profile.userprofile;

import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ViewUtils;

import dagger.MembersInjector;

import storage.LocalDatabase;

import profile.ProfilePresenter;

import app.notification2.OneSignalTagManager;
import javax.inject.Provider;

public final class UserProfileFragmentMembersInjector implements MembersInjector<UserProfileFragment> {
    private final Provider<AppUtils> appConfigProvider;
    private final Provider<ViewUtils> eventTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<OneSignalTagManager> networkMonitorProvider;
    private final Provider<ProfilePresenter> presenterProvider;
    private final Provider<LocalDatabase> userSessionProvider;

    /**
     * Stores the providers as given, with no null checks; nothing is read from them until
     * injectMembers.
     */
    public UserProfileFragmentMembersInjector(Provider<AppUtils> appConfigProvider,
        Provider<ViewUtils> eventTrackerProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<OneSignalTagManager> networkMonitorProvider,
        Provider<ProfilePresenter> presenterProvider,
        Provider<LocalDatabase> userSessionProvider) {
        this.appConfigProvider = appConfigProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.presenterProvider = presenterProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public void injectMembers(UserProfileFragment instance) {
        // Fields are assigned in alphabetical order here, unlike the component's order. No setter
        // reads another field, so the order has no effect.
        setAppConfig(instance, appConfigProvider.get());
        setEventTracker(instance, eventTrackerProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setNetworkMonitor(instance, networkMonitorProvider.get());
        setPresenter(instance, presenterProvider.get());
        setUserSession(instance, userSessionProvider.get());
    }

    /**
     * Each setter is a plain assignment and stores null as given.
     */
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
