/*
 * Viewless holder whose protected constructor hands null to the base class.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import app.mvp.BaseViewHolder;

public class ProfileHeaderViewHolder extends BaseViewHolder {

  protected ProfileHeaderViewHolder() {
    super(null);
  }
}
