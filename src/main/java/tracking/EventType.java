/*
 * Enum of location event kinds with the single constant DEFAULT.
 */
package tracking;

/**
 * Kind of a location event sent by FirebaseTracker.sendCityEvent and sendStateEvent: DEFAULT for
 * the location the home screen starts with.
 */
public enum EventType {
    DEFAULT
}
