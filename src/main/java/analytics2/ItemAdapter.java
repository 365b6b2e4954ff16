/*
 * Holds parameter keys in a class that cannot be instantiated. ITEM_ID and ITEM_NAME reuse
 * Firebase's predefined parameter names; the rest are the app's own lowercase keys.
 */
package analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Keys of the event parameters that FirebaseTracker puts into each event's bundle; the item keys
 * are Firebase's own.
 */
public final class ItemAdapter {

    public static final String ITEM_ID = FirebaseAnalytics.Param.ITEM_ID;
    public static final String ITEM_NAME = FirebaseAnalytics.Param.ITEM_NAME;
    /**
     * ID and NAME are different keys from ITEM_ID and ITEM_NAME, so the two sets appear as
     * separate parameters.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String SECTION = "section";
    public static final String BOUNCE_SCREEN = "bounce_screen";
    public static final String SCORE = "score";
    public static final String SCREEN = "screen";
    public static final String VIDEO_NAME = "video_name";
    public static final String VIDEO_ID = "video_id";

    private ItemAdapter() {
    }
}
