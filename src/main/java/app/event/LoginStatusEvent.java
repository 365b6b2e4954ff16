package app.event;

/**
 * The user signed in or out; screens refresh what depends on the login state.
 */
public class LoginStatusEvent {
}
