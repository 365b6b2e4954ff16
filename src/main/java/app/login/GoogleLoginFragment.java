/*
 * Runs a Google sign-in as soon as the fragment's activity exists, provided Play services are
 * usable, and reports the account to the listener. onActivityCreated checks Play services, then
 * builds and connects a client that asks for email and profile, and launches the sign-in screen
 * with request code 0. The result comes back in onActivityResult, which hands it to
 * handleSignInResult. A success becomes a LoginUser passed to onLoginSuccess before the fragment
 * is popped, and a failure goes to the base class as a google-typed request carrying the status
 * message.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.tallatix.android.io.model.user.login.LoginUser;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleLoginFragment extends LoginBaseFragment implements GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = GoogleLoginFragment.class.getSimpleName();
    /**
     * Matched by case 0 in onActivityResult; changing one without the other drops every sign-in
     * result.
     */
    private final int requestCode = 0;
    private GoogleApiClient googleApiClient;

    private boolean isPlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int result = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
        // A resolvable problem shows the platform's fix-it dialog and an unsupported device
        // finishes the host activity; either way false stops the client from being built.
        if (result != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(result)) {
                googleApiAvailability.getErrorDialog(getActivity(), result, 9000).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            // A successful result with no account reports neither success nor failure, so the
            // fragment stays open.
            if (account != null) {
                completeGoogleLogin(account.getDisplayName(),account.getEmail(),account.getId(),account.getPhotoUrl());
            }
        } else {
            notifyLoginFailed(result.getStatus().getStatusMessage());
        }
    }

    private void buildGoogleClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        googleApiClient.connect();
    }

    private void notifyLoginFailed(String errorMessage) {
        loginWithType("google",errorMessage);
    }

    private void completeGoogleLogin(String userName,String email,String userId,Uri imageUrl){
        LoginUser user = new LoginUser();
        user.setmUserName(userName);
        user.setmEmail(email);
        // String.valueOf turns a null photo Uri into the text "null" rather than a null field.
        user.setmImageUrl(String.valueOf(imageUrl));
        user.setmLoginType("google");
        user.setUserId(userId);
        Log.d(TAG, "User " + user.toString());
        if (listener != null) {
            listener.onLoginSuccess(user);
        }
        popFragment();
    }

    private void startSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The chosen account returns through onActivityResult under this request code.
        startActivityForResult(signInIntent, requestCode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            SignInButton btn = new SignInButton(getActivity());
            btn.performClick();
            if (isPlayServicesAvailable()) {
                buildGoogleClient();
                startSignIn();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0: {
                // Parses the intent returned by the sign-in activity into a result whose status
                // handleSignInResult checks.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Turns a client connection failure into a google login failure carrying the result's
        // text.
        notifyLoginFailed(connectionResult.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null if it was never built because Play services were missing.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }
}
