/*
 * Binds the IndexedRecyclerView's recycler, letter strip and scroll container from its inflated
 * layout. Each is required, so a missing or mistyped view makes construction throw. unbind nulls
 * the three fields and throws if run a second time.
 */
package com.tallatix.android.ui.customviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class IndexedRecyclerView_ViewBinding implements Unbinder {
  private IndexedRecyclerView target;

  public IndexedRecyclerView_ViewBinding(IndexedRecyclerView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_index, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayIndex = Utils.findRequiredViewAsType(source, R.id.lay_index, "field 'mLayIndex'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_index, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    IndexedRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mLayIndex = null;
    target.mScrollView = null;
  }
}
