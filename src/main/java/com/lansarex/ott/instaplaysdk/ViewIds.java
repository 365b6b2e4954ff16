/*
 * Re-exports the app's R.id values for the player's controls, labels, panels and overlays, so
 * player code can find each view in a skin layout through these constants.
 */
package com.lansarex.ott.instaplaysdk;

import com.tallatix.android.R;

/**
 * Ids of the views every player skin must hold.
 */
public final class ViewIds {

  /**
   * Values are read from R when this class is first initialized. A skin layout with no view of one
   * of these ids makes findViewById return null for it.
   */
  public final static int playPause;
  public final static int replay;
  public final static int fullscreen;
  public final static int loading;
  public final static int quality;
  public final static int audio;
  public final static int caption;
  public final static int status;
  public final static int duration;
  public final static int currentTime;
  public final static int seekBar;
  public final static int mute;
  public final static int overlay;
  public final static int topPanel;
  public final static int bottomPanel;
  public final static int info;
  public final static int centerPlay;
  static {
    playPause = R.id.playPause;
    replay = R.id.replay;
    fullscreen = R.id.fullscreen;
    loading = R.id.loading;
    quality = R.id.quality;
    audio = R.id.audio;
    caption = R.id.caption;
    status = R.id.status;
    duration = R.id.duration;
    currentTime = R.id.currentTime;
    seekBar = R.id.seekBar;
    mute = R.id.mute;
    overlay = R.id.overlay;
    topPanel = R.id.topPanel;
    bottomPanel = R.id.bottomPanel;
    info = R.id.info;
    centerPlay = R.id.centerPlay;
  }
}
