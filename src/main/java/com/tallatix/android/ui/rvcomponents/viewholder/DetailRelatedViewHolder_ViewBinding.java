/*
 * Binds a DetailRelatedViewHolder. Five required views are found by id and type-checked, then the
 * margin dimension is read from the item view's resources. unbind nulls the five views, leaves
 * mMargin as it is, and throws if run a second time.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class DetailRelatedViewHolder_ViewBinding implements Unbinder {
  private DetailRelatedViewHolder target;

  public DetailRelatedViewHolder_ViewBinding(DetailRelatedViewHolder target, View source) {
    this.target = target;

    target.mImgDetailRelated = Utils
        .findRequiredViewAsType(source, R.id.img_detail_related, "field 'mImgDetailRelated'",
            ImageView.class);
    // mContainer is bound as a LinearLayout, so lay_related_container must be a LinearLayout or a
    // subclass, or binding throws.
    target.mContainer = Utils
        .findRequiredViewAsType(source, R.id.lay_related_container, "field 'mContainer'", LinearLayout.class);
    target.mImgPlayIcon = Utils
        .findRequiredViewAsType(source, R.id.img_play_icon_detail_related, "field 'mImgPlayIcon'",
            ImageView.class);
    target.mTxtTitle = Utils
        .findRequiredViewAsType(source, R.id.txt_title_detail_related, "field 'mTxtTitle'",
            EBharatTextView.class);
    target.mTxtDate = Utils
        .findRequiredViewAsType(source, R.id.txt_date_detail_related, "field 'mTxtDate'",
            EBharatTextView.class);

    // getDimension returns pixels scaled for screen density. For example, a 10dp value becomes
    // 30.0 on a display with density 3.
    target.mMargin = source.getContext().getResources().getDimension(R.dimen.margin_10dp);
  }

  @Override
  public void unbind() {
    DetailRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mMargin is a primitive, so it keeps its value after unbind.
    target.mImgDetailRelated = null;
    target.mContainer = null;
    target.mImgPlayIcon = null;
    target.mTxtTitle = null;
    target.mTxtDate = null;
  }
}
