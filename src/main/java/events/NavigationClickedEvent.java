package events;

/**
 * The player screen's toolbar navigation icon was tapped.
 */
public class NavigationClickedEvent {
}
