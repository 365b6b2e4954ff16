/*
 * Lets an implementer receive a CommonTabFragment through attachTab.
 */
package app.catalog.ui;

import com.tallatix.android.ui.common.tab.CommonTabFragment;

public interface TabFragmentCallback {
    public void attachTab(CommonTabFragment commonTabFragment);
}
