/*
 * Does no ad work: load answers at once, so callers can chain the stream request straight after
 * it.
 */
package ads;

/**
 * Runs the ad step that comes before a live stream. Live ads are played by the player itself
 * (the stream's own ad breaks), so nothing is shown here and the step completes at once.
 */
public class AdLoader {

  /**
   * Told when the ad step before the stream has finished.
   */
  public interface Listener {

    /**
     * @param completed true when the stream may be requested now.
     */
    void onAdCompleted(boolean completed);
  }

  /**
   * The listener runs synchronously on the caller's thread before load returns; a null listener is
   * skipped.
   */
  public void load(Listener listener) {
    if (listener != null) {
      listener.onAdCompleted(true);
    }
  }
}
