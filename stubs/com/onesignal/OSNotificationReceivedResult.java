// Stand-in for OneSignal 3.x's OSNotificationReceivedResult, which no registry serves here.
package com.onesignal;

/** A notification as it arrives, before it is shown. */
public class OSNotificationReceivedResult {

  public OSNotificationPayload payload;
}
