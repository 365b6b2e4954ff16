/*
 * Contract for injecting dependencies into a NotificationFragment.
 */
package app.notification3;

import com.tallatix.android.ui.notification.NotificationFragment;

public interface NotificationFragmentBinder {
    void inject(NotificationFragment fragment);
}
