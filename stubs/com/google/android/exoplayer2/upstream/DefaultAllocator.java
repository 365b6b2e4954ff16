// Stand-in for ExoPlayer 2.8's DefaultAllocator, which no registry serves here.
package com.google.android.exoplayer2.upstream;

/** Hands out buffer memory in segments of a fixed size. */
public final class DefaultAllocator {

  private final boolean trimOnReset;
  private final int individualAllocationSize;

  /**
   * Only stores; allocates no memory, unlike ExoPlayer's.
   */
  public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    this.trimOnReset = trimOnReset;
    this.individualAllocationSize = individualAllocationSize;
  }
}
