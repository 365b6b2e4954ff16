package profile;

import com.tallatix.android.io.model.user.profile.ProfileDetailResponse;

import app.mvp.CommentView;

/**
 * View that shows a profile.
 */

public interface ProfileView extends CommentView {

    /**
     * Receives the request's success data cast to ProfileDetailResponse.
     */
    void showProfile(ProfileDetailResponse response);
}
