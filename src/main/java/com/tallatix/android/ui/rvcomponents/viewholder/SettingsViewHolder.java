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

/**
 * Fields are public and non-final because the binding class assigns them directly.
 */
public class SettingsViewHolder extends BaseViewHolder {

  @BindView public TextView mTitleView;
  @BindView public TextView mSubTitle;
  @BindView public SwitchCompat mSwitch;
  @BindView public TextView mOption;
  @BindView public View mDivider;
  @BindView public LinearLayout mArrowContainer;
  @BindView public RelativeLayout mContainer;

  /**
   * Dimensions are whole pixels and colors are packed ARGB ints, set at bind time alongside the
   * views.
   */
  @BindDimen public int mStartPadding;
  @BindDimen public int mItemTextSize;
  @BindDimen public int mSubItemTextSize;
  @BindDimen public int mTopBottomPaddingLarge;
  @BindDimen public int mTopBottomPaddingSmall;

  @BindColor public int mGreyishColor;
  @BindColor public int mTransparentColor;


  public SettingsViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_settings;
  }
}
