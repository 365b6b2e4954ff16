/*
 * Finds the DigitalMandiView in the item view when constructed and nulls it in unbind. A second
 * unbind throws IllegalStateException because the target reference is already cleared.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.DigitalMandiView;

public class DigitalMandiViewHolder_ViewBinding implements Unbinder {
  private DigitalMandiViewHolder target;

  public DigitalMandiViewHolder_ViewBinding(DigitalMandiViewHolder target, View source) {
    this.target = target;

    // Throws if view_digital_mandi is missing from source or is of another type.
    target.mDigitalMandiView = Utils
        .findRequiredViewAsType(source, R.id.view_digital_mandi, "field 'mDigitalMandiView'",
            DigitalMandiView.class);
  }

  @Override
  public void unbind() {
    DigitalMandiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDigitalMandiView = null;
  }
}
