/*
 * Keeps every event name as one constant so the tracker and AnalyticsCategory share a single
 * spelling; the class cannot be instantiated.
 */
package analytics2;

/**
 * Names of the analytics events that FirebaseTracker logs. The primary, secondary and tertiary
 * variants of an event are picked by the level the caller passes.
 */
public final class EventNames {

    public static final String CATEGORIES_SELECTED = "categories_selected";
    /**
     * ITEM_SELECTED and ITEM_SELECT are two separate names, so events logged under each stay apart
     * in reports.
     */
    public static final String ITEM_SELECTED = "item_selected";
    public static final String ITEM_SELECT = "item_select";
    public static final String LINK_OPEN = "link_open";
    public static final String SECTION_OPEN = "section_open";
    /**
     * These two bounce names are reused as AnalyticsCategory.LAUNCH and HOME.
     */
    public static final String BOUNCE_PRIMARY = "bounce_primary";
    public static final String BOUNCE_SECONDARY = "bounce_secondary";
    /**
     * Engagement, action and value each come as primary, secondary and tertiary names, one per
     * level.
     */
    public static final String ITEM_ENGAGEMENT_PRIMARY = "item_engagement_primary";
    public static final String ITEM_ENGAGEMENT_SECONDARY = "item_engagement_secondary";
    public static final String ITEM_ENGAGEMENT_TERTIARY = "item_engagement_tertiary";
    public static final String ITEM_ACTION_PRIMARY = "item_action_primary";
    public static final String ITEM_ACTION_SECONDARY = "item_action_secondary";
    public static final String ITEM_ACTION_TERTIARY = "item_action_tertiary";
    public static final String ITEM_VALUE_PRIMARY = "item_value_primary";
    public static final String ITEM_VALUE_SECONDARY = "item_value_secondary";
    public static final String ITEM_VALUE_TERTIARY = "item_value_tertiary";
    public static final String VIDEO_PROGRESS = "video_progress";
    public static final String VIDEO_START = "video_start";
    public static final String ARTICLE_OPEN = "article_open";
    public static final String ITEM_SCORE = "item_score";
    public static final String CAMPAIGN = "campaign";

    private EventNames() {
    }
}
