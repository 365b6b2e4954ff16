/*
 * Wires StateDetailFragment's toolbar and frame fields to views looked up by id in the inflated
 * layout, and nulls them in unbind. findRequiredViewAsType fails if a view is absent or has the
 * wrong type. Each binding can be unbound once; a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.innertab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class StateDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StateDetailFragment target;

  public StateDetailFragment_ViewBinding(StateDetailFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_news_detail, "field 'mCommonToolBar'", CommonToolBar.class);
    target.mFramePlayerContainer = Utils.findRequiredViewAsType(source, R.id.frame_player_news_detail, "field 'mFramePlayerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StateDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the guard rather than null the
    // fields twice.
    this.target = null;

    target.mCommonToolBar = null;
    target.mFramePlayerContainer = null;

    super.unbind();
  }
}
