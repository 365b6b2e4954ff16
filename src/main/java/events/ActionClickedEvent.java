package events;

/**
 * The player screen's toolbar action was tapped.
 */
public class ActionClickedEvent {
}
