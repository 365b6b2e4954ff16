/*
 * Fills the holder's description TextView from the item view and nulls it on unbind. After one
 * unbind the target is null, so calling unbind again throws IllegalStateException.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class DetailDescriptionViewHolder_ViewBinding implements Unbinder {
  private DetailDescriptionViewHolder target;

  public DetailDescriptionViewHolder_ViewBinding(DetailDescriptionViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if tv_description is missing from source or is not a TextView.
    target.mDetailDescriptionView = Utils
        .findRequiredViewAsType(source, R.id.tv_description, "field 'mDetailDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailDescriptionView = null;
  }
}
