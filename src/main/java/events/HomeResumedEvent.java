package events;

/**
 * The home screen came back to the foreground.
 */
public class HomeResumedEvent {
}
