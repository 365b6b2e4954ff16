/*
 * Assigns the three injected fields of ProfileInfoFragment. injectMembers pulls one value from
 * each of its providers and hands it to a static setter. DaggerProfileInfoComponent calls the same
 * setters directly, with values from AppComponent and the ItemAdapter.
 */
package com.tallatix.android.ui.user.profile.profileinfo;

import app.core.ViewUtils;
import storage.LocalDatabase;
import profileinfocontract.ListAdapterBase;
import javax.inject.Provider;

public final class ProfileInfoFragment_MembersInjector implements dagger.MembersInjector<ProfileInfoFragment> {
    private final Provider<ViewUtils> formHelperProvider;
    private final Provider<ListAdapterBase> profileRepositoryProvider;
    private final Provider<LocalDatabase> userSessionProvider;

    public ProfileInfoFragment_MembersInjector(Provider<ViewUtils> formHelperProvider,
        Provider<ListAdapterBase> profileRepositoryProvider,
        Provider<LocalDatabase> userSessionProvider) {
        this.formHelperProvider = formHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * mFormHelper is set first. If a later get() throws, the fragment is left with mFormHelper set
     * but the other fields null, and submitProfile tests only mFormHelper.
     */
    @Override
    public void injectMembers(ProfileInfoFragment instance) {
        injectMFormHelper(instance, formHelperProvider.get());
        injectMProfileRepository(instance, profileRepositoryProvider.get());
        injectMUserSession(instance, userSessionProvider.get());
    }

    /**
     * Plain assignments with no null check.
     */
    public static void injectMFormHelper(ProfileInfoFragment instance, ViewUtils formHelper) {
        instance.mFormHelper = formHelper;
    }

    public static void injectMProfileRepository(ProfileInfoFragment instance, ListAdapterBase profileRepository) {
        instance.mProfileRepository = profileRepository;
    }

    public static void injectMUserSession(ProfileInfoFragment instance, LocalDatabase userSession) {
        instance.mUserSession = userSession;
    }
}
