package app.event;

/**
 * The home bar's More button was tapped.
 */
public class MenuExpandEvent {
}
