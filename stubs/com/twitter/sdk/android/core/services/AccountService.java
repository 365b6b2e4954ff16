// Stand-in for Twitter Kit's AccountService, which no registry serves here.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;

/** Requests about the signed-in account. */
public interface AccountService {

  /** Returns the signed-in user, with the entities, status and email as asked. */
  Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);
}
