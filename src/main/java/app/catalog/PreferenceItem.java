/*
 * Subclass of PreferenceSubListItem that adds no members of its own.
 */
package app.catalog;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;

public class PreferenceItem extends PreferenceSubListItem {


}
