// Stand-in for ExoPlayer 2.8's PlayerView, which no registry serves here. It keeps its player,
// dispatcher and controller setting and shows no video: the stand-in engine decodes nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;

/** A view that shows a player's video and captions, with optional controls. */
public class PlayerView extends FrameLayout {

  private final SubtitleView subtitleView;
  private Player player;
  private ControlDispatcher controlDispatcher;
  private boolean useController = true;

  public PlayerView(Context context) {
    super(context);
    subtitleView = new SubtitleView(context);
    addView(
        subtitleView,
        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** Attaches the player whose output this view shows; null detaches it. */
  public void setPlayer(Player player) {
    // Only stored; ExoPlayer's view also gives the player its video surface and caption output.
    this.player = player;
  }

  /** Sets what carries out the control actions of the view. */
  public void setControlDispatcher(ControlDispatcher controlDispatcher) {
    this.controlDispatcher = controlDispatcher;
  }

  /** Sets whether the built-in controls are used. */
  public void setUseController(boolean useController) {
    // Only stored; ExoPlayer's view hides its controls at once when this is false.
    this.useController = useController;
  }

  /** Returns the view that draws captions. */
  public SubtitleView getSubtitleView() {
    return subtitleView;
  }
}
