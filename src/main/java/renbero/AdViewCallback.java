package renbero;

/**
 * Ad view told when the ad unit id it should show is known.
 */
public interface AdViewCallback {

    /**
     * The ad unit id was resolved; the view loads its ad.
     */
    void onAdIdResolved(String adId);
}
