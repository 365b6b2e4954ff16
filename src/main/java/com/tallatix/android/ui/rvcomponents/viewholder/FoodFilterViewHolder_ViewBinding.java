/*
 * Looks up the row's SwitchCompat by id when constructed and nulls it on unbind. Only one unbind
 * is allowed, because the cleared target makes a repeat call throw.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class FoodFilterViewHolder_ViewBinding implements Unbinder {
  private FoodFilterViewHolder target;

  public FoodFilterViewHolder_ViewBinding(FoodFilterViewHolder target, View source) {
    this.target = target;

    // The view must be a SwitchCompat or a subclass. A plain framework Switch with this id would
    // fail the type check.
    target.mSwitchCompat = Utils
        .findRequiredViewAsType(source, R.id.toggle_settings_switch, "field 'mSwitchCompat'",
            SwitchCompat.class);
  }

  @Override
  public void unbind() {
    FoodFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchCompat = null;
  }
}
