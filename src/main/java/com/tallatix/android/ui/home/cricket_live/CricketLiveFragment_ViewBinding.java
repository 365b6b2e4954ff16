/*
 * Binds CricketLiveFragment's progress bar and cricket_live string from its inflated view.
 * unbind() clears the view reference and detaches the binding from its target, so calling it a
 * second time throws IllegalStateException.
 */
package com.tallatix.android.ui.home.cricket_live;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ProgressBar;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class CricketLiveFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CricketLiveFragment target;

  public CricketLiveFragment_ViewBinding(CricketLiveFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fails at once if progress_bar_brief is missing from the layout or is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_brief, "field 'mProgressBar'", ProgressBar.class);

    target.mCricketLive = source.getContext().getResources().getString(R.string.cricket_live);
  }

  @Override
  public void unbind() {
    CricketLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view field is cleared, and mCricketLive keeps its string.
    target.mProgressBar = null;

    super.unbind();
  }
}
