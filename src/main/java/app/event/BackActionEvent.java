package app.event;

/**
 * The toolbar's back icon was tapped; the activity goes back.
 */
public class BackActionEvent {
}
