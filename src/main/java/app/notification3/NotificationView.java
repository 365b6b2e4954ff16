/*
 * View contract that adds notification list display and an empty state.
 */
package app.notification3;

import app.catalog.NotificationList;
import app.mvp.CommentView;

public interface NotificationView extends CommentView {
	void showNotifications(NotificationList notifications);
	void showEmpty();
}
