/*
 * Holds one static helper, with no instances, that reads the display width in pixels from the
 * context's resources.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;

/**
 * Screen measures for sizing rows.
 */
final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The width of the display in pixels, in the current orientation.
     */
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
