package app.event;

/**
 * The user's profile was saved; screens showing it reload.
 */
public class ProfileUpdateEvent {
}
