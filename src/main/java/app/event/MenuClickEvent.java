package app.event;

/**
 * The toolbar's menu icon was tapped; the activity opens or closes its drawer.
 */
public class MenuClickEvent {
}
