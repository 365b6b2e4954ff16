// Stand-in for ExoPlayer 2.8's Id3Frame, which no registry serves here.
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

/** An ID3 frame. */
public abstract class Id3Frame implements Metadata.Entry {

  /** The frame id, such as "TXXX". */
  public final String id;

  public Id3Frame(String id) {
    this.id = id;
  }
}
