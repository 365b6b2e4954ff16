// Stand-in for ExoPlayer 2.8's TextInformationFrame, which no registry serves here.
package com.google.android.exoplayer2.metadata.id3;

/** An ID3 text information frame. */
public final class TextInformationFrame extends Id3Frame {

  public final String description;
  public final String value;

  public TextInformationFrame(String id, String description, String value) {
    super(id);
    this.description = description;
    this.value = value;
  }
}
