package app.event;

/**
 * Preferences must be chosen first; the feed shows its preference action.
 */
public class PreferenceNeededEvent {
}
