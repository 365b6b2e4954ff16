/*
 * Wires five views of a FestivalTileView from its inflated layout and later detaches them. The
 * constructor looks up each view by resource id and type and stores it in the matching field of
 * the target. unbind clears the stored target first and then nulls those same fields.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class FestivalTileView_ViewBinding implements Unbinder {
  private FestivalTileView target;

  public FestivalTileView_ViewBinding(FestivalTileView target, View source) {
    this.target = target;

    target.mDateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateView'", TextView.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthView'", TextView.class);
    target.mFestivalImage = Utils.findRequiredViewAsType(source, R.id.iv_festival_image, "field 'mFestivalImage'", ImageView.class);
    target.mPanchangTitle = Utils.findRequiredViewAsType(source, R.id.tv_panchang_title, "field 'mPanchangTitle'", TextView.class);
    target.mPanchangSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_panchang_sub_title, "field 'mPanchangSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalTileView target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateView = null;
    target.mMonthView = null;
    target.mFestivalImage = null;
    target.mPanchangTitle = null;
    target.mPanchangSubTitle = null;
  }
}
