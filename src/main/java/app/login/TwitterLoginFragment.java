/*
 * Runs a Twitter login as soon as the fragment's activity exists by clicking an off-screen login
 * button, whose result arrives through onActivityResult. A successful session then runs a chain of
 * three steps: fetch the profile image URL, request the email, and build the LoginUser that goes
 * to onLoginSuccess before the fragment is popped. A failed image or email lookup only blanks that
 * field, so the chain still finishes. A failed authorization is reported through the base class
 * and shows a generic error.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.logging.Logger;

import com.tallatix.android.io.model.user.login.LoginUser;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import com.twitter.sdk.android.core.models.User;

public class TwitterLoginFragment extends LoginBaseFragment {

    private TwitterLoginButton authClient;

    private void loadProfileImage(final Result<TwitterSession> result) {
        TwitterCore.getInstance().getApiClient().getAccountService().verifyCredentials(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE).enqueue(new Callback<User>() {
            @Override
            public void failure(TwitterException exception) {
                // The toast appears while the login continues with an empty image URL.
                requestEmail(result, "");
                Toast.makeText(getActivity(), "Image url is null", Toast.LENGTH_LONG).show();
            }

            @Override
            public void success(Result<User> userResult) {
                requestEmail(result, userResult.data.profileImageUrl);
            }
        });
    }

    private void requestEmail(final Result<TwitterSession> result, final String imageUrl) {
        TwitterSession session = result.data;
        TwitterAuthClient authEmailService = new TwitterAuthClient();
        authEmailService.requestEmail(session, new Callback<String>() {
            @Override
            public void failure(TwitterException exception) {
                // An email that cannot be fetched leaves the user's email empty instead of failing
                // the login.
                completeTwitterLogin(result, "", imageUrl);
            }

            @Override
            public void success(Result<String> emailResult) {
                completeTwitterLogin(result, emailResult.data, imageUrl);
            }
        });
    }

    private void completeTwitterLogin(Result<TwitterSession> result, String email, String imageUrl){
        LoginUser user = new LoginUser();
        // The numeric Twitter user id is stored as text, so 12345 becomes "12345".
        user.setUserId(String.valueOf(result.data.getUserId()));
        user.setmImageUrl(imageUrl);
        user.setmUserName(result.data.getUserName());
        user.setmEmail(email);
        user.setmLoginType("twitter");
        Logger.debug("TAG", "User  " + user.toString());
        if (listener != null) {
            listener.onLoginSuccess(user);
        }
        popFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        authClient = new TwitterLoginButton(getActivity());
        authClient.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                loadProfileImage(result);
            }

            @Override
            public void failure(TwitterException exception) {
                loginWithType("twitter", exception.getMessage());
                showGenericError2();
            }
        });
        // Clicking starts the authorization flow as if the user had tapped the button.
        authClient.performClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The button needs the activity result to complete authorization and call the callback set
        // above.
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authClient = null;
    }
}
