/*
 * ButterKnife binding for WidgetViewHolder: the constructor assigns the container, image and title
 * views found by id in the row, and unbind nulls all three and releases the holder.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class WidgetViewHolder_ViewBinding implements Unbinder {
  private WidgetViewHolder target;

  public WidgetViewHolder_ViewBinding(WidgetViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so item_widget must
    // hold all three views.
    target.mWidgetContainer = Utils.findRequiredViewAsType(source, R.id.widget_container, "field 'mWidgetContainer'", FrameLayout.class);
    target.mWidgetImage = Utils.findRequiredViewAsType(source, R.id.widget_image, "field 'mWidgetImage'", ImageView.class);
    target.mWidgetText = Utils.findRequiredViewAsType(source, R.id.widget_text, "field 'mWidgetText'", TextView.class);
  }

  @Override
  public void unbind() {
    WidgetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently running again.
    this.target = null;

    target.mWidgetContainer = null;
    target.mWidgetImage = null;
    target.mWidgetText = null;
  }
}
