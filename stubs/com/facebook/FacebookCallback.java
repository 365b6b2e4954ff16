// Stand-in for the Facebook SDK's FacebookCallback, which no registry here serves in a form that
// runs with AndroidX.
package com.facebook;

/** Receives the outcome of a Facebook operation. */
public interface FacebookCallback<RESULT> {

  void onSuccess(RESULT result);

  void onCancel();

  void onError(FacebookException error);
}
