/*
 * Binds the ad container and the progress bar of a CustomPublisherAdView and reads the square ad
 * width and height as whole pixel sizes. No click listeners are set, so unbind only nulls the two
 * view fields and throws if called twice.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.Utils;

public class CustomPublisherAdView_ViewBinding implements Unbinder {
  private CustomPublisherAdView target;

  public CustomPublisherAdView_ViewBinding(CustomPublisherAdView target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.lay_publisher_ad_view_container, "field 'mAdContainer'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_banner_ad, "field 'mProgressBar'", ProgressBar.class);

    // getDimensionPixelSize rounds to an int, and any non-zero dimension yields at least one
    // pixel.
    Resources res = source.getContext().getResources();
    target.mSquareAdHeight = res.getDimensionPixelSize(R.dimen.square_ad_height);
    target.mSquareAdWidth = res.getDimensionPixelSize(R.dimen.square_ad_width);
  }

  @Override
  public void unbind() {
    CustomPublisherAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
    target.mProgressBar = null;
  }
}
