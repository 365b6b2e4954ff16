/*
 * Writes six dependencies directly into EditProfileFragment's fields. An instance holds one
 * Provider per field, and its injectMembers pulls a value from each and assigns it. The static
 * inject methods each do one assignment. DaggerEditProfileComponent also calls them directly, with
 * values it gets without providers. None of these methods touches the BaseFragment fields.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import app.core.ImageLoader;
import app.core.NotificationHelper;
import storage.LocalDatabase;
import profile.ProfilePresenter;
import editprofilecontract.EditProfileContract;
import profileinfocontract.ListAdapterBase;
import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements dagger.MembersInjector<EditProfileFragment> {
    /**
     * Each provider is matched to a fragment field by the type it supplies, as injectMembers
     * shows. For example, navigatorProvider supplies the ImageLoader.
     */
    private final Provider<ImageLoader> navigatorProvider;
    private final Provider<ListAdapterBase> configProvider;
    private final Provider<NotificationHelper> preferencesProvider;
    private final Provider<EditProfileContract> repositoryProvider;
    private final Provider<ProfilePresenter> analyticsProvider;
    private final Provider<LocalDatabase> sessionProvider;

    public EditProfileFragment_MembersInjector(Provider<ImageLoader> navigatorProvider,
        Provider<ListAdapterBase> configProvider,
        Provider<NotificationHelper> preferencesProvider,
        Provider<EditProfileContract> repositoryProvider,
        Provider<ProfilePresenter> analyticsProvider,
        Provider<LocalDatabase> sessionProvider) {
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Calls get() on every provider each time, so a provider that creates objects gives new ones
     * per call. An exception from any get() leaves the fields after it unset.
     */
    @Override
    public void injectMembers(EditProfileFragment instance) {
        injectImageLoader(instance, navigatorProvider.get());
        injectProfilePresenter(instance, configProvider.get());
        injectPermissionHelper(instance, preferencesProvider.get());
        injectImageUploadPresenter(instance, repositoryProvider.get());
        injectProfileFetcher(instance, analyticsProvider.get());
        injectSessionManager(instance, sessionProvider.get());
    }

    /**
     * These setters only assign and do no null check, so a null argument sets the field to null.
     */
    public static void injectImageLoader(EditProfileFragment instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void injectProfilePresenter(EditProfileFragment instance, ListAdapterBase config) {
        instance.profilePresenter = config;
    }

    public static void injectPermissionHelper(EditProfileFragment instance, NotificationHelper preferences) {
        instance.permissionHelper = preferences;
    }

    public static void injectImageUploadPresenter(EditProfileFragment instance, EditProfileContract repository) {
        instance.imageUploadPresenter = repository;
    }

    public static void injectProfileFetcher(EditProfileFragment instance, ProfilePresenter analytics) {
        instance.profileFetcher = analytics;
    }

    public static void injectSessionManager(EditProfileFragment instance, LocalDatabase session) {
        instance.sessionManager = session;
    }
}
