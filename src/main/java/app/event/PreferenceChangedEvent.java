package app.event;

/**
 * The user's preferences changed; feeds refresh their my-choice section.
 */
public class PreferenceChangedEvent {
}
