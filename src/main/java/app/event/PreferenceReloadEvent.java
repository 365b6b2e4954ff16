package app.event;

/**
 * Home loads the preferences again.
 */
public class PreferenceReloadEvent {
}
