/*
 * Binds the citizen journalism view from the root view and clears it on unbind. The constructor
 * throws when the id is absent or the view has another type.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView;

public class CitizenJournalismUploadViewHolder_ViewBinding implements Unbinder {
  private CitizenJournalismUploadViewHolder target;

  public CitizenJournalismUploadViewHolder_ViewBinding(CitizenJournalismUploadViewHolder target, View source) {
    this.target = target;

    target.mCitizenJournalismView =
        Utils.findRequiredViewAsType(source, R.id.citizen_journalism_view, "field 'mCitizenJournalismView'", CitizenJournalismView.class);
  }

  @Override
  public void unbind() {
    CitizenJournalismUploadViewHolder target = this.target;
    // Reached on a second unbind, because the first one nulls the target before clearing the
    // field.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCitizenJournalismView = null;
  }
}
