/*
 * Holder for a selected-item row with a title text view and a close image, plus the layout
 * resource to inflate it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class SelectedRegionViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_selected_title) public TextView mTitle;
  @BindView(R.id.iv_close) public ImageView mImgClose;

  public SelectedRegionViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Both views are public so code outside the holder can fill them.
   */
  public static int getLayoutRes() {
    return R.layout.preference_selected_list_item;
  }
}
