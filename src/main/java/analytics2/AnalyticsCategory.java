/*
 * Gives the two bounce categories the same strings as EventNames' bounce pair, so both classes
 * share one spelling.
 */
package analytics2;

/**
 * Bounce types for FirebaseTracker.setBounceType; logBounce sends an event only for these two.
 */
public final class AnalyticsCategory {

    public static final String LAUNCH = EventNames.BOUNCE_PRIMARY;
    public static final String HOME = EventNames.BOUNCE_SECONDARY;

    private AnalyticsCategory() {
    }
}
