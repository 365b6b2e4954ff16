/*
 * Assigns the header, selected-location and change-location text views from the root view, and
 * nulls them on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class ChangeCityStateViewHolder_ViewBinding implements Unbinder {
  private ChangeCityStateViewHolder target;

  public ChangeCityStateViewHolder_ViewBinding(ChangeCityStateViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view at one of these ids that is not a TextView, makes the constructor
    // throw and names the field in the message.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", TextView.class);
    target.mSelectedLocation = Utils.findRequiredViewAsType(source, R.id.tv_selected_state, "field 'mSelectedLocation'", TextView.class);
    target.mChangeLocation = Utils.findRequiredViewAsType(source, R.id.tv_change_state, "field 'mChangeLocation'", TextView.class);
  }

  @Override public void unbind() {
    ChangeCityStateViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls find the target already null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mSelectedLocation = null;
    target.mChangeLocation = null;
  }
}
