/*
 * Stores the row's search text view in the holder after a required lookup by id, which throws if
 * the view is missing or is not a TextView. unbind clears it once and throws on any later call.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    target.mSearchTextView = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mSearchTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTextView = null;
  }
}
