// Stand-in for the Mobile Ads SDK's AdSize, which no registry serves here.
package com.google.android.gms.ads;

/** The size of an ad, in density-independent pixels. */
public final class AdSize {

  /** A 320x50 banner. */
  public static final AdSize BANNER = new AdSize(320, 50);
  /** A 300x250 rectangle. */
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

  private final int width;
  private final int height;

  /**
   * Stored only; the SDK offers getWidth and getHeight.
   */
  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
