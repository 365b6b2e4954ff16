// Stand-in for ExoPlayer 2.8's DefaultExtractorsFactory, which no registry serves here.
package com.google.android.exoplayer2.extractor;

/** The default extractors. The stand-in engine reads no containers. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {}
