/*
 * Immutable value object: all fields are final and set once by the constructor, which also copies
 * id into trackId and selected into active, so both naming schemes read the same values.
 */
package tracks;

/**
 * An audio track of the loaded media, as listed by the player wrapper.
 */
public class AudioTrack {

  /**
   * Renderer, group and track index as three digits, e.g. "102"; the id the player selects by.
   */
  public final String id;
  public final String language;
  public final String mimeType;
  public final int sampleRate;
  public final int channelCount;
  public final int bitrate;
  /**
   * The id of the track's format in the stream; it pairs the audio track with a video variant.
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
   * Argument order matters: id, language and mime type, then sample rate, channel count and
   * bitrate as ints, then formatId and the selection flag; swapping the ints would not be caught
   * by the compiler.
   */
  public AudioTrack(String id, String language, String mimeType, int sampleRate, int channelCount,
      int bitrate, String formatId, boolean selected) {
    this.id = id;
    this.language = language;
    this.mimeType = mimeType;
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.bitrate = bitrate;
    this.formatId = formatId;
    this.selected = selected;
    this.trackId = id;
    this.active = selected;
  }
}
