/*
 * Binds the poll holder's radio group and submit view by id and copies two dimension resources
 * into it as pixel sizes. unbind clears only the two view fields; the integer sizes keep their
 * values.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class PollViewHolder_ViewBinding implements Unbinder {
  private PollViewHolder target;

  public PollViewHolder_ViewBinding(PollViewHolder target, View source) {
    this.target = target;

    target.mPollGroupContainer = Utils.findRequiredViewAsType(source, R.id.rg_poll_container, "field 'mPollGroupContainer'", RadioGroup.class);
    target.mSubmitView = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitView'", TextView.class);
    // Dimensions come from the item view's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to a whole pixel, so a 15dp value at density 2.0 gives 30.
    target.mRightPadding = res.getDimensionPixelSize(R.dimen.margin_15dp);
    target.mBottomPadding = res.getDimensionPixelSize(R.dimen.margin_18dp);
  }

  @Override
  public void unbind() {
    PollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPollGroupContainer = null;
    target.mSubmitView = null;
  }
}
