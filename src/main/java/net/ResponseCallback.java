/*
 * Receives a RequestCall's outcome: a Retrofit Response, or the thrown error.
 */
package net;

import retrofit2.Response;

public interface ResponseCallback<T> {
   void onResponse(RequestCall<T> call, Response<T> response);
   void onFailure(RequestCall<T> call, Throwable t);
}
