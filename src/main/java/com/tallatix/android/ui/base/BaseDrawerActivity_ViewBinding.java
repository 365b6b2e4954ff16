/*
 * Extends the base binding for BaseDrawerActivity. It runs the base lookups first, then binds the
 * drawer layout, the right panel and the content container, all of which must exist. unbind clears
 * these three and then delegates to the base unbind, so one call resets both levels.
 */
package com.tallatix.android.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tallatix.android.R;

public class BaseDrawerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept apart from the base binding's target so each level tracks its own cleared state and
   * rejects its own second unbind.
   */
  private BaseDrawerActivity target2;

  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target, View source) {
    super(target, source);

    this.target2 = target;

    // Required lookups throw if the id is missing or the view has another type, unlike the
    // optional ones in the base binding.
    target.mDrawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRightPanelContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_right_panel_container, "field 'mRightPanelContainer'", FrameLayout.class);
    target.mBaseContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_base_container, "field 'mBaseContainer'", FrameLayout.class);
    Context context = source.getContext();
    // Writes BaseDrawerActivity's own mSnackBarBackground. The base field of that name keeps the
    // black set by super.
    target.mSnackBarBackground = ContextCompat.getColor(context, R.color.snack_bar_bg);
  }

  @Override
  public void unbind() {
    BaseDrawerActivity target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.mDrawerLayout = null;
    target.mRightPanelContainer = null;
    target.mBaseContainer = null;

    // Called last, after this level's fields are nulled, so a failure in the base unbind still
    // leaves them cleared.
    super.unbind();
  }
}
