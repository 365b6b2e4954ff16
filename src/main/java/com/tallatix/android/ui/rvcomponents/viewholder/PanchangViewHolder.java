/*
 * Holder for a list row that shows a single PanchangTileView, with the layout resource used to
 * inflate that row.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.PanchangTileView;

import app.mvp.BaseViewHolder;

public class PanchangViewHolder extends BaseViewHolder {

  @BindView(R.id.panchang_tile_view) public PanchangTileView mPanchangTileView;

  public PanchangViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Static, so the row can be inflated before any holder exists.
   */
  public static int getLayoutRes() {
    return R.layout.layout_panchang;
  }
}
