// Stand-in for ExoPlayer 2.8's ControlDispatcher, which no registry serves here.
package com.google.android.exoplayer2;

/** Carries out the control actions of a player view. Each method returns whether it acted. */
public interface ControlDispatcher {

  boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady);

  boolean dispatchSeekTo(Player player, int windowIndex, long positionMs);

  boolean dispatchSetRepeatMode(Player player, int repeatMode);

  boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled);

  boolean dispatchStop(Player player, boolean reset);
}
