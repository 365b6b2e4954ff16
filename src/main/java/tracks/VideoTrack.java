/*
 * Immutable value object whose constructor sets every final field once and mirrors id into trackId
 * and selected into active, so the paired fields never differ.
 */
package tracks;

/**
 * A video track of the loaded media, as listed by the player wrapper.
 */
public class VideoTrack {

  /**
   * Renderer, group and track index as three digits, e.g. "102"; the id the player selects by.
   */
  public final String id;
  public final String mimeType;
  public final String codecs;
  public final int bitrate;
  public final float frameRate;
  public final int width;
  public final int height;
  /**
   * The id of the track's format in the stream.
   */
  public final String formatId;
  public final boolean selected;
  /**
   * The same three-digit id as {@link #id}.
   */
  public final String trackId;
  /**
   * Whether the player has the track selected; the same as {@link #selected}.
   */
  public final boolean active;

  /**
   * width and height follow bitrate and frame rate, all numeric, so a swapped pair such as width
   * and height compiles silently; formatId and the flag come last.
   */
  public VideoTrack(String id, String mimeType, String codecs, int bitrate, float frameRate, int width,
      int height, String formatId, boolean selected) {
    this.id = id;
    this.mimeType = mimeType;
    this.codecs = codecs;
    this.bitrate = bitrate;
    this.frameRate = frameRate;
    this.width = width;
    this.height = height;
    this.formatId = formatId;
    this.selected = selected;
    this.trackId = id;
    this.active = selected;
  }
}
