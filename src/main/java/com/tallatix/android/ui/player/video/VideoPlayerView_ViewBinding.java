/*
 * Connects a VideoPlayerView's fields to the child views of an inflated layout, attaches the play
 * and retry click handlers and loads the view's error string; unbind undoes this. The constructor
 * looks up each view by id and fails if one is absent or of the wrong type. It keeps the two
 * clickable views so that unbind can remove their listeners. unbind may run only once per binding.
 */
package com.tallatix.android.ui.player.video;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class VideoPlayerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoPlayerView target;

  private View retryView;

  private View playIconView;

  public VideoPlayerView_ViewBinding(final VideoPlayerView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is missing from
    // source, so the layout must contain every id used here.
    target.mVideoThumbnail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_player_thumbnail, "field 'mVideoThumbnail'", ImageView.class);
    target.mThumbnailContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_container, "field 'mThumbnailContainer'", RelativeLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_thumbnail_play, "field 'mThumbnailPlayIcon' and method 'onClickPlay'");
    target.mThumbnailPlayIcon = butterknife.internal.Utils.castView(view, R.id.iv_thumbnail_play, "field 'mThumbnailPlayIcon'", ImageView.class);
    playIconView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap does not call onClickPlay twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay();
      }
    });
    target.mLayChromecastStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lay_status_overlay, "field 'mLayChromecastStatus'", RelativeLayout.class);
    target.mTxtChromecastStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_overlay_status, "field 'mTxtChromecastStatus'", TextView.class);
    target.mProgressBarOverlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar_overlay_status, "field 'mProgressBarOverlay'", ProgressBar.class);
    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_overlay_retry, "field 'mImgRetryOverlay' and method 'onRetryClicked'");
    target.mImgRetryOverlay = butterknife.internal.Utils.castView(view, R.id.img_overlay_retry, "field 'mImgRetryOverlay'", ImageView.class);
    retryView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClicked();
      }
    });
    target.mPlayerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.player_view_container, "field 'mPlayerContainer'", FrameLayout.class);

    // The error text is read through the source view's context, so it reflects that context's
    // current configuration and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mErrorMessage = res.getString(R.string.something_went_wrong);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared below.
    VideoPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoThumbnail = null;
    target.mThumbnailContainer = null;
    target.mThumbnailPlayIcon = null;
    target.mLayChromecastStatus = null;
    target.mTxtChromecastStatus = null;
    target.mProgressBarOverlay = null;
    target.mProgressBar = null;
    target.mImgRetryOverlay = null;
    target.mPlayerContainer = null;

    // Listeners are removed from the kept views so the anonymous classes no longer hold the
    // target; mErrorMessage is left as it is.
    playIconView.setOnClickListener(null);
    playIconView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
