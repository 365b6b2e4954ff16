/*
 * Looks up the count text view by id and stores it in the holder, throwing if it is absent. unbind
 * nulls it and marks the binding cleared, so a second call throws.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class SearchCountViewHolder_ViewBinding implements Unbinder {
  private SearchCountViewHolder target;

  public SearchCountViewHolder_ViewBinding(SearchCountViewHolder target, View source) {
    this.target = target;

    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountView = null;
  }
}
