package callback;

/**
 * Receives the results of OneSignalTagManager's asynchronous tag and subscription checks. Each
 * method does nothing by default, so a caller overrides only the result it waits for.
 */
public interface TagStateCallback {

    /**
     * The existing tags were fetched and their deletion requested.
     */
    default void onTagsLoaded() {
    }

    /**
     * Whether the "dnd" tag is set.
     */
    default void onDndStateResult(boolean enabled) {
    }

    /**
     * Whether the device is subscribed to push notifications.
     */
    default void onSubscriptionResult(boolean subscribed) {
    }
}
