/*
 * Runs a Facebook login as soon as the fragment's activity exists and turns the outcome into a
 * LoginUser for the listener. onActivityCreated creates the callback manager and starts the login.
 * The SDK delivers the result through onActivityResult into that manager, which calls the
 * registered callback. Success triggers a profile request whose JSON parseProfile maps into a
 * user, then reports success and pops the fragment. Failures go through the base class as a
 * facebook-typed login request with an error message, and a cancel logs out and pops without
 * notifying.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.logging.Logger;

import com.tallatix.android.io.model.user.login.LoginUser;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginFragment extends LoginBaseFragment {
    private static final String TAG = FacebookLoginFragment.class.getSimpleName();
    /**
     * Null until onActivityCreated runs with an activity attached, and null again after onDetach.
     */
    private CallbackManager callbackManager;

    private void startFacebookLogin() {
        // The login screen answers later through onActivityResult, so registering the callback
        // right after starting the login is still in time.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                // Runs once the profile request finishes; object may be null if
                                // that request failed, in which case the login is reported as failed.
                                if (object == null) {
                                    notifyLoginFailed(String.valueOf(response.getError()));
                                    return;
                                }
                                parseProfile(object);
                            }
                        });

                /*Request the user's id, name, email, gender, birthday and picture*/
                Bundle parameters = new Bundle();
                // These are the keys parseProfile looks for; a key left out of the response just
                // stays an empty string there.
                parameters.putString("fields", "id,name,email,gender,birthday,picture");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancelling clears the SDK session and closes the fragment without calling the
                // listener.
                logOut2();
            }

            @Override
            public void onError(FacebookException error) {
                notifyLoginFailed(error.toString());
                showGenericError2();
            }
        });
    }

    private void logOut2() {
        LoginManager.getInstance().logOut();
        popFragment();
    }

    private void notifyLoginFailed(String errorMessage) {
        // Reported as a login request of type facebook; the base class pops the fragment only when
        // a listener is set.
        loginWithType("facebook",errorMessage);
    }

    private void parseProfile(JSONObject object) {
        String id = "", email = "", name = "", gender = "", imageUrl = "";
        try {
            if(object.has("id"))
                id = object.getString("id");

            if (object.has("email"))
                email = object.getString("email");

            if (object.has("name"))
                name = object.getString("name");

            if (object.has("gender"))
                gender = object.getString("gender");

            // Unlike the other fields, picture and data are read with getJSONObject, which throws
            // JSONException when they are missing, so a profile without them lands in the catch
            // and is reported as a failure.
            if (object.getJSONObject("picture").getJSONObject("data").has("url"))
                imageUrl = object.getJSONObject("picture").getJSONObject("data").getString("url");

            LoginUser user = new LoginUser();
            user.setUserId(id);
            user.setmUserName(name);
            user.setmEmail(email);
            user.setmGender(gender);
            user.setmImageUrl(imageUrl);
            user.setmLoginType("facebook");
            Log.d(TAG, "user " + user.toString());
            if (listener != null) {
                listener.onLoginSuccess(user);
            }
            // The fragment is popped even when no listener receives the user.
            popFragment();
        } catch (JSONException e) {
            String errorMessage = e.getMessage();
            notifyLoginFailed(errorMessage);
            Logger.error("Exception",errorMessage);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            callbackManager = CallbackManager.Factory.create();
            startFacebookLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the registered callback would never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbackManager = null;
    }
}
