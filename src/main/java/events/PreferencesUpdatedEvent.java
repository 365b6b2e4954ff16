package events;

import app.event.PreferenceChangedEvent;

/**
 * The location preferences were saved from the preference screen.
 */
public class PreferencesUpdatedEvent extends PreferenceChangedEvent {
}
