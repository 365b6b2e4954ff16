package app.event;

/**
 * A web page entered full-screen video.
 */
public class VideoShowEvent {
}
