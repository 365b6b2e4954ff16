/*
 * Assigns the button text view from the root view, throwing if it is missing or not a TextView,
 * and nulls it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class CitizenJournalismViewHolder_ViewBinding implements Unbinder {
  private CitizenJournalismViewHolder target;

  public CitizenJournalismViewHolder_ViewBinding(CitizenJournalismViewHolder target, View source) {
    this.target = target;

    target.mBtnCitizenJournalism = Utils.findRequiredViewAsType(source, R.id.btn_citizen_journalism, "field 'mBtnCitizenJournalism'", TextView.class);
  }

  @Override public void unbind() {
    CitizenJournalismViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCitizenJournalism = null;
  }
}
