package events;

/**
 * The location preferences were saved from the preference screen.
 */
public class PreferencesUpdatedEvent {
}
