// Stand-in for ExoPlayer 2.8's MimeTypes, which no registry serves here.
package com.google.android.exoplayer2.util;

/** MIME types of media. */
public final class MimeTypes {

  public static final String TEXT_VTT = "text/vtt";

  private MimeTypes() {}
}
