package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.util.Logger;

import com.tallatix.android.io.model.user.login.LoginUser;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.identity.h_2;
import com.twitter.sdk.android.core.identity.i_2;

import s7.b_2;
import s7.o_2;
import s7.x_2;
import s7.y_2;

import w7.f_2;

public class TwitterLoginFragment extends LoginBaseFragment {

    private i_2 authClient;

    private void loadProfileImage(final o_2<y_2> result) {
        // The boolean arguments pick what the credential check returns; the image URL is read from
        // the returned user object.
        x_2.j().d().d().verifyCredentials(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE).f(new b_2<f_2>() {
            @Override
            public void c(TwitterException exception) {
                // Failing to load the image still continues to the email step with an empty URL.
                requestEmail(result, "");
                Toast.makeText(getActivity(), "Image url is null", Toast.LENGTH_LONG).show();
            }

            @Override
            public void d(o_2<f_2> userResult) {
                requestEmail(result, userResult.a.b);
            }
        });
    }

    private void requestEmail(final o_2<y_2> result, final String imageUrl) {
        y_2 session = result.a;
        h_2 authEmailService = new h_2();
        authEmailService.h(session, new b_2<String>() {
            @Override
            public void c(TwitterException exception) {
                // An email failure still completes the login, with an empty email.
                completeTwitterLogin(result, "", imageUrl);
            }

            @Override
            public void d(o_2<String> emailResult) {
                completeTwitterLogin(result, emailResult.a, imageUrl);
            }
        });
    }

    private void completeTwitterLogin(o_2<y_2> result, String email, String imageUrl){
        LoginUser user = new LoginUser();
        // The numeric user id is stored as text.
        user.setUserId(String.valueOf(result.a.c()));
        user.setmImageUrl(imageUrl);
        user.setmUserName(result.a.d());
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
        // The auth client is created before the click that starts the flow, and onActivityResult
        // forwards results to it.
        authClient = new i_2(getActivity());
        authClient.setCallback(new b_2<y_2>() {
            @Override
            public void d(o_2<y_2> result) {
                loadProfileImage(result);
            }

            @Override
            public void c(TwitterException exception) {
                loginWithType("twitter", exception.getMessage());
                // The listener is told first; popFragment may already have run when the snackbar
                // is shown.
                showGenericError2();
            }
        });
        authClient.performClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        authClient.b(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authClient = null;
    }
}
