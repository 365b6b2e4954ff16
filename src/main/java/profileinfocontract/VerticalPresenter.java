/*
 * Member-injection contract for ProfileInfoFragment; implementations supply the fragment's
 * dependencies.
 */
package profileinfocontract;

import com.tallatix.android.ui.user.profile.profileinfo.ProfileInfoFragment;

/**
 * Fills a ProfileInfoFragment's injected fields.
 */
public interface VerticalPresenter {
    void injectMembers(ProfileInfoFragment fragment);
}
