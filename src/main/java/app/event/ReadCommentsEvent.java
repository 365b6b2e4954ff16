package app.event;

/**
 * The read-comments button of a detail was tapped; the detail opens its comments.
 */
public class ReadCommentsEvent {
}
