/*
 * Binds the splash fragment's five views by ID from the inflated layout on top of the base
 * fragment's bindings, and nulls them again on unbind.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.FullScreenErrorView;

public class SplashScreenFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SplashScreenFragment target;

  /**
   * findRequiredViewAsType throws, naming the quoted field, when an ID is absent or has another
   * view type.
   */
  public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mImgAnimation = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'mImgAnimation'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_splash, "field 'mContainer'", RelativeLayout.class);
    target.mTxtLoading = Utils.findRequiredViewAsType(source, R.id.txt_loading_splash, "field 'mTxtLoading'", TextView.class);
    target.mTxtIp = Utils.findRequiredViewAsType(source, R.id.txt_ip_splash, "field 'mTxtIp'", TextView.class);
    target.mFullScreenErrorView = Utils.findRequiredViewAsType(source, R.id.full_screen_error_splash, "field 'mFullScreenErrorView'", FullScreenErrorView.class);
  }

  /**
   * Works once: a second call throws because target was cleared. The fragment's view fields are
   * nulled before the base class unbinds its own.
   */
  @Override
  public void unbind() {
    SplashScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAnimation = null;
    target.mContainer = null;
    target.mTxtLoading = null;
    target.mTxtIp = null;
    target.mFullScreenErrorView = null;

    super.unbind();
  }
}
