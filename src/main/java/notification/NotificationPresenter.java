package notification;

import com.tallatix.android.io.model.ApiParams;

import app.catalog.CategoryItem;
import app.mvp.LifecycleListener;

import java.util.List;

/**
 * This interface defines the capabilities of notification presenter
 */
public interface NotificationPresenter extends LifecycleListener {

    /**
     * Fetch push notification states from server
     *
     * @param args request arguments
     */
    void fetchPreferences(ApiParams args);

    /**
     * Request push notification categories, tags and sub tags.
     *
     * @param args request arguments
     */
    void fetchItems(ApiParams args);

    /**
     * Request server to update push notification settings
     *
     * @param items    modified items
     * @param language selected language
     * @param region   selected region
     * @param override should override the settings
     */
    void updateNotificationSettings(List<CategoryItem> items, String language, String region, boolean override);
}
