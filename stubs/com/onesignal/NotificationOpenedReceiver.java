// Stand-in for OneSignal 3.x's receiver of opened notifications, which no registry serves here.
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/** Receives the tap on a shown notification and hands its data to the app's opened-handler. */
public class NotificationOpenedReceiver extends BroadcastReceiver {

  static final String EXTRA_DATA = "com.onesignal.additional_data";

  @Override
  public void onReceive(Context context, Intent intent) {
    JSONObject data = null;
    if (intent.hasExtra(EXTRA_DATA)) {
      try {
        data = new JSONObject(intent.getStringExtra(EXTRA_DATA));
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
    // Only the additional data is passed on; the opened result's title and body stay null.
    OneSignal.notificationOpened(data);
  }
}
