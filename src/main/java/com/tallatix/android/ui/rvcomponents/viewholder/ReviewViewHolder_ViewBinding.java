/*
 * Binds the six review views into the holder by id, each lookup throwing if its view is missing or
 * of the wrong type, and reads the radius dimension from the item view's resources. unbind nulls
 * the six views and then refuses any further call.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewViewHolder target;

  public ReviewViewHolder_ViewBinding(ReviewViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_movieTitle, "field 'mTitleView'", TextView.class);
    // Declared as ViewGroup, so any layout subclass with this id passes the type check.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayoutContainer'", ViewGroup.class);
    target.mGenreView = Utils.findRequiredViewAsType(source, R.id.tv_movieGenre, "field 'mGenreView'", TextView.class);
    target.mStarsView = Utils.findRequiredViewAsType(source, R.id.tv_movieStars, "field 'mStarsView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mMovieThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_movieThumbnail, "field 'mMovieThumbnail'", ImageView.class);
    // getDimension keeps the fractional pixel value, so a 4dp value at density 2.625 gives 10.5
    // rather than a rounded int.
    target.mRadius = source.getContext().getResources().getDimension(R.dimen.news_item_thumbnail_radius);
  }

  @Override
  public void unbind() {
    ReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mLayoutContainer = null;
    target.mGenreView = null;
    target.mStarsView = null;
    target.mRatingBar = null;
    target.mMovieThumbnail = null;
  }
}
