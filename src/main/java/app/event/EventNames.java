package app.event;

/**
 * The see-all button of a change-cuisine header was tapped.
 */
public class EventNames {
}
