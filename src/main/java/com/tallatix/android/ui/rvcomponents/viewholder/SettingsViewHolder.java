/*
 * Settings row holder. It exposes the title, subtitle, switch, option text, divider, arrow
 * container and outer layout. It also holds several pixel sizes and two colors resolved from
 * resources, so code that fills a row can style it without its own resource lookups.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class SettingsViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_title) public TextView mTitleView;
  @BindView(R.id.tv_subTitle) public TextView mSubTitle;
  @BindView(R.id.switch_setting) public SwitchCompat mSwitch;
  @BindView(R.id.tv_option) public TextView mOption;
  @BindView(R.id.divider) public View mDivider;
  @BindView(R.id.ll_right_arrow) public LinearLayout mArrowContainer;
  @BindView(R.id.rl_container) public RelativeLayout mContainer;

  /**
   * These are whole-pixel sizes, and the two text sizes are in pixels too, so setting them on a
   * TextView needs the pixel unit rather than the default sp.
   */
  @BindDimen(R.dimen.settings_item_start_padding) public int mStartPadding;
  @BindDimen(R.dimen.settings_item_text_size) public int mItemTextSize;
  @BindDimen(R.dimen.settings_option_text_size) public int mSubItemTextSize;
  @BindDimen(R.dimen.settings_item_top_bottom_padding) public int mTopBottomPaddingLarge;
  @BindDimen(R.dimen.margin_10dp) public int mTopBottomPaddingSmall;

  /**
   * Resolved color ints, not resource ids.
   */
  @BindColor(R.color.greyish_color) public int mGreyishColor;
  @BindColor(R.color.transparent) public int mTransparentColor;


  public SettingsViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_settings;
  }
}
