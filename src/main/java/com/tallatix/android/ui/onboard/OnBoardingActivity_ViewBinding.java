/*
 * Binds OnBoardingActivity's container and parent views by resource id in the constructor and
 * clears them in unbind before the base bindings. A missing or mistyped view fails at lookup, and
 * a second unbind throws IllegalStateException.
 */
package com.tallatix.android.ui.onboard;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity_ViewBinding;

public class OnBoardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mParentContainer = Utils.findRequiredViewAsType(source, R.id.lay_parent_container_base, "field 'mParentContainer'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_base_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mParentContainer = null;
    target.mContainer = null;

    super.unbind();
  }
}
