/*
 * Runs the sign-in, guest sign-in and preference-migration requests for a login view and reports
 * the results back to it. Each request shows progress and runs its task. On success it hides
 * progress and hands the response to the view; the two sign-in flows then call the inherited
 * performLogin with a login label and locale parameters. Errors go to the shared ApiErrorHandler
 * with this presenter. After onDestroy clears the view, new requests do nothing and late successes
 * are ignored.
 */
package com.tallatix.android.ui.user.login.signin;

import app.core.AppConfig;
import app.core.LocaleUtils;
import api.GuestSignInTask;
import api.PreferenceMigrateTask;
import api.SignInTask;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.login.signin.GuestSignIn;
import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.login.signin.SignInResponse;
import com.tallatix.android.io.model.user.PreferenceMigrateRequestModel;
import com.tallatix.android.io.model.user.login.LoginUser;
import contract.LoginPresenterContract;
import contract.LoginView;
import session.SessionPresenterBase;

/**
 * Presenter for sign in and social signin.
 *
 * @see LoginPresenterContract
 */
class LoginPresenter extends SessionPresenterBase implements LoginPresenterContract {
  /**
   * Set to null by onDestroy; every request method and success callback checks it before use.
   */
  private LoginView view;

  LoginPresenter(LoginView view) {
    super(view);
    this.view = view;
  }

  /**
   * Builds fresh parameters on each call from a new LocaleUtils, carrying the user's district and
   * language code.
   */
  private ApiParams buildParams() {
    ApiParams params = new ApiParams();
    LocaleUtils localeUtils = new LocaleUtils();
    params.setmSelectedStateOrCity(localeUtils.getUserDistrict());
    params.setSelectedLanguage(localeUtils.getLanguageCode());
    return params;
  }

  @Override
  public void signIn(SignInRequestBody body) {
    if (view != null) {
      view.showProgress();
      new SignInTask().execute(1, body, new ApiResponseListener() {
        @Override
        public void onError(ApiError2 apiError) {
          // This branch does not check the view, so errors are still handled after onDestroy.
          ApiErrorHandler.getInstance().handleError(apiError, LoginPresenter.this);
        }

        @Override
        public void onSuccess(Object object) {
          if (view != null) {
            view.hideProgress();
            // The result is cast to SignInResponse without a type check; any other type throws
            // ClassCastException.
            view.setSignInResponse((SignInResponse) object);
            performLogin("etv_login", buildParams());
          }
        }
      });
    }

  }

  @Override
  public void loginAsExternal() {
    // Makes no network call and does not check the view itself; it only labels the login as
    // external.
    performLogin("external", buildParams());
  }

  @Override
  public void guestSignIn(final LoginUser user) {
    if (view != null) {
      view.showProgress();
      GuestSignIn guestSignIn = new GuestSignIn("YOUR_AUTH_TOKEN", new GuestSignIn.GuestSignInUser
          (user.getLoginType(), user.getUserId(), AppConfig.getInstance().getCountryCode2(), user.getUserName(), user.getmEmail()));
      new GuestSignInTask().execute(1, guestSignIn, new ApiResponseListener() {
        @Override
        public void onError(ApiError2 apiError) {
          ApiErrorHandler.getInstance().handleError(apiError, LoginPresenter.this);
        }

        @Override
        public void onSuccess(Object object) {
          // Unlike signIn, a response of any other type is silently dropped, and progress stays
          // visible.
          if (view != null && object instanceof GuestSignInResponse) {
            view.hideProgress();
            view.onGuestSignIn((GuestSignInResponse) object);
            // The user's own login type is passed as the login label, which is why user is final
            // for this callback.
            performLogin(user.getLoginType(), buildParams());
          }
        }
      });
    }
  }

  @Override
  public void migratePreferences(String oldUserId, String prefValue) {
    if (view != null) {
      view.showProgress();
      SignInRequestBody signInRequestBody = new SignInRequestBody();
      signInRequestBody.setAuthToken("YOUR_AUTH_TOKEN");
      // Only the old user id is set on the body's user; prefValue travels alongside it in the
      // request model.
      SignInRequestBody.User user = new SignInRequestBody.User();
      user.setOldUserId(oldUserId);
      signInRequestBody.setUser(user);

      PreferenceMigrateRequestModel preferenceMigrateRequestModel =
          new PreferenceMigrateRequestModel(signInRequestBody, prefValue);
      new PreferenceMigrateTask().execute(1, preferenceMigrateRequestModel, new ApiResponseListener() {
        @Override
        public void onError(ApiError2 apiError) {
          ApiErrorHandler.getInstance().handleError(apiError, LoginPresenter.this);
        }

        @Override
        public void onSuccess(Object object) {
          if (view != null) {
            view.hideProgress();
            // A successful migration is reported as a first login, and no performLogin call
            // follows.
            view.onFirstLogin();
          }
        }
      });
    }
  }

  @Override
  public void onDestroy() {
    // Drops the view reference so pending callbacks cannot update a destroyed screen.
    view = null;
  }
}
