package notification;

import com.tallatix.android.ui.settings.notification.PushNotificationFragment;

/**
 * Define a function to inject the required dependency into the view
 */
public interface PushNotificationInjector {

    /**
     * @param view push notification settings fragment
     */
    void inject(PushNotificationFragment view);
}
