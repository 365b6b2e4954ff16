/*
 * Binds the ad container from the root view and releases it on unbind. A missing or wrongly typed
 * container view makes the constructor throw.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class BannerAdViewHolder_ViewBinding implements Unbinder {
  private BannerAdViewHolder target;

  public BannerAdViewHolder_ViewBinding(BannerAdViewHolder target, View source) {
    this.target = target;

    target.mAdParentContainer =
        Utils.findRequiredViewAsType(source, R.id.ad_parent_container, "field 'mAdParentContainer'", RelativeLayout.class);
  }

  @Override public void unbind() {
    BannerAdViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdParentContainer = null;
  }
}
