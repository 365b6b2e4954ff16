/*
 * Intercepts incoming OneSignal notifications and displays each one itself, with a fixed accent
 * colour applied to the NotificationCompat builder through an extender.
 */
package com.tallatix.android.notification;

import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import java.math.BigInteger;

public class CustomNotificationExtenderService extends NotificationExtenderService {


    private static NotificationCompat.Builder applyAccentColor(NotificationCompat.Builder builder) {
        // The eight hex digits exceed Integer.MAX_VALUE, so BigInteger parses them and intValue
        // keeps the low 32 bits. This gives -65536 (0xFFFF0000), an ARGB int with alpha and red at
        // FF, which is the form setColor takes.
        return builder.setColor(new BigInteger("FFFF0000", 16).intValue());

    }

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = CustomNotificationExtenderService::applyAccentColor;
        // displayNotification runs inside this log argument, so the notification is shown only
        // because this line runs. Removing the log would remove the display.
        Log.d("DEEP OneSignalExample", "Notification displayed with id: " + displayNotification(overrideSettings).androidNotificationId);
        return false;
    }
}
