package callback;

/**
 * Receives the taps on a citizen journalism media slot; the id names the slot's media track.
 */
public interface ApiListener {

    /**
     * The empty slot was tapped to add a photo or video.
     */
    void onMediaPickRequested(long id);

    /**
     * The remove button of a filled slot was tapped.
     */
    void onRemoveMedia(long id);
}
