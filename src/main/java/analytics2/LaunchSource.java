/*
 * FROM_HOME and AnalyticsEvent.HOME are both "home", so reports cannot tell the two constants
 * apart.
 */
package analytics2;

/**
 * Screens a language or state change is started from; FirebaseTracker sends the value as the
 * event's screen parameter.
 */
public final class LaunchSource {

    public static final String ONBOARDING = "onboarding";
    public static final String FROM_HOME = "home";
    public static final String SETTINGS = "settings";

    private LaunchSource() {
    }
}
