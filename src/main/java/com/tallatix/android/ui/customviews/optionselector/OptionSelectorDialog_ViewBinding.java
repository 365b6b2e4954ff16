/*
 * Adds the subclass's own mProgressBar binding on top of the base bindings, looked up by the same
 * id as the base field.
 */
package com.tallatix.android.ui.customviews.optionselector;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;

import com.tallatix.android.R;

public class OptionSelectorDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private OptionSelectorDialog target3;

  public OptionSelectorDialog_ViewBinding(OptionSelectorDialog target3, View source) {
    super(target3, source);

    this.target3 = target3;

    target3.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionSelectorDialog target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.mProgressBar = null;

    // Clears the subclass field first, then the base unbind clears the shared views and the click
    // listener; a repeat call throws before reaching it.
    super.unbind();
  }
}
