package event;

/**
 * A guest session was signed in from the splash screen.
 */
public class UserSession2 {
}
