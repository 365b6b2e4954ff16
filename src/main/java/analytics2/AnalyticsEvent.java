/*
 * HOME and LaunchSource.FROM_HOME are the same string, so both report as "home".
 */
package analytics2;

/**
 * Bounce screens for FirebaseTracker.setBounceScreen: the last screen shown before the user left.
 */
public final class AnalyticsEvent {

    public static final String SPLASH = "splash";
    public static final String LANGUAGE_SELECTION = "language_selection";
    public static final String HOME = "home";

    private AnalyticsEvent() {
    }
}
