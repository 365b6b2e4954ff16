package app.event;

/**
 * A comments screen was opened for an item.
 */
public class CommentsEvent {
}
