/*
 * Looks up the one required DetailActionView on the holder's item view and clears it again in
 * unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.DetailActionView;

public class DetailActionViewHolder_ViewBinding implements Unbinder {
  private DetailActionViewHolder target;

  public DetailActionViewHolder_ViewBinding(DetailActionViewHolder target, View source) {
    this.target = target;

    // Throws if detail_action_view is absent from source or is not a DetailActionView.
    target.mDetailActionView = Utils
        .findRequiredViewAsType(source, R.id.detail_action_view, "field 'mDetailActionView'",
            DetailActionView.class);
  }

  @Override
  public void unbind() {
    DetailActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind hits the null check above.
    this.target = null;

    target.mDetailActionView = null;
  }
}
