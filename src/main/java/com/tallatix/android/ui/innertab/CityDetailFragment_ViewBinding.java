/*
 * Connects CityDetailFragment's toolbar and frame fields to views found by id in the inflated
 * layout, and clears them again in unbind. findRequiredViewAsType fails when a view is missing or
 * has another type. A binding can be unbound only once, because a second unbind throws
 * IllegalStateException.
 */
package com.tallatix.android.ui.innertab;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class CityDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CityDetailFragment target;

  public CityDetailFragment_ViewBinding(CityDetailFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_news_detail, "field 'mCommonToolBar'", CommonToolBar.class);
    target.mFramePlayerContainer = Utils.findRequiredViewAsType(source, R.id.frame_player_news_detail, "field 'mFramePlayerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means any later unbind call reaches the guard
    // above and throws.
    this.target = null;

    target.mCommonToolBar = null;
    target.mFramePlayerContainer = null;

    super.unbind();
  }
}
