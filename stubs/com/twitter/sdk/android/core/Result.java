// Stand-in for Twitter Kit's Result, which no registry serves here.
package com.twitter.sdk.android.core;

import retrofit2.Response;

/** The result of a successful request. */
public class Result<T> {

  public final T data;
  /** The HTTP response, or null when the result did not come from a request. */
  public final Response response;

  public Result(T data, Response response) {
    this.data = data;
    this.response = response;
  }
}
