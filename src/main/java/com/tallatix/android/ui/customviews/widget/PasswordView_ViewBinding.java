/*
 * Connects a PasswordView to its inflated layout. The constructor looks up each required view by
 * id, stores it in the target's fields, forwards focus, text and touch events from the three
 * EditTexts to the target's handlers, and loads the spacing dimension and message strings. It also
 * keeps the views and watchers so that unbind() can remove exactly those listeners and clear the
 * target's view fields. An instance serves a single bind, and a second unbind() throws.
 */
package com.tallatix.android.ui.customviews.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordView_ViewBinding implements Unbinder {
  /**
   * The PasswordView being bound; unbind() sets it to null, which is how a repeated unbind() is
   * detected.
   */
  private PasswordView target;

  /**
   * Each EditText is kept with the watcher added to it, because removeTextChangedListener needs
   * that same TextWatcher instance.
   */
  private View oldPasswordView;
  private TextWatcher oldPasswordWatcher;
  private View passwordView;
  private TextWatcher passwordWatcher;
  private View confirmPasswordView;
  private TextWatcher confirmPasswordWatcher;

  /**
   * The password field gets an OnTouchListener that never calls performClick(), hence the lint
   * suppression. Each findRequired call throws if the id is missing from source, and its
   * description string names the field and methods that needed the view.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PasswordView_ViewBinding(final PasswordView target, View source) {
    this.target = target;

    target.mInLayOldPassword = Utils.findRequiredViewAsType(source, R.id.inlay_old_password, "field 'mInLayOldPassword'", TextInputLayout.class);
    target.mInLayPassword = Utils.findRequiredViewAsType(source, R.id.inlay_password, "field 'mInLayPassword'", TextInputLayout.class);
    target.mInLayConfirmPassword = Utils.findRequiredViewAsType(source, R.id.inlay_confirm_password, "field 'mInLayConfirmPassword'", TextInputLayout.class);
    View view;
    // The old password field is looked up once as a plain View, so one reference takes the cast
    // field, the focus listener and the text watcher.
    view = Utils.findRequiredView(source, R.id.edt_old_password, "field 'mEdtOldPassword', method 'onOldPasswordFocusChanged', and method 'onOldPasswordChanged'");
    target.mEdtOldPassword = Utils.castView(view, R.id.edt_old_password, "field 'mEdtOldPassword'", EditText.class);
    oldPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onOldPasswordFocusChanged(p1);
      }
    });
    oldPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so the target's handler runs once per edit after the text
      // has changed; the other two callbacks are empty.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onOldPasswordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(oldPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword', method 'onPasswordFocusChanged', method 'onPasswordChanged', and method 'onTouch'");
    target.mEdtPassword = Utils.castView(view, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChanged(p1);
      }
    });
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    // The target's result is returned unchanged; PasswordView.onTouch always returns false, so the
    // EditText still receives the touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_confirm_password, "field 'mEdtConfirmPassword', method 'onConfirmPasswordFocusChanged', and method 'onConfirmPasswordChanged'");
    target.mEdtConfirmPassword = Utils.castView(view, R.id.edt_confirm_password, "field 'mEdtConfirmPassword'", EditText.class);
    confirmPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onConfirmPasswordFocusChanged(p1);
      }
    });
    confirmPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onConfirmPasswordChanged();
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordWatcher);
    target.mTxtOldPasswordError = Utils.findRequiredViewAsType(source, R.id.txt_old_password_error, "field 'mTxtOldPasswordError'", TextView.class);
    target.mTxtPasswordError = Utils.findRequiredViewAsType(source, R.id.txt_password_error, "field 'mTxtPasswordError'", TextView.class);
    target.mTxtConfirmPasswordError = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password_error, "field 'mTxtConfirmPasswordError'", TextView.class);
    target.mPasswordHint = Utils.findRequiredViewAsType(source, R.id.password_hint, "field 'mPasswordHint'", FrameLayout.class);
    // Resources come from the source view's context; the spacing is converted to whole pixels by
    // getDimensionPixelSize.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mItemSpacing = res.getDimensionPixelSize(R.dimen.password_view_item_spacing);
    target.mNewPasswordHint = res.getString(R.string.validation_option_new_password);
    target.mValidationErrorPasswordInvalid = res.getString(R.string.validation_error_password_invalid);
    target.mValidationErrorOldPasswordEmpty = res.getString(R.string.validation_error_old_password_empty);
    target.mValidationErrorPasswordEmpty = res.getString(R.string.validation_error_password_empty);
    target.mValidationErrorConfirmPasswordMismatch = res.getString(R.string.validation_error_confirm_password_mismatch);
    target.mValidationErrorConfirmPasswordEmpty = res.getString(R.string.validation_error_confirm_password_empty);
  }

  /**
   * Clears target first, so a second call fails with IllegalStateException, then nulls each view
   * field on the target and removes the focus, text and touch listeners it added. The loaded
   * strings and spacing stay set on the target.
   */
  @Override
  public void unbind() {
    PasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInLayOldPassword = null;
    target.mInLayPassword = null;
    target.mInLayConfirmPassword = null;
    target.mEdtOldPassword = null;
    target.mEdtPassword = null;
    target.mEdtConfirmPassword = null;
    target.mTxtOldPasswordError = null;
    target.mTxtPasswordError = null;
    target.mTxtConfirmPasswordError = null;
    target.mPasswordHint = null;

    oldPasswordView.setOnFocusChangeListener(null);
    ((TextView) oldPasswordView).removeTextChangedListener(oldPasswordWatcher);
    oldPasswordWatcher = null;
    oldPasswordView = null;
    passwordView.setOnFocusChangeListener(null);
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    // Only the new password field had a touch listener, so only that one is cleared.
    passwordView.setOnTouchListener(null);
    passwordView = null;
    confirmPasswordView.setOnFocusChangeListener(null);
    ((TextView) confirmPasswordView).removeTextChangedListener(confirmPasswordWatcher);
    confirmPasswordWatcher = null;
    confirmPasswordView = null;

  }
}
