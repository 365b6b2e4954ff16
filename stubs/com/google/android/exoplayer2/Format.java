// Stand-in for ExoPlayer 2.8's Format, which no registry serves here.
package com.google.android.exoplayer2;

/** The format of one track. Fields that do not apply hold -1 or null. */
public final class Format {

  public final String id;
  public final String sampleMimeType;
  public final String codecs;
  public final int bitrate;
  public final float frameRate;
  public final int width;
  public final int height;
  public final String language;
  public final int sampleRate;
  public final int channelCount;

  public Format(
      String id,
      String sampleMimeType,
      String codecs,
      int bitrate,
      float frameRate,
      int width,
      int height,
      String language,
      int sampleRate,
      int channelCount) {
    this.id = id;
    this.sampleMimeType = sampleMimeType;
    this.codecs = codecs;
    this.bitrate = bitrate;
    this.frameRate = frameRate;
    this.width = width;
    this.height = height;
    this.language = language;
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
  }
}
