/*
 * Immutable value object whose constructor sets every final field once and mirrors id into trackId
 * and selected into active, so the paired fields never differ.
 */
package tracks;

/**
 * A WebVTT caption track of the loaded media, as listed by the player wrapper.
 */
public class CaptionTrack {

  /**
   * Renderer, group and track index as three digits, e.g. "102"; the id the player selects by.
   */
  public final String id;
  public final String language;
  public final String mimeType;
  /**
   * The id of the track's format in the stream, which names the caption rendition.
   */
  public final String name;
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
   * The four Strings come in the order id, language, mime type, name; mixing them up compiles
   * without error.
   */
  public CaptionTrack(String id, String language, String mimeType, String name, boolean selected) {
    this.id = id;
    this.language = language;
    this.mimeType = mimeType;
    this.name = name;
    this.selected = selected;
    this.trackId = id;
    this.active = selected;
  }
}
