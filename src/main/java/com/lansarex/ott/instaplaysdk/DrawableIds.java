/*
 * Constant table of drawable resource ids for the player controls and notification art, assigned
 * once in a static initializer when the class is first used.
 */
package com.lansarex.ott.instaplaysdk;

import com.tallatix.android.R;

/**
 * Default icons of the player controls, the ad resume button and the music notification.
 */
public final class DrawableIds {

  /**
   * The fields are static final but assigned in the block below, not inline, so they are not
   * compile-time constants and callers read their values at run time.
   */
  public final static int play;
  public final static int pause;
  public final static int mute;
  public final static int unmute;
  public final static int enterFullscreen;
  public final static int exitFullscreen;
  public final static int adResumeIcon;
  public final static int notificationIcon;
  public final static int defaultArtwork;
  static {
    play = R.drawable.instaplay_ic_play;
    pause = R.drawable.instaplay_ic_pause;
    mute = R.drawable.instaplay_ic_mute;
    unmute = R.drawable.instaplay_ic_unmute;
    enterFullscreen = R.drawable.ic_enterfullscreen;
    exitFullscreen = R.drawable.ic_exitfullscreen;
    adResumeIcon = R.drawable.instaplay_ic_ad_resume;
    notificationIcon = R.drawable.instaplay_ic_notification;
    defaultArtwork = R.drawable.instaplay_default_artwork;
  }
}
