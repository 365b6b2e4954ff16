package events;

/**
 * A news detail screen was closed.
 */
public class DetailClosedEvent {
}
