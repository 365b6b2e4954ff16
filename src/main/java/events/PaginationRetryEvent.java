package events;

/**
 * The retry button of a list's loading row was tapped; the next page is requested again.
 */
public class PaginationRetryEvent {
}
