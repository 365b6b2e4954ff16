package app.event;

/**
 * The toolbar's switch-to-English icon was tapped.
 */
public class SwitchToEnglishEvent {
}
