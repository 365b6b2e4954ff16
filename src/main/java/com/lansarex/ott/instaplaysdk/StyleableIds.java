/*
 * Re-exports the app's styleable arrays and attribute indices for the seek bar markers and the
 * player image view icons, so custom views can read their XML attributes through these names.
 */
package com.lansarex.ott.instaplaysdk;

import com.tallatix.android.R;

/**
 * Attributes of InstaSeekBar (marker width and colour) and InstaplayImageView (icons).
 */
public final class StyleableIds {

  /**
   * Pass this array to obtainStyledAttributes. MARKER_WIDTH and MARKER_COLOR are indices into the
   * TypedArray that call returns and mean nothing with any other array. The field refers to R's
   * own array object, not a copy.
   */
  public final static int[] INSTASEEKBAR;
  public final static int MARKER_WIDTH;
  public final static int MARKER_COLOR;
  public final static int[] INSTAPLAY_IMAGE_VIEW;
  public final static int PLAY_ICON;
  public final static int PAUSE_ICON;
  public final static int FORWARD_ICON;
  public final static int REWIND_ICON;
  public final static int NEXT_ICON;
  public final static int PREVIOUS_ICON;
  public final static int REPLAY_ICON;
  public final static int STOP_ICON;
  static {
    INSTASEEKBAR = R.styleable.InstaSeekBar;
    MARKER_WIDTH = R.styleable.InstaSeekBar_markerWidth;
    MARKER_COLOR = R.styleable.InstaSeekBar_markerColor;
    INSTAPLAY_IMAGE_VIEW = R.styleable.InstaplayImageView;
    PLAY_ICON = R.styleable.InstaplayImageView_playIcon;
    PAUSE_ICON = R.styleable.InstaplayImageView_pauseIcon;
    FORWARD_ICON = R.styleable.InstaplayImageView_forwardIcon;
    REWIND_ICON = R.styleable.InstaplayImageView_rewindIcon;
    NEXT_ICON = R.styleable.InstaplayImageView_nextIcon;
    PREVIOUS_ICON = R.styleable.InstaplayImageView_previousIcon;
    REPLAY_ICON = R.styleable.InstaplayImageView_replayIcon;
    STOP_ICON = R.styleable.InstaplayImageView_stopIcon;
  }
}
