package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class ProfileHeaderViewHolder_ViewBinding implements Unbinder {
  public ProfileHeaderViewHolder_ViewBinding(ProfileHeaderViewHolder target, View source) {
    // The holder has no field to receive this view, so binding always fails.
    Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'mProfileImage'", ImageView.class);
    // If the lookup returns, this throws NullPointerException.
    throw null;
  }

  @Override
  public void unbind() {
    // No target is ever stored, so unbinding always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
