package app.event;

/**
 * A web page left its full-screen video.
 */
public class VideoHideEvent {
}
