// Stand-in for OneSignal 3.x's NotificationExtenderService, which no registry serves here. No push
// service delivers notifications to it, so it gets no work by itself.
package com.onesignal;

import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

/** A service that may change or hide each notification before it is shown. */
public abstract class NotificationExtenderService extends JobIntentService {

  /** Changes to a notification about to be shown. */
  public static class OverrideSettings {

    /** Changes the notification's builder, or null. */
    public NotificationCompat.Extender extender;
    /** The id to show the notification under, or null for a new one. */
    public Integer androidNotificationId;
  }

  private static int lastNotificationId;

  private OverrideSettings currentOverrideSettings;

  /**
   * Called for each arriving notification. Returns true when the app has handled it, so it is not
   * shown.
   */
  protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

  /**
   * Takes the changes for the notification being processed and returns the id it is shown under.
   * The stand-in draws nothing, since no notification is ever being processed.
   */
  protected final OSNotificationDisplayedResult displayNotification(
      OverrideSettings overrideSettings) {
    currentOverrideSettings = overrideSettings;
    OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
    synchronized (NotificationExtenderService.class) {
      result.androidNotificationId =
          overrideSettings != null && overrideSettings.androidNotificationId != null
              ? overrideSettings.androidNotificationId
              : ++lastNotificationId;
    }
    return result;
  }

  @Override
  protected void onHandleWork(Intent intent) {
    // Work comes only from the push service, which the stand-in does not reach.
  }
}
