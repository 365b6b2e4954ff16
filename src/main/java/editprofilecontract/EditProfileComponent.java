/*
 * Injection contract for the edit-profile screen: injectMembers takes the EditProfileFragment
 * whose injected fields are to be filled.
 */
package editprofilecontract;

import com.tallatix.android.ui.user.profile.editprofile.EditProfileFragment;

/**
 * Fills an EditProfileFragment's injected fields.
 */
public interface EditProfileComponent {
    void injectMembers(EditProfileFragment fragment);
}
