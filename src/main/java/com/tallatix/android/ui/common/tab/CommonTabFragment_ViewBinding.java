/*
 * Looks up the fragment's tab layout, pager and error view in the inflated layout and assigns them
 * to its fields. On unbind it nulls those fields, then hands the rest to the base binding.
 */
package com.tallatix.android.ui.common.tab;

import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;

import butterknife.internal.Utils;

public class CommonTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommonTabFragment target;

  public CommonTabFragment_ViewBinding(CommonTabFragment target, View source) {
    // The base binding receives the context of the source view.
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_common_tab, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_common_tab, "field 'mHomeViewPager'", HomeViewPager.class);
    target.mFullScreenErrorView = Utils.findRequiredViewAsType(source, R.id.full_screen_error_common_tab, "field 'mFullScreenErrorView'", FullScreenErrorView.class);
  }

  @Override
  public void unbind() {
    CommonTabFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mHomeViewPager = null;
    target.mFullScreenErrorView = null;

    // Own fields are cleared first, then the base class clears what it bound.
    super.unbind();
  }
}
