package event;

/**
 * The right drawer's menu is to be refreshed.
 */
public class DrawerRefreshEvent {
}
