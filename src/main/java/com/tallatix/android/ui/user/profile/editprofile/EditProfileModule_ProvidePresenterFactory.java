package com.tallatix.android.ui.user.profile.editprofile;

import dagger.internal.Preconditions;
import editprofilecontract.EditProfileContract;

/**
 * Hands out the module's presenter and turns a null result into an immediate exception.
 */
public final class EditProfileModule_ProvidePresenterFactory implements javax.inject.Provider {
    public static EditProfileContract provideEditProfilePresenter(EditProfileModule instance) {
        return Preconditions.checkNotNull(instance.createPresenter(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
