/*
 * Copies the given preference items into its own list. getItems returns that internal list itself,
 * so a caller's changes affect it.
 */
package preference;

import com.tallatix.android.io.model.preference.PreferenceFetchApiModel;

import java.util.ArrayList;
import java.util.List;

public class PreferenceItems {

    private List<PreferenceFetchApiModel.Items> items = new ArrayList<>();

    public PreferenceItems(List<PreferenceFetchApiModel.Items> items) {
        this.items.addAll(items);
    }

    public List<PreferenceFetchApiModel.Items> getItems() {
        return items;
    }
}
