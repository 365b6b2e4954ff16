// Stand-in for ExoPlayer 2.8's Metadata, which no registry serves here.
package com.google.android.exoplayer2.metadata;

/** A list of metadata entries found in the media. */
public final class Metadata {

  /** One metadata entry. */
  public interface Entry {}

  private final Entry[] entries;

  public Metadata(Entry... entries) {
    this.entries = entries;
  }

  /** Returns the number of entries. */
  public int length() {
    return entries.length;
  }

  /** Returns the entry at index. */
  public Entry get(int index) {
    return entries[index];
  }
}
