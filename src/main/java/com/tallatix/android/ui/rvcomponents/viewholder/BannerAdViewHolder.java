/*
 * Holds the single container view of an ad row, bound by id, and names the layout resource that
 * the row inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

public class BannerAdViewHolder extends BaseViewHolder {

  @BindView(R.id.ad_parent_container)
  public RelativeLayout mAdParentContainer;

  public BannerAdViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_banner_ad;
  }
}
