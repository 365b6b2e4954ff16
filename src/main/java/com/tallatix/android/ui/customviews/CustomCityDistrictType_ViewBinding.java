/*
 * Binds CustomCityDistrictType's title view and the click on its add button. Unbind clears the
 * title field and removes the click listener.
 */
package com.tallatix.android.ui.customviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomCityDistrictType_ViewBinding implements Unbinder {
  private CustomCityDistrictType target;

  private View addButtonView;

  public CustomCityDistrictType_ViewBinding(final CustomCityDistrictType target, View source) {
    this.target = target;

    target.mSelectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_selection_title, "field 'mSelectionTitle'", TextView.class);
    View view;
    // tv_add is looked up only for its click handler; no field receives it, so the message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onAddBtnClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomCityDistrictType target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectionTitle = null;

    // Removing the listener stops clicks from reaching the target after unbind.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
