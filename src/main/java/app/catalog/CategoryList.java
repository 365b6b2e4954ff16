/*
 * Wraps each NotificationCategory of a list as a CategoryItem, keeping its order; getItems returns
 * the held list itself, so changes made through it show here.
 */
package app.catalog;

import com.tallatix.android.io.model.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {

    private List<CategoryItem> items;

    public CategoryList(List<NotificationCategory> list) {
        this.items = new ArrayList<>();
        for (NotificationCategory category : list) {
            this.items.add(new CategoryItem(category));
        }
    }

    public List<CategoryItem> getItems() {
        return items;
    }

}
