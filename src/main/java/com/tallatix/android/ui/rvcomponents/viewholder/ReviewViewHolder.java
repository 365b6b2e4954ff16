/*
 * Review row holder exposing title, genre and star text views, a rating bar, a thumbnail image,
 * their container group, and a radius dimension.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class ReviewViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_movieTitle) public TextView mTitleView;
  @BindView(R.id.container) public ViewGroup mLayoutContainer;
  @BindView(R.id.tv_movieGenre) public TextView mGenreView;
  @BindView(R.id.tv_movieStars) public TextView mStarsView;
  @BindView(R.id.rb_ratingBar) public RatingBar mRatingBar;
  @BindView(R.id.iv_movieThumbnail) public ImageView mMovieThumbnail;

  /**
   * Read with getDimension and kept as an unrounded float, unlike the whole-pixel int dimensions
   * of the other holders.
   */
  @BindDimen(R.dimen.news_item_thumbnail_radius) public float mRadius;

  public ReviewViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_review;
  }
}
