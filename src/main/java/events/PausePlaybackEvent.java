package events;

/**
 * Playing video is to pause.
 */
public class PausePlaybackEvent {
}
