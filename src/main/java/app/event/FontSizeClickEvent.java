package app.event;

/**
 * The toolbar's font size icon was tapped.
 */
public class FontSizeClickEvent {
}
