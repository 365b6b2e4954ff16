/*
 * Assigns InfoErrorView's six child views from the source view by id, casting each to its field
 * type; a missing id or a wrong type fails during construction. unbind nulls the six fields once
 * and throws if called again.
 */
package com.tallatix.android.ui.customviews.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.tallatix.android.R;

public class InfoErrorView_ViewBinding implements Unbinder {
  private InfoErrorView target;

  public InfoErrorView_ViewBinding(InfoErrorView target, View source) {
    this.target = target;

    target.mLayInfo = Utils.findRequiredViewAsType(source, R.id.lay_info, "field 'mLayInfo'", LinearLayout.class);
    target.mLayError = Utils.findRequiredViewAsType(source, R.id.lay_error, "field 'mLayError'", LinearLayout.class);
    target.mTxtInfoLine1 = Utils.findRequiredViewAsType(source, R.id.txt_info_line_1, "field 'mTxtInfoLine1'", TextView.class);
    target.mTxtInfoLine2 = Utils.findRequiredViewAsType(source, R.id.txt_info_line_2, "field 'mTxtInfoLine2'", TextView.class);
    target.mTxtErrorLine1 = Utils.findRequiredViewAsType(source, R.id.txt_error_line_1, "field 'mTxtErrorLine1'", TextView.class);
    target.mTxtErrorLine2 = Utils.findRequiredViewAsType(source, R.id.txt_error_line_2, "field 'mTxtErrorLine2'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above rather than
    // touching the fields.
    this.target = null;

    target.mLayInfo = null;
    target.mLayError = null;
    target.mTxtInfoLine1 = null;
    target.mTxtInfoLine2 = null;
    target.mTxtErrorLine1 = null;
    target.mTxtErrorLine2 = null;
  }
}
