/*
 * Binds HoroScopeMainFragment's view pager and frame layout from its inflated view and clears both
 * on unbind. The constructor fails if either id is missing or names a view of another type.
 * unbind() detaches the binding from its target, so a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.home.spirituality;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class HoroScopeMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HoroScopeMainFragment target;

  public HoroScopeMainFragment_ViewBinding(HoroScopeMainFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.horoscope_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HoroScopeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two view fields are cleared before the base binding unbinds the rest.
    target.mViewPager = null;
    target.mFrameLayout = null;

    super.unbind();
  }
}
