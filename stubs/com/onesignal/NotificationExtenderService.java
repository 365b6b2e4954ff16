// Stand-in for OneSignal 3.x's NotificationExtenderService, which no registry serves here. A
// notification arriving through OneSignal.receiveNotification is handed to it, and shown from it.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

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

  private static final String CHANNEL_ID = "onesignal";
  private static int lastNotificationId;

  private OSNotificationPayload currentPayload;
  private boolean displayed;

  /**
   * Called for each arriving notification. Returns true when the app has handled it, so it is not
   * shown.
   */
  protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

  /** Processes an arriving notification in the app's context, and shows it unless the app hid it. */
  final void process(Context context, OSNotificationPayload payload) {
    // The system never starts this service here, so the app's context is attached by hand for
    // getSystemService and getApplicationInfo to work.
    attachBaseContext(context);
    currentPayload = payload;
    displayed = false;
    OSNotificationReceivedResult result = new OSNotificationReceivedResult();
    result.payload = payload;
    if (!onNotificationProcessing(result) && !displayed) {
      displayNotification(null);
    }
  }

  /**
   * Shows the notification being processed, with the changes, and returns the id it is shown
   * under. Opening it hands its data to the app's opened-handler.
   */
  protected final OSNotificationDisplayedResult displayNotification(
      OverrideSettings overrideSettings) {
    OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
    synchronized (NotificationExtenderService.class) {
      // Ids count up from 1 in the process; OneSignal 3.x picks a random id.
      result.androidNotificationId =
          overrideSettings != null && overrideSettings.androidNotificationId != null
              ? overrideSettings.androidNotificationId
              : ++lastNotificationId;
    }
    displayed = true;
    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }
    Intent open = new Intent(this, NotificationOpenedReceiver.class);
    if (currentPayload.additionalData != null) {
      open.putExtra(NotificationOpenedReceiver.EXTRA_DATA, currentPayload.additionalData.toString());
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(getApplicationInfo().icon)
        .setContentTitle(currentPayload.title)
        .setContentText(currentPayload.body)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getBroadcast(this, result.androidNotificationId, open,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    if (overrideSettings != null && overrideSettings.extender != null) {
      builder.extend(overrideSettings.extender);
    }
    manager.notify(result.androidNotificationId, builder.build());
    return result;
  }

  @Override
  protected void onHandleWork(Intent intent) {
    // Notifications arrive through OneSignal.receiveNotification, not as queued work.
  }
}
