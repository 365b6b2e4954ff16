// Stand-in for ExoPlayer 2.8's PlaybackParameters, which no registry serves here.
package com.google.android.exoplayer2;

/** Playback speed and pitch. */
public final class PlaybackParameters {

  public final float speed;
  public final float pitch;

  public PlaybackParameters(float speed, float pitch) {
    this.speed = speed;
    this.pitch = pitch;
  }
}
