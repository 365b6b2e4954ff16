// Stand-in for OneSignal 3.x's OSNotificationDisplayedResult, which no registry serves here.
package com.onesignal;

/** A notification that was shown. */
public class OSNotificationDisplayedResult {

  /** The id the notification was shown under. */
  public int androidNotificationId;
}
