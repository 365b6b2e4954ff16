// Stand-in for the Facebook SDK's GraphRequest, which no registry here serves in a form that runs
// with AndroidX. No Graph API is reachable from it: each request completes, on the main thread,
// with no object and an error in the response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** A request to the Graph API. */
public class GraphRequest {

  /** Receives the object a request returns. */
  public interface GraphJSONObjectCallback {

    void onCompleted(JSONObject object, GraphResponse response);
  }

  private final AccessToken accessToken;
  private final String graphPath;
  private final GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
    this.accessToken = accessToken;
    this.graphPath = graphPath;
    this.callback = callback;
  }

  /** Makes a request for the signed-in user's profile. */
  public static GraphRequest newMeRequest(
      AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(accessToken, "me", callback);
  }

  /** Sets the request's parameters, such as the "fields" to return. */
  public void setParameters(Bundle parameters) {
    this.parameters = parameters;
  }

  /** Sends the request in the background; the callback gets the outcome. */
  public void executeAsync() {
    // The token, path and parameters are never read and nothing is returned, whereas the Facebook
    // SDK's executeAsync sends them to the Graph API and returns a GraphRequestAsyncTask.
    new Handler(Looper.getMainLooper())
        .post(
            new Runnable() {
              @Override
              public void run() {
                if (callback != null) {
                  callback.onCompleted(
                      null,
                      new GraphResponse(
                          GraphRequest.this,
                          null,
                          new FacebookException("The Graph API is not reachable")));
                }
              }
            });
  }
}
