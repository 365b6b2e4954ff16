/*
 * Binds a BaseActivity to views, colours and strings taken from a root view, and clears the view
 * references on unbind. The constructor looks up five optional views by id, then loads two colours
 * and two error strings from the source view's resources. unbind resets only the views and marks
 * the binding as spent, so a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is how a repeated unbind is
   * detected.
   */
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id, so every user of these
    // five views must check for null first.
    target.mAdContainer = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.rl_ad_view_container, "field 'mAdContainer'", RelativeLayout.class);
    target.mFullScreenErrorView = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.full_screen_error_base, "field 'mFullScreenErrorView'", FullScreenErrorView.class);
    target.mProgressBar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbar = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.mLayAudioControl = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.audio_control_view, "field 'mLayAudioControl'", FrameLayout.class);
    // Colours and strings are resolved through the source view's context, not the activity passed
    // as target.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSnackBarBackground = ContextCompat.getColor(context, R.color.black);
    target.mSnackBarTextColor = ContextCompat.getColor(context, R.color.white);
    target.mLogoutError = res.getString(R.string.logout_error);
    target.mSignInError = res.getString(R.string.sign_in_error);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset. The colour ints and error strings stay on the activity after
    // unbind.
    target.mAdContainer = null;
    target.mFullScreenErrorView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mLayAudioControl = null;
  }
}
