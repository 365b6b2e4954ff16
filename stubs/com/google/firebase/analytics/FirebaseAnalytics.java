// Stand-in for Firebase Analytics' FirebaseAnalytics, which no registry serves here. It keeps the
// events, user properties and screen the app sends, in memory, and sends them nowhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Logs analytics events and user properties. */
public final class FirebaseAnalytics {

  /** Names of suggested events. */
  public static class Event {
    public static final String APP_OPEN = "app_open";
    public static final String SEARCH = "search";
    public static final String SHARE = "share";
    public static final String VIEW_ITEM = "view_item";

    protected Event() {}
  }

  /** Names of suggested event parameters. */
  public static class Param {
    public static final String CAMPAIGN = "campaign";
    public static final String CONTENT = "content";
    public static final String CONTENT_TYPE = "content_type";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String MEDIUM = "medium";
    public static final String METHOD = "method";
    public static final String SEARCH_TERM = "search_term";
    public static final String SOURCE = "source";
    public static final String TERM = "term";
    public static final String VALUE = "value";

    protected Param() {}
  }

  private static FirebaseAnalytics instance;

  private final Context context;
  private final List<String> eventNames = new ArrayList<>();
  private final List<Bundle> eventParams = new ArrayList<>();
  private final Map<String, String> userProperties = new HashMap<>();
  private String currentScreenName;
  private String currentScreenClass;

  private FirebaseAnalytics(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics(context.getApplicationContext());
    }
    return instance;
  }

  /** Logs an event with its parameters, which may be null. */
  public synchronized void logEvent(String name, Bundle params) {
    // Any name is kept; Firebase Analytics drops events whose names are not valid, such as
    // reserved prefixes.
    eventNames.add(name);
    eventParams.add(params == null ? null : new Bundle(params));
  }

  /** Sets a user property; a null value removes it. */
  public synchronized void setUserProperty(String name, String value) {
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }

  /** Sets the screen shown in the activity; screenClassOverride may be null. */
  public synchronized void setCurrentScreen(
      Activity activity, String screenName, String screenClassOverride) {
    // No thread is checked; Firebase Analytics expects this call on the main thread.
    currentScreenName = screenName;
    currentScreenClass =
        screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
  }
}
