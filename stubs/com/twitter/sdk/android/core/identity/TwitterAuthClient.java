// Stand-in for Twitter Kit's TwitterAuthClient, which no registry serves here. No Twitter API is
// reachable from it, so email requests fail, on the main thread.
package com.twitter.sdk.android.core.identity;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Signs users in and asks for their email. */
public class TwitterAuthClient {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public TwitterAuthClient() {}

  /** Asks for the email of the session's user and gives it to the callback. */
  public void requestEmail(TwitterSession session, final Callback<String> callback) {
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            // The session is ignored; in Twitter Kit it authorizes the request for the user's
            // email.
            callback.failure(new TwitterException("The Twitter API is not reachable"));
          }
        });
  }
}
