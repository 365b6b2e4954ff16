// Stand-in for the Facebook SDK's GraphResponse, which no registry here serves in a form that runs
// with AndroidX.
package com.facebook;

import org.json.JSONObject;

/** The answer to a Graph API request. */
public class GraphResponse {

  private final GraphRequest request;
  private final JSONObject jsonObject;
  private final FacebookException error;

  GraphResponse(GraphRequest request, JSONObject jsonObject, FacebookException error) {
    this.request = request;
    this.jsonObject = jsonObject;
    this.error = error;
  }

  /** The request's error, or null when it succeeded. */
  public FacebookException getError() {
    return error;
  }
}
