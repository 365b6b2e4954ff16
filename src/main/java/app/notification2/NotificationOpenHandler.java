/*
 * Reacts to a tapped push notification by launching OnBoardingActivity. When the payload has
 * additional data, that data is attached as a MediaModel extra.
 */
package app.notification2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.MediaModel;
import com.tallatix.android.ui.onboard.OnBoardingActivity;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenResult;

import org.json.JSONObject;

public class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    /**
     * Holds the application, so the launch happens from a non-Activity context.
     */
    private Context context;

    public NotificationOpenHandler(BaseApplication application) {
        this.context = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Log.d("DEEP OneSignalExample", "Notification opened ");
        JSONObject data = result.notification.payload.additionalData;
        Intent intent = new Intent(context, OnBoardingActivity.class);
        if (data != null) {
            MediaModel mediaModel = new MediaModel(data);
            intent.putExtra("DEEP_LINK_MEDIA_MODEL", mediaModel);
        }
        // NEW_TASK is required when an activity is started from a non-Activity context.
        // REORDER_TO_FRONT brings an existing OnBoardingActivity forward instead of stacking a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
