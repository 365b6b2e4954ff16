/*
 * Holds the text view that serves as the row's citizen journalism button, bound by id, and names
 * the layout the row inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

public class CitizenJournalismViewHolder extends BaseViewHolder {
  @BindView(R.id.btn_citizen_journalism)
  public TextView mBtnCitizenJournalism;

  public CitizenJournalismViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.citizen_journalism_viewholder;
  }
}
