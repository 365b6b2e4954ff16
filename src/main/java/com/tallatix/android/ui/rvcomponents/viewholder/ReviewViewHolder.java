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

  @BindView public TextView mTitleView;
  @BindView public ViewGroup mLayoutContainer;
  @BindView public TextView mGenreView;
  @BindView public TextView mStarsView;
  @BindView public RatingBar mRatingBar;
  @BindView public ImageView mMovieThumbnail;

  /**
   * Read with getDimension, so it keeps fractional pixels; unbind does not clear it.
   */
  @BindDimen public float mRadius;

  public ReviewViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_review;
  }
}
