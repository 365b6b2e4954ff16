package app.event;

/**
 * The feed reloads as on pull to refresh.
 */
public class RefreshEvent {
}
