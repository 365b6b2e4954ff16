package com.tallatix.android.ui.user.profile.editprofile;

import app.core.ImageLoader;
import app.core.NotificationHelper;
import storage.LocalDatabase;
import profilefetcher.ProfileFetcher;
import editprofilecontract.EditProfileContract;
import profileinfocontract.ListAdapterBase;

/**
 * Assigns fields straight into EditProfileFragment, so those fields must stay visible to this
 * package.
 */
public final class EditProfileFragment_MembersInjector implements dagger.MembersInjector<EditProfileFragment> {
    /**
     * The parameter is named navigator, but the ImageLoader it carries is stored as imageLoader.
     */
    public static void injectNavigator(EditProfileFragment instance, ImageLoader navigator) {
        instance.imageLoader = navigator;
    }

    public static void injectConfig(EditProfileFragment instance, ListAdapterBase config) {
        instance.profilePresenter = config;
    }

    public static void injectPreferences(EditProfileFragment instance, NotificationHelper preferences) {
        instance.permissionHelper = preferences;
    }

    public static void injectRepository(EditProfileFragment instance, EditProfileContract repository) {
        instance.imageUploadPresenter = repository;
    }

    public static void injectAnalytics(EditProfileFragment instance, ProfileFetcher analytics) {
        instance.profileFetcher = analytics;
    }

    public static void injectSession(EditProfileFragment instance, LocalDatabase session) {
        instance.sessionManager = session;
    }
}
