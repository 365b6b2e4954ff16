/*
 * Holds the single citizen journalism view of an upload row, bound by id and public for outside
 * code, and names the layout that row inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView;

public class CitizenJournalismUploadViewHolder extends BaseViewHolder {
  @BindView(R.id.citizen_journalism_view)
  public CitizenJournalismView mCitizenJournalismView;

  public CitizenJournalismUploadViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.layout_citizen_journalism_upload;
  }
}
