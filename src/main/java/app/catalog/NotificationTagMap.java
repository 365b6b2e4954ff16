/*
 * Collects notification tag strings into a map in which each tag is a key mapped to the string
 * "true".
 */
package app.catalog;

import com.tallatix.android.io.model.notification.NotificationTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationTagMap {

    private Map<String, String> tags = new HashMap<>();

    public Map<String, String> getTags() {
        return tags;
    }

    public void addNotificationTags(List<NotificationTag> notificationTags) {
        if (notificationTags != null) {
            for (NotificationTag notificationTag : notificationTags) {
                // Each tag string becomes a key. A duplicate tag overwrites itself, so it appears
                // once. A null list is ignored and leaves the map unchanged.
                tags.put(notificationTag.getTags(), "true");
            }
        }
    }
}
