package event;

/**
 * The notify-me button of a panelist row was tapped.
 */
public class NotifyMeClickEvent {
}
