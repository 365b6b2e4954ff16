/*
 * Links a MostViewedView to its inflated layout and to its two click handlers. The constructor
 * fills five view fields on the target. It attaches debouncing listeners to the view-all button
 * and to the outer container, and it reads the corner radius. Each clicked view is kept in its own
 * field so unbind can remove both listeners after nulling the target's fields.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class MostViewedView_ViewBinding implements Unbinder {
  private MostViewedView target;

  private View viewAllView;

  private View containerView;

  public MostViewedView_ViewBinding(MostViewedView target, View source) {
    this.target = target;

    View view;
    target.mThumbNail = Utils.findRequiredViewAsType(source, R.id.img_most_viewed, "field 'mThumbNail'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_most_viewed_title, "field 'mTxtTitle'", TextView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'mPlayIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_all, "field 'mButtonViewAll' and method 'onViewAllClick'");
    target.mButtonViewAll = Utils.castView(view, R.id.view_all, "field 'mButtonViewAll'", Button.class);
    viewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewAllClick();
      }
    });
    target.mViewAllContainer = Utils.findRequiredViewAsType(source, R.id.view_all_container, "field 'mViewAllContainer'", RelativeLayout.class);
    // The container is looked up only for its listener and has no field on the target, so
    // containerView is its only reference here.
    view = Utils.findRequiredView(source, R.id.lay_most_viewed_container, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onContainerClick();
      }
    });

    // getDimension returns the unrounded float pixel size, which matches the float mRadius field.
    target.mRadius = source.getContext().getResources().getDimension(R.dimen.margin_10dp);
  }

  @Override
  public void unbind() {
    MostViewedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbNail = null;
    target.mTxtTitle = null;
    target.mPlayIcon = null;
    target.mButtonViewAll = null;
    target.mViewAllContainer = null;

    // Removing the listeners stops later taps from calling into a target whose view fields are now
    // null.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
