/*
 * Adds the success callback onProfileUpdated to the CommentView contract that EditProfilePresenter
 * reports to.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import app.mvp.CommentView;

interface EditProfileView extends CommentView {
    void onProfileUpdated();
}
