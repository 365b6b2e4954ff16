/*
 * Holds one notification category's id, name and on/off flag, either copied from a
 * NotificationCategory or given directly; only the flag can change after construction, through
 * setEnabled.
 */
package app.catalog;

import com.tallatix.android.io.model.notification.NotificationCategory;

public class CategoryItem {
    private String id;
    private String name;
    private boolean enabled;

    public CategoryItem(NotificationCategory item) {
        this.id = item.getId();
        this.name = item.getName();
        // The category's value becomes the enabled flag.
        this.enabled = item.getValue();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CategoryItem(String name, String id, boolean enabled) {
        this.name = name;
        this.id = id;
        this.enabled = enabled;
    }

}
