/*
 * Binds the title text view and the close image into the holder by id, in that order, so a missing
 * title fails before the image is looked up.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class SelectedRegionViewHolder_ViewBinding implements Unbinder {
  private SelectedRegionViewHolder target;

  public SelectedRegionViewHolder_ViewBinding(SelectedRegionViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_title, "field 'mTitle'", TextView.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mImgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedRegionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind hits the null check above and throws instead of
    // nulling again.
    this.target = null;

    target.mTitle = null;
    target.mImgClose = null;
  }
}
