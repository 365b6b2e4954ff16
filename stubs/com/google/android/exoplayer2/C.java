// Stand-in for ExoPlayer 2.8's C (library constants), which no registry serves here.
package com.google.android.exoplayer2;

/** Constants shared by the player classes. */
public final class C {

  /** Size of one buffer segment the default allocator hands out. */
  public static final int DEFAULT_BUFFER_SEGMENT_SIZE = 64 * 1024;

  /** An index that is not set. */
  public static final int INDEX_UNSET = -1;

  /** A length that is not set or not known. */
  public static final int LENGTH_UNSET = -1;

  /** A time that is not set or not known. */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;

  /** Track types. */
  public static final int TRACK_TYPE_DEFAULT = 0;
  public static final int TRACK_TYPE_AUDIO = 1;
  public static final int TRACK_TYPE_VIDEO = 2;
  public static final int TRACK_TYPE_TEXT = 3;

  /** Content types, as told by {@link com.google.android.exoplayer2.util.Util#inferContentType}. */
  public static final int TYPE_DASH = 0;
  public static final int TYPE_SS = 1;
  public static final int TYPE_HLS = 2;
  public static final int TYPE_OTHER = 3;

  private C() {}
}
