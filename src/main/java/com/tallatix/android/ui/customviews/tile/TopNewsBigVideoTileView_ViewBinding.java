/*
 * Looks up the three required views of a TopNewsBigVideoTileView by id, casts each to its field's
 * type, and clears them again in unbind. No listeners or resources are bound, so unbind only sets
 * the fields to null. Calling unbind a second time throws IllegalStateException.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.player.video.VideoPlayerView;

public class TopNewsBigVideoTileView_ViewBinding implements Unbinder {
  private TopNewsBigVideoTileView target;

  public TopNewsBigVideoTileView_ViewBinding(TopNewsBigVideoTileView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source.
    target.mCardView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_card_container, "field 'mCardView'", CardView.class);
    target.mContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
    target.mVideoPlayerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayerView'", VideoPlayerView.class);
  }

  @Override
  public void unbind() {
    TopNewsBigVideoTileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mContainer = null;
    target.mVideoPlayerView = null;
  }
}
