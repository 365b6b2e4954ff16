// Stand-in for Twitter Kit's User model, which no registry serves here.
package com.twitter.sdk.android.core.models;

/** A Twitter user. */
public class User {

  /** The url of the user's profile image. */
  public final String profileImageUrl;

  /**
   * Twitter Kit's User has many more fields.
   */
  public User(String profileImageUrl) {
    this.profileImageUrl = profileImageUrl;
  }
}
