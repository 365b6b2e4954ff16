/*
 * Converts each item in the data of a Notifications response into CatalogItemData, in order; a
 * null response, data or item list throws during construction.
 */
package app.catalog;

import com.tallatix.android.io.model.notification.Notifications;

import java.util.ArrayList;
import java.util.List;

public class NotificationList {
    private List<CatalogItemData> notifications;

    public NotificationList(Notifications list) {
        this.notifications = new ArrayList<>();
        for (Notifications.Items item : list.getData().getItems()) {
            this.notifications.add(new CatalogItemData(item));
        }
    }

    public List<CatalogItemData> getNotifications() {
        return notifications;
    }

}
