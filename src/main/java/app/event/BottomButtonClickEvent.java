package app.event;

/**
 * The home pager's bottom button was tapped; the feed opens its preference or consult action.
 */
public class BottomButtonClickEvent {
}
