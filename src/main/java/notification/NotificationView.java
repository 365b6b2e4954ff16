package notification;

import app.catalog.NotificationTagMap;
import app.catalog.CategoryList;
import app.mvp.CommentView;

/**
 * This interface defines the capabilities of notification view
 */
public interface NotificationView extends CommentView {

    /**
     * Show notification settings
     *
     * @param preferences notification settings
     */
    void showSettings(NotificationTagMap preferences);

    /**
     * Update notification settings screen with catalog
     *
     * @param catalog notification catalog (tags, sub tags, categories)
     */
    void showUpdateResult(CategoryList catalog);

    /**
     * Called when push notification settings have been updated successfully
     */
    void onSettingsUpdated();
}
