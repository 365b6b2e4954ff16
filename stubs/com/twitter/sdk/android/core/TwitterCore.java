// Stand-in for Twitter Kit's TwitterCore, which no registry serves here.
package com.twitter.sdk.android.core;

/** The entry point of the Twitter kit. */
public class TwitterCore {

  private static TwitterCore instance;

  private final TwitterApiClient apiClient = new TwitterApiClient();

  private TwitterCore() {}

  public static synchronized TwitterCore getInstance() {
    // Made on first use; Twitter Kit throws here before Twitter.initialize.
    if (instance == null) {
      instance = new TwitterCore();
    }
    return instance;
  }

  /** Returns the API client of the current session. */
  public TwitterApiClient getApiClient() {
    return apiClient;
  }
}
