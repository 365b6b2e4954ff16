/*
 * Lets the user change their password. The password view reports each text change, so the submit
 * button is enabled only while the view holds input. Submitting builds a ChangePasswordRequest
 * that the injected presenter sends. The presenter reports back through the LoadingView methods:
 * it shows progress, shows an error in the info view, or, through showLoading, replaces this
 * screen with a ChangesSuccessfulFragment. setupViews builds the Dagger component that supplies
 * the presenter, and submission is skipped while the presenter is null.
 */
package com.tallatix.android.ui.user.changepassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.user.ChangesSuccessfulFragment;

import app.core.AppConfig;

import app.view.ChangePasswordView;
import app.view.LoadingView;

import toolbar.ToolBarConfig;

public class ChangePasswordFragment extends BaseFragment implements LoadingView, PasswordView.Callback {

  private static final String TAG = ChangePasswordFragment.class.getSimpleName();

  @BindView(R.id.info_error_change_password)
  InfoErrorView mInfoErrorView;
  @BindView(R.id.password_change_password)
  PasswordView mChangePasswordView;
  @BindView(R.id.btn_change_password_submit)
  Button mChangePasswordButton;
  @BindView(R.id.scroll_view_change_password)
  ScrollView mScrollView;

  /**
   * Set by DaggerChangePasswordComponent through ChangePasswordFragment_MembersInjector, with a
   * presenter built around this fragment as its LoadingView.
   */
  ChangePasswordView presenter;

  @BindString(R.string.change_password) String mToolBarTitle;

  public static ChangePasswordFragment newInstance() {
    final ChangePasswordFragment fragment = new ChangePasswordFragment();

    final Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_change_password;
  }

  @Override
  protected void handleEvent(Object event) {
  }

  @Override
  public ToolBarConfig createActivityConfig() {
    // mToolBarTitle is filled by the view binding, so the title is null if this is called before
    // binding.
    return new ToolBarConfig(TAG, mToolBarTitle);
  }

  @Override
  protected void setupViews() {
    // The module is given this fragment, so the presenter it creates calls back into the
    // LoadingView methods below.
    DaggerChangePasswordComponent.builder()
            .presenterModule(new ChangePasswordModule(this))
            .appComponent(BaseApplication.getInstance().getAppComponent())
            .build().inject(this);
  }

  @Override protected void bindViews(View rootView) {
    // Registers this fragment as the callback, which is what drives onPasswordTextChanged and so
    // the submit button state.
    mChangePasswordView.setup(3, true, true, this);
  }

  @Override
  protected void loadData() {
  }

  @OnClick(R.id.btn_change_password_submit)
  void onSubmitClicked() {
    showKeyboard();

    final ChangePasswordRequest.User user = new ChangePasswordRequest.User();
    user.setRegion(AppConfig.getInstance().getCountryCode2());

    final ChangePasswordRequest request = new ChangePasswordRequest();

    request.setAuthToken("YOUR_AUTH_TOKEN");
    request.setUser(user);

    if(mChangePasswordView != null)
    {
      // The user object is attached to the request before the password view receives it. Both
      // refer to the same object, so whatever setDataForChangePassword sets on it is sent with the
      // request.
      mChangePasswordView.setDataForChangePassword(user);

      // Nothing is sent when validation fails or the presenter has not been injected.
      if(presenter != null && mChangePasswordView.validate())
        presenter.showChangePasswordResult(request);
    }

  }

  @Override
  public void showProgress() {
    showLoading2();
  }

  @Override
  public void hideProgress() {
    hideLoading2();
  }

  @Override
  public void showError(ApiError2 error) {
    // After every error the password fields are cleared, so the user must enter them again.
    String errorMessage = error.getMessage();

    mInfoErrorView.showErrorMessage(errorMessage);
    mChangePasswordView.clear();
  }

  /**
   * Called by the presenter after a successful change. This fragment is popped first, then the
   * success screen is added with type 2, which shows the congratulation image. It gets no second
   * message, so that line is hidden, and a sign-in button label.
   */
  @Override public void showLoading() {
    popFragment();
    addFragment(ChangesSuccessfulFragment.newInstance(getString(R.string.pass_changed_msg), null, getString(R.string.go_to_signin), 2), ChangesSuccessfulFragment.class.getName(), true, false);
  }

  private boolean hasInput() {
    // A count of zero means nothing has been entered yet, so the submit button stays disabled.
    return mChangePasswordView != null && mChangePasswordView.getValueCount() != 0;
  }

  private void updateSubmitButton() {
    mChangePasswordButton.setEnabled(hasInput());
  }

  @Override
  public void onPasswordTextChanged() {
    updateSubmitButton();
  }

  @Override
  public void setHintVisible(boolean shouldShowCaret) {
  }
}
