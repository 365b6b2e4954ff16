// Stand-in for ExoPlayer 2.8's MetadataOutput, which no registry serves here.
package com.google.android.exoplayer2.metadata;

/** Receives the metadata found in the media. */
public interface MetadataOutput {

  void onMetadata(Metadata metadata);
}
