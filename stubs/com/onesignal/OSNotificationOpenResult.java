// Stand-in for OneSignal 3.x's OSNotificationOpenResult, which no registry serves here.
package com.onesignal;

/** A notification the user opened. */
public class OSNotificationOpenResult {

  public OSNotification notification;
}
