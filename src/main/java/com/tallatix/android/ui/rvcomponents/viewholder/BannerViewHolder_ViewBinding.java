/*
 * Looks up the seven banner views in the root view and assigns them to the holder. unbind nulls
 * the same seven fields, so the holder no longer keeps the views.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id or wrong type throws and leaves the
    // later fields unset. The quoted field name appears in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImageView'", ImageView.class);
    target.mCreditContainer =
        Utils.findRequiredViewAsType(source, R.id.credit_container, "field 'mCreditContainer'", FrameLayout.class);
    target.mCredits = Utils.findRequiredViewAsType(source, R.id.credit, "field 'mCredits'", EBharatTextView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", ImageView.class);
    target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play_icon_banner, "field 'mImgPlay'", ImageView.class);
    target.mImageViewLowerPlate = Utils.findRequiredViewAsType(source, R.id.img_top_news_item_lower_plate, "field 'mImageViewLowerPlate'",
        ImageView.class);
    target.mSliderCarouselView = Utils.findRequiredViewAsType(source, R.id.slider_carousel_banner, "field 'mSliderCarouselView'",
        SliderCarouselView.class);
  }

  @Override public void unbind() {
    BannerViewHolder target = this.target;
    // The target is cleared first, so a repeated call hits this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a newly bound field needs a
    // matching line in both places.
    target.mImageView = null;
    target.mCreditContainer = null;
    target.mCredits = null;
    target.mSource = null;
    target.mImgPlay = null;
    target.mImageViewLowerPlate = null;
    target.mSliderCarouselView = null;
  }
}
