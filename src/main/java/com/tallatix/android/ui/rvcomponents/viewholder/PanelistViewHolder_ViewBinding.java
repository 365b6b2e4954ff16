/*
 * Wires a PanelistViewHolder to its row: it binds the panelist text view and sets debouncing click
 * listeners on the notify-me and post-query views that call the holder's matching handlers. The
 * clicked views are kept so unbind can remove their listeners, after which the binding cannot be
 * unbound again.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class PanelistViewHolder_ViewBinding implements Unbinder {
  private PanelistViewHolder target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View notifyMeView;

  private View postQueryView;

  public PanelistViewHolder_ViewBinding(final PanelistViewHolder target, View source) {
    this.target = target;

    View view;
    target.mPanelistView = Utils.findRequiredViewAsType(source, R.id.panelist, "field 'mPanelistView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notify_me, "method 'onNotifyMeClick'");
    notifyMeView = view;
    // The debouncing listener drops clicks that arrive before its re-enable runnable, posted to
    // the view on each accepted click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onNotifyMeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_query, "method 'onPostQueryClick'");
    postQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onPostQueryClick();
      }
    });
  }

  @Override
  public void unbind() {
    PanelistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelistView = null;

    notifyMeView.setOnClickListener(null);
    notifyMeView = null;
    postQueryView.setOnClickListener(null);
    postQueryView = null;
  }
}
