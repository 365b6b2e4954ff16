package app.event;

/**
 * The signed-in profile was cleared.
 */
public class ProfileResetEvent {
}
