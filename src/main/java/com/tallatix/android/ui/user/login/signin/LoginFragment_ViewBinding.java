/*
 * Binds a LoginFragment to its inflated layout: the constructor looks up required child views,
 * assigns them to the fragment's fields, attaches debounced click listeners and loads two strings
 * from resources. The six clickable views are also kept here so unbind can detach their listeners
 * and drop every reference after clearing the fragment's fields. A second unbind throws.
 */
package com.tallatix.android.ui.user.login.signin;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoginFragment target;

  private View viewBtnSignIn;

  private View viewImgFacebook;

  private View viewImgGoogle;

  private View viewImgTwitter;

  private View viewTxtForgotPassword;

  private View viewBtnSignUp;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base binding is constructed first from the same context, so its bindings exist before
    // this class's own lookups.
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent
    // from the layout or the view has the wrong type.
    target.mMobileEmailSelectorView = Utils.findRequiredViewAsType(source, R.id.mobile_email_sign_in, "field 'mMobileEmailSelectorView'", MobileEmailSelectorView.class);
    target.mInfoErrorView = Utils.findRequiredViewAsType(source, R.id.info_error_sign_in, "field 'mInfoErrorView'", InfoErrorView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password_sign_in, "field 'mPasswordView'", PasswordView.class);
    View view;
    // The sign-in button is both stored on the fragment and wired to onSignInClick, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'onSignInClick'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'", Button.class);
    viewBtnSignIn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onSignInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sign_in, "field 'mScrollView'", ScrollView.class);
    // The next five views all route to onClick(v) and have no fragment fields, so the fragment
    // must tell them apart by the passed view.
    view = Utils.findRequiredView(source, R.id.img_facebook, "method 'onClick'");
    viewImgFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_google, "method 'onClick'");
    viewImgGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onClick'");
    viewImgTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'onClick'");
    viewTxtForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClick'");
    viewBtnSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Strings are resolved once at bind time from the current resources; a later configuration
    // change does not update them.
    Resources res = source.getContext().getResources();
    target.mValidationErrorPasswordEmpty = res.getString(R.string.validation_error_password_empty);
    target.mToolBarTitle = res.getString(R.string.sign_in_title);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileEmailSelectorView = null;
    target.mInfoErrorView = null;
    target.mPasswordView = null;
    target.mBtnSignIn = null;
    target.mScrollView = null;

    // Listeners are detached so the views no longer hold anonymous listeners that reference the
    // fragment.
    viewBtnSignIn.setOnClickListener(null);
    viewBtnSignIn = null;
    viewImgFacebook.setOnClickListener(null);
    viewImgFacebook = null;
    viewImgGoogle.setOnClickListener(null);
    viewImgGoogle = null;
    viewImgTwitter.setOnClickListener(null);
    viewImgTwitter = null;
    viewTxtForgotPassword.setOnClickListener(null);
    viewTxtForgotPassword = null;
    viewBtnSignUp.setOnClickListener(null);
    viewBtnSignUp = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
