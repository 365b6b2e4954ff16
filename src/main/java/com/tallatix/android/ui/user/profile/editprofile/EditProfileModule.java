/*
 * Keeps the EditProfileView it was created with and returns a new EditProfilePresenter for it on
 * each createPresenter call.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import editprofilecontract.EditProfileContract;

public class EditProfileModule {
    private EditProfileView view;

    EditProfileModule(EditProfileView view) {
        this.view = view;
    }

    EditProfileContract createPresenter() {
        return new EditProfilePresenter(this.view);
    }
}
