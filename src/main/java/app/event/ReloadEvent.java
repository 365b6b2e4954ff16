package app.event;

/**
 * The list loads its data again.
 */
public class ReloadEvent {
}
