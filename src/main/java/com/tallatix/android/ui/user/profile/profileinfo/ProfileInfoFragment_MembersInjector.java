package com.tallatix.android.ui.user.profile.profileinfo;

import app.core.ViewUtils;
import storage.LocalDatabase;
import profileinfocontract.ListAdapterBase;

/**
 * Writes package-visible fields of ProfileInfoFragment directly. Renaming those fields breaks this
 * class.
 */
public final class ProfileInfoFragment_MembersInjector implements dagger.MembersInjector<ProfileInfoFragment> {
    public static void injectFormHelper(ProfileInfoFragment instance, ViewUtils formHelper) {
        instance.mFormHelper = formHelper;
    }

    public static void injectProfileRepository(ProfileInfoFragment instance, ListAdapterBase profileRepository) {
        instance.mProfileRepository = profileRepository;
    }

    public static void injectUserSession(ProfileInfoFragment instance, LocalDatabase userSession) {
        instance.mUserSession = userSession;
    }
}
