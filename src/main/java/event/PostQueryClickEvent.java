package event;

/**
 * The post-query button of a panelist row was tapped.
 */
public class PostQueryClickEvent {
}
