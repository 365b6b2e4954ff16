// Stand-in for ExoPlayer 2.8's ExtractorsFactory (type only), which no registry serves here.
package com.google.android.exoplayer2.extractor;

/** Builds the extractors that read container formats. */
public interface ExtractorsFactory {}
