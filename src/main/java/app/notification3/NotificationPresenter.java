/*
 * Presenter contract for loading a filtered or a default notification list, plus lifecycle
 * callbacks.
 */
package app.notification3;

import app.mvp.LifecycleListener;

import com.tallatix.android.io.model.ApiParams;

public interface NotificationPresenter extends LifecycleListener {
	void fetchNotifications(ApiParams params);
	void fetchDefaultNotifications();
}
