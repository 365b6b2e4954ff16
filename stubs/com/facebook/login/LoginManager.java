// Stand-in for the Facebook SDK's LoginManager, which no registry here serves in a form that runs
// with AndroidX. It signs nobody in: with no Facebook app or sign-in page to reach, each sign-in
// reports an error, on the main thread, to the callback registered last.
package com.facebook.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Signs users in and out with Facebook. */
public class LoginManager {

  /** The request code of the sign-in screen. */
  private static final int LOGIN_REQUEST_CODE = 0xface;

  private static LoginManager instance;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private FacebookCallback<LoginResult> loginCallback;
  private List<String> requestedPermissions;

  private LoginManager() {}

  public static synchronized LoginManager getInstance() {
    if (instance == null) {
      instance = new LoginManager();
    }
    return instance;
  }

  /** Registers the callback that receives the outcome of sign-ins, through callbackManager. */
  public void registerCallback(
      CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
    // A CallbackManager not made by CallbackManager.Factory fails the cast below with a
    // ClassCastException; the Facebook SDK checks the type and throws a FacebookException.
    loginCallback = callback;
    ((CallbackManagerImpl) callbackManager)
        .registerCallback(
            LOGIN_REQUEST_CODE,
            new CallbackManagerImpl.Callback() {
              @Override
              public boolean onActivityResult(int resultCode, Intent data) {
                // The stand-in starts no sign-in screen, so no result belongs to it.
                return false;
              }
            });
  }

  /** Starts a sign-in from the fragment, asking for the given read permissions. */
  public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
    requestedPermissions = new ArrayList<>(permissions);
    // The fragment is unused; the Facebook SDK starts its sign-in screen from it.
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            if (loginCallback != null) {
              loginCallback.onError(new FacebookException("Facebook sign-in is not available"));
            }
          }
        });
  }

  /** Signs out. Nobody is signed in by the stand-in, so only the pending request is dropped. */
  public void logOut() {
    requestedPermissions = null;
  }
}
