/*
 * Package-private contract through which the component injects a UserProfileFragment.
 */
package com.tallatix.android.ui.user.profile.userprofile;

interface UserProfileInjector {
    void inject(UserProfileFragment userProfile);
}
