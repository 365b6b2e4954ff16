/*
 * Listener contract with one method per player event; none has a default, so an implementer must
 * provide all nine. The argument order differs: onMediaStarted takes the total duration first,
 * onMediaProgress the current position first.
 */
package callbacks;

/**
 * Receives the state of the InstaPlay music player: the connection to the playback service and
 * what the service's player does.
 */
public interface PlaybackCallback {

  /** The controller is connected to the playback service and can take commands. */
  void onConnected();

  /** The media is being prepared. */
  void onMediaLoading();

  /** Playback started, at currentPosition of totalDuration milliseconds. */
  void onMediaStarted(int totalDuration, int currentPosition);

  void onMediaPaused();

  void onMediaStopped();

  /** Sent while playing, every half second. */
  void onMediaProgress(int currentPosition, int totalDuration);

  void onMediaCompleted();

  /** The service removed its media notification. */
  void onNotificationCancelled();

  void onError(String errorMessage);
}
