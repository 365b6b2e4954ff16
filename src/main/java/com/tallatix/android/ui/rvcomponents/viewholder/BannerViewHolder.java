/*
 * Holds the views of a banner row, all bound by id and public so code outside the holder can set
 * them: the main image, a credit area with its text and source image, a play icon, a lower plate
 * image and a slider carousel.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class BannerViewHolder extends BaseViewHolder {
  @BindView(R.id.img_banner) public ImageView mImageView;
  @BindView(R.id.credit_container) public FrameLayout mCreditContainer;
  @BindView(R.id.credit) public EBharatTextView mCredits;
  @BindView(R.id.source) public ImageView mSource;
  @BindView(R.id.img_play_icon_banner) public ImageView mImgPlay;
  @BindView(R.id.img_top_news_item_lower_plate) public ImageView mImageViewLowerPlate;
  @BindView(R.id.slider_carousel_banner) public SliderCarouselView mSliderCarouselView;

  public BannerViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Layout resource that the banner row inflates. Its ids must match the bound fields.
   */
  public static int getLayoutRes() {
    return R.layout.view_banner;
  }
}
