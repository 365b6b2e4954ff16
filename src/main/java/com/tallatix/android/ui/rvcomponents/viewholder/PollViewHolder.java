/*
 * Poll row holder exposing the radio group for options, the submit text view, and two pixel
 * dimensions read from resources.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class PollViewHolder extends BaseViewHolder {

  @BindView(R.id.rg_poll_container) public RadioGroup mPollGroupContainer;
  @BindView(R.id.tv_submit) public TextView mSubmitView;

  /**
   * Whole-pixel sizes resolved once when the binding is created.
   */
  @BindDimen(R.dimen.margin_18dp) public int mBottomPadding;
  @BindDimen(R.dimen.margin_15dp) public int mRightPadding;

  public PollViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.layout_poll;
  }
}
