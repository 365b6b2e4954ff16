/*
 * Finds the fragment's required views by id in the inflated layout, assigns them to its fields,
 * and wires the container's click to onClick; unbind reverses all of it.
 */
package com.tallatix.android.ui.customviews.optionselector;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  private View containerView;

  public BaseDialogFragment_ViewBinding(final BaseDialogFragment target, View source) {
    this.target = target;

    target.mOverlay =  Utils.findRequiredView(source, R.id.view_empty, "field 'mOverlay'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the mContainer field and the click handler; the cast fails if that
    // view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_option_dialog, "field 'mContainer' and method 'onClick'");
    target.mContainer = Utils.castView(view, R.id.layout_option_dialog, "field 'mContainer'", RelativeLayout.class);
    containerView = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps starts one
    // dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialogFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverlay = null;
    target.mRecyclerView = null;
    target.mContainer = null;
    target.mProgressBar = null;

    // containerView is kept apart because the target's field is already null here and the listener
    // must still be removed.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
