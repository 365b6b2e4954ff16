/*
 * Supplies EditProfileContract objects from an EditProfileModule in two ways. One is as a Provider
 * whose get() asks the module each time. The other is through the static
 * provideEditProfilePresenter, which DaggerEditProfileComponent calls directly.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import dagger.internal.Preconditions;
import editprofilecontract.EditProfileContract;

public final class EditProfileModule_ProvidePresenterFactory implements javax.inject.Provider<EditProfileContract> {
    private final EditProfileModule module;

    public EditProfileModule_ProvidePresenterFactory(EditProfileModule module) {
        this.module = module;
    }

    @Override
    public EditProfileContract get() {
        return provideEditProfilePresenter(module);
    }

    public static EditProfileModule_ProvidePresenterFactory create(EditProfileModule module) {
        return new EditProfileModule_ProvidePresenterFactory(module);
    }

    /**
     * A null from createPresenter throws NullPointerException with the message shown, in place of
     * being handed on.
     */
    public static EditProfileContract provideEditProfilePresenter(EditProfileModule instance) {
        return Preconditions.checkNotNull(instance.createPresenter(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
