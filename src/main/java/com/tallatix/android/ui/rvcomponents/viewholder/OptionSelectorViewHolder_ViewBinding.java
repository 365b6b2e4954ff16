/*
 * Connects an OptionSelectorViewHolder to its item view: the constructor looks up two text views,
 * an image and a relative-layout container by id and stores them in the holder's fields, and
 * unbind clears those fields again. Each lookup throws if its view is missing or of another type.
 * A binding is single-use: unbind may run once, and a second call throws.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class OptionSelectorViewHolder_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the holder; it is set to null on unbind, which marks this binding as
   * cleared.
   */
  private OptionSelectorViewHolder target;

  public OptionSelectorViewHolder_ViewBinding(OptionSelectorViewHolder target, View source) {
    this.target = target;

    target.mTxtOptionSelectorTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_option_selector_left, "field 'mTxtOptionSelectorTitleLeft'", TextView.class);
    target.mTxtOptionSelectorTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_option_selector_right, "field 'mTxtOptionSelectorTitleRight'", TextView.class);
    target.mImgOptionSelector = Utils.findRequiredViewAsType(source, R.id.img_option_selector, "field 'mImgOptionSelector'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.layout_option_selector_item, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OptionSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtOptionSelectorTitleLeft = null;
    target.mTxtOptionSelectorTitleRight = null;
    target.mImgOptionSelector = null;
    target.mContainer = null;
  }
}
