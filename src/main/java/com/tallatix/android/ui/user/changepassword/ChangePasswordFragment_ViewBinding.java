/*
 * Connects ChangePasswordFragment's fields to the views of the inflated layout, loads the toolbar
 * title string and routes submit-button clicks to onSubmitClicked. unbind undoes the view bindings
 * and the click listener, but leaves the title string in place.
 */
package com.tallatix.android.ui.user.changepassword;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;

public class ChangePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangePasswordFragment target;

  private View submitButtonView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the layout must
    // contain all four ids.
    target.mInfoErrorView = Utils.findRequiredViewAsType(source, R.id.info_error_change_password, "field 'mInfoErrorView'", InfoErrorView.class);
    target.mChangePasswordView = Utils.findRequiredViewAsType(source, R.id.password_change_password, "field 'mChangePasswordView'", PasswordView.class);

    View view = Utils.findRequiredView(source, R.id.btn_change_password_submit, "field 'mChangePasswordButton' and method 'onSubmitClicked'");
    target.mChangePasswordButton = Utils.castView(view, R.id.btn_change_password_submit, "field 'mChangePasswordButton'", Button.class);
    // Held so unbind can remove the listener; clicks in quick succession are dropped by the
    // debouncing listener.
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_change_password, "field 'mScrollView'", ScrollView.class);

    Context context = source.getContext();
    // Read from the layout's context at bind time; createActivityConfig later uses this string as
    // the toolbar title.
    target.mToolBarTitle =context.getResources().getString(R.string.change_password);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Stops a second unbind from running on a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoErrorView = null;
    target.mChangePasswordView = null;
    target.mChangePasswordButton = null;
    target.mScrollView = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
