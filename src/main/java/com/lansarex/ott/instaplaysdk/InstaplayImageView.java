/*
 * Image view that acts as a holder for control icons such as play, pause, rewind and fullscreen.
 * When it is constructed from XML, eight of those icons are filled from styleable attributes,
 * while the mute, unmute, fullscreen and exit-fullscreen icons can only be set through their
 * setters. The class never applies any of the stored drawables to the image it shows; it only
 * keeps them for reading back through the getters or the public fields.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

class InstaplayImageView extends AppCompatImageView {
  /**
   * Fields are public as well as exposed through getters and setters, so they can be reassigned
   * directly without going through a setter.
   */
  public Drawable previousIcon;
  public Drawable nextIcon;

  public Drawable playIcon;
  public Drawable pauseIcon;

  public Drawable replayIcon;
  public Drawable rewindIcon;
  public Drawable forwardIcon;
  public Drawable stopIcon;

  public Drawable muteIcon;
  public Drawable unmuteIcon;
  public Drawable fullscreenIcon;
  public Drawable exitFullscreenIcon;

  public InstaplayImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  /**
   * With null attrs every icon stays null; otherwise an icon is replaced only when its attribute
   * is present, so absent attributes leave the field at null.
   */
  private void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.INSTAPLAY_IMAGE_VIEW);

      Drawable playIcon = typedArray.getDrawable(StyleableIds
              .PLAY_ICON);

      if (playIcon != null) {
        setPlayIcon(playIcon);
      }

      Drawable pauseIcon = typedArray.getDrawable(StyleableIds.PAUSE_ICON);

      if (pauseIcon != null) {
        setPauseIcon(pauseIcon);
      }

      // Stored through setForwardIcon, so it ends up in forwardIcon and is returned by
      // getForwardIcon.
      Drawable fastForwardIcon = typedArray.getDrawable(StyleableIds.FORWARD_ICON);

      if (fastForwardIcon != null) {
        setForwardIcon(fastForwardIcon);
      }

      Drawable rewindIcon = typedArray.getDrawable(StyleableIds.REWIND_ICON);

      if (rewindIcon != null) {
        setRewindIcon(rewindIcon);
      }

      Drawable nextIcon = typedArray.getDrawable(StyleableIds.NEXT_ICON);

      if (nextIcon != null) {
        setNextIcon(nextIcon);
      }

      Drawable previousIcon = typedArray.getDrawable(StyleableIds.PREVIOUS_ICON);

      if (previousIcon != null) {
        setPreviousIcon(previousIcon);
      }

      Drawable replayIcon = typedArray.getDrawable(StyleableIds.REPLAY_ICON);

      if (replayIcon != null) {
        setReplayIcon(replayIcon);
      }

      Drawable stopIcon = typedArray.getDrawable(StyleableIds.STOP_ICON);

      if (stopIcon != null) {
        setStopIcon(stopIcon);
      }

      // Recycled only after every attribute has been read, since the typed array must not be used
      // once recycled.
      typedArray.recycle();
    }
  }

  public Drawable getPreviousIcon() {
    return previousIcon;
  }

  public Drawable getNextIcon() {
    return nextIcon;
  }

  public Drawable getPlayIcon() {
    return playIcon;
  }

  public Drawable getPauseIcon() {
    return pauseIcon;
  }

  public Drawable getReplayIcon() {
    return replayIcon;
  }

  public Drawable getRewindIcon() {
    return rewindIcon;
  }

  public Drawable getForwardIcon() {
    return forwardIcon;
  }

  public Drawable getStopIcon() {
    return stopIcon;
  }

  public Drawable getMuteIcon() {
    return muteIcon;
  }

  public Drawable getUnmuteIcon() {
    return unmuteIcon;
  }

  public Drawable getFullscreenIcon() {
    return fullscreenIcon;
  }

  public Drawable getExitFullscreenIcon() {
    return exitFullscreenIcon;
  }

  /**
   * Setters only assign the field; they neither change the displayed image nor request a redraw.
   */
  public void setPreviousIcon(Drawable previousIcon) {
    this.previousIcon = previousIcon;
  }

  public void setNextIcon(Drawable nextIcon) {
    this.nextIcon = nextIcon;
  }

  public void setPlayIcon(Drawable playIcon) {
    this.playIcon = playIcon;
  }

  public void setPauseIcon(Drawable pauseIcon) {
    this.pauseIcon = pauseIcon;
  }

  public void setReplayIcon(Drawable replayIcon) {
    this.replayIcon = replayIcon;
  }

  public void setRewindIcon(Drawable rewindIcon) {
    this.rewindIcon = rewindIcon;
  }

  public void setForwardIcon(Drawable forwardIcon) {
    this.forwardIcon = forwardIcon;
  }

  public void setStopIcon(Drawable stopIcon) {
    this.stopIcon = stopIcon;
  }

  public void setMuteIcon(Drawable muteIcon) {
    this.muteIcon = muteIcon;
  }

  public void setUnmuteIcon(Drawable unmuteIcon) {
    this.unmuteIcon = unmuteIcon;
  }

  public void setFullscreenIcon(Drawable fullscreenIcon) {
    this.fullscreenIcon = fullscreenIcon;
  }

  public void setExitFullscreenIcon(Drawable exitFullscreenIcon) {
    this.exitFullscreenIcon = exitFullscreenIcon;
  }
}
