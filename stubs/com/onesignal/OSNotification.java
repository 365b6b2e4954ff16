// Stand-in for OneSignal 3.x's OSNotification, which no registry serves here.
package com.onesignal;

/** A received notification. */
public class OSNotification {

  public OSNotificationPayload payload;
}
