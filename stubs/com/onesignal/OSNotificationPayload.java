// Stand-in for OneSignal 3.x's OSNotificationPayload, which no registry serves here.
package com.onesignal;

import org.json.JSONObject;

/** The content of a notification. */
public class OSNotificationPayload {

  public String title;
  public String body;

  /** The custom data sent with the notification, or null. */
  public JSONObject additionalData;
}
