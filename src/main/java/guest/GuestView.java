/*
 * Adds to CommentView one callback that the guest sign-in presenter fires after a successful
 * update.
 */
package guest;

import app.mvp.CommentView;

/**
 * View side of the guest sign-in presenter: the social profile was sent to the new account.
 */
public interface GuestView extends CommentView {

    void onGuestUserReady();
}
