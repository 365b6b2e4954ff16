// Stand-in for Twitter Kit's TwitterLoginButton, which no registry serves here. It signs nobody
// in: with no Twitter app or sign-in page to reach, a click reports a failure to its callback, on
// the main thread.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** A button that starts the Twitter sign-in. */
public class TwitterLoginButton extends Button {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Callback<TwitterSession> callback;

  public TwitterLoginButton(Context context) {
    super(context);
    super.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            startSignIn();
          }
        });
  }

  /** Sets the callback that receives the result of the sign-in. */
  public void setCallback(Callback<TwitterSession> callback) {
    this.callback = callback;
  }

  /**
   * Takes the result of the sign-in screen. The stand-in starts no such screen, so there is no
   * result to take.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  private void startSignIn() {
    final Callback<TwitterSession> callback = this.callback;
    // A click with no callback set does nothing here, whereas Twitter Kit's button throws an
    // IllegalStateException.
    if (callback == null) {
      return;
    }
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            callback.failure(new TwitterException("Twitter sign-in is not available"));
          }
        });
  }
}
