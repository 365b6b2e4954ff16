// Stand-in for ExoPlayer 2.8's DefaultLoadControl, which no registry serves here.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

/** Keeps the buffer bounds it is given. */
public class DefaultLoadControl implements LoadControl {

  private final DefaultAllocator allocator;
  private final int minBufferMs;
  private final int maxBufferMs;
  private final int bufferForPlaybackMs;
  private final int bufferForPlaybackAfterRebufferMs;
  private final int targetBufferBytes;
  private final boolean prioritizeTimeOverSizeThresholds;

  public DefaultLoadControl(
      DefaultAllocator allocator,
      int minBufferMs,
      int maxBufferMs,
      int bufferForPlaybackMs,
      int bufferForPlaybackAfterRebufferMs,
      int targetBufferBytes,
      boolean prioritizeTimeOverSizeThresholds) {
    // Stored only; nothing here reads these bounds, whereas ExoPlayer's load control decides from
    // them when to keep loading.
    this.allocator = allocator;
    this.minBufferMs = minBufferMs;
    this.maxBufferMs = maxBufferMs;
    this.bufferForPlaybackMs = bufferForPlaybackMs;
    this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    this.targetBufferBytes = targetBufferBytes;
    this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
  }
}
