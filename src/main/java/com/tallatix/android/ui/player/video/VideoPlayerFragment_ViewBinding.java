/*
 * Connects a VideoPlayerFragment to its inflated layout. The constructor fills each view field,
 * routes clicks on the thumbnail play icon and the retry overlay to the fragment's handlers, and
 * copies three string resources into fields. unbind reverses this by nulling the view fields and
 * detaching both click listeners, and it can be called only once.
 */
package com.tallatix.android.ui.player.video;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public class VideoPlayerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VideoPlayerFragment target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference to the target fragment.
   */
  private View thumbnailPlayClickView;

  private View retryClickView;

  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all of these views.
    target.mPlayerToolbar = Utils.findRequiredViewAsType(source, R.id.player_toolbar, "field 'mPlayerToolbar'", CommonToolBar.class);
    target.mInstaPlayerView = Utils.findRequiredViewAsType(source, R.id.instaplayview, "field 'mInstaPlayerView'", InstaPlayView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_view_container, "field 'mPlayerContainer'", FrameLayout.class);
    target.mVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_player_thumbnail, "field 'mVideoThumbnail'", ImageView.class);
    target.mThumbnailContainer = Utils.findRequiredViewAsType(source, R.id.iv_container, "field 'mThumbnailContainer'", RelativeLayout.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of this view.
    View view = Utils.findRequiredView(source, R.id.iv_thumbnail_play, "field 'mThumbnailPlayIcon' and method 'onThumbnailClick'");
    target.mThumbnailPlayIcon = Utils.castView(view, R.id.iv_thumbnail_play, "field 'mThumbnailPlayIcon'", ImageView.class);
    thumbnailPlayClickView = view;
    // The debouncing listener collapses rapid repeat taps, so a burst of clicks calls
    // onThumbnailClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onThumbnailClick();
      }
    });
    target.mLayChromecastStatus = Utils.findRequiredViewAsType(source, R.id.lay_status_overlay, "field 'mLayChromecastStatus'", RelativeLayout.class);
    target.mTxtChromecastStatus = Utils.findRequiredViewAsType(source, R.id.txt_overlay_status, "field 'mTxtChromecastStatus'", TextView.class);
    target.mProgressBarOverlay = Utils.findRequiredViewAsType(source, R.id.progress_bar_overlay_status, "field 'mProgressBarOverlay'", ProgressBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
    View view1 = Utils.findRequiredView(source, R.id.img_overlay_retry, "field 'mImgRetryOverlay' and method 'onRetryClicked'");
    target.mImgRetryOverlay = Utils.castView(view1, R.id.img_overlay_retry, "field 'mImgRetryOverlay'", ImageView.class);
    retryClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRetryClicked();
      }
    });
    // The strings are read once, at bind time, from the source view's resources.
    Resources res = source.getContext().getResources();
    target.mErrorMessage = res.getString(R.string.something_went_wrong);
    target.mContentUrl = res.getString(R.string.content_url);
    target.mAdTagUrl = res.getString(R.string.ad_tag_url);
  }

  @Override
  public void unbind() {
    VideoPlayerFragment target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerToolbar = null;
    target.mInstaPlayerView = null;
    target.mPlayerContainer = null;
    target.mVideoThumbnail = null;
    target.mThumbnailContainer = null;
    target.mThumbnailPlayIcon = null;
    target.mLayChromecastStatus = null;
    target.mTxtChromecastStatus = null;
    target.mProgressBarOverlay = null;
    target.mProgressBar = null;
    target.mImgRetryOverlay = null;

    // Detaching the listeners leaves the views with no reference to the fragment after unbind.
    thumbnailPlayClickView.setOnClickListener(null);
    thumbnailPlayClickView = null;
    retryClickView.setOnClickListener(null);
    retryClickView = null;

    super.unbind();
  }
}
