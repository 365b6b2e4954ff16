/*
 * Binds DetailActionView's share container and read-comments text, and sends their clicks through
 * debouncing listeners to onShareClickEvent and onReadCommentsClickEvent. Each clickable view is
 * kept in a private field so unbind can detach its listener. unbind may run only once.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DetailActionView_ViewBinding implements Unbinder {
  private DetailActionView target;

  private View shareContainerView;

  private View readCommentView;

  public DetailActionView_ViewBinding(final DetailActionView target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the view is missing; castView below throws if it is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_share_container, "field 'mShareContainer' and method 'onShareClickEvent'");
    target.mShareContainer = Utils.castView(view, R.id.ll_share_container, "field 'mShareContainer'", LinearLayout.class);
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareClickEvent();
      }
    });
    // The same local is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.tv_read_comment, "field 'mReadComment' and method 'onReadCommentsClickEvent'");
    target.mReadComment = Utils.castView(view, R.id.tv_read_comment, "field 'mReadComment'", TextView.class);
    readCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReadCommentsClickEvent();
      }
    });
  }

  @Override
  public void unbind() {
    DetailActionView target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareContainer = null;
    target.mReadComment = null;

    // Clearing the listeners drops the anonymous classes' references to the target view.
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
    readCommentView.setOnClickListener(null);
    readCommentView = null;
  }
}
