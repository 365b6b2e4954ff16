/*
 * Base for screens hosted by the app's activities. onCreateView inflates the layout, using data
 * binding when the layout supports it, binds views, subscribes to the event bus and reads
 * arguments. It then sets the toolbar and calls the subclass hooks setupViews, bindViews and
 * loadData in that order. Bus values arrive through onValue and go to handleEvent. Errors go from
 * showError or handleErrorCode to a full-screen error, a snackbar or the log, and the first two
 * need a BaseActivity host. Screen views are reported to analytics once the fragment is both
 * resumed and marked visible, and onDestroyView releases the bus subscription and both bindings.
 */
package com.tallatix.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.user.login.signin.LoginFragment;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;

import app.core.KeyboardUtils;
import app.core.LocaleUtils;
import app.core.ObserverHolder;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ValueCallback;

import app.event.SizeHolder;

import toolbar.ToolBarConfig;

import app.logging.Logger;

import storage.LocalDatabase;

import app.bus.EventBus;

import tabs.ItemModel;
import tabs.StateModel;

/**
 * Subclasses supply the layout, toolbar config, view setup, event handling and data loading;
 * onRetry is the FullScreenErrorView callback for its retry button.
 */
public abstract class BaseFragment extends Fragment implements ValueCallback, FullScreenErrorView.ErrorViewListener {
    private final String TAG = BaseFragment.class.getSimpleName();
    protected EventBus eventBus;
    protected SessionManager networkChecker;
    protected FirebaseTracker homeTabHelper;
    protected ThemeManager pageTracker;
    protected LocaleUtils navigator;
    protected ViewDataBinding viewBinding;
    /**
     * Screen tracker for sendVisibilityEvent, which skips it while it is null.
     */
    AnalyticsTracker sessionStore;
    LocalDatabase dataCache;
    /**
     * Bound to layout variable 2 by updateLoading, which does nothing while this is null.
     */
    ItemModel loadingController;
    /**
     * Filled from string resources by BaseFragment_ViewBinding when ButterKnife binds in
     * onCreateView; showGenericError shows it.
     */
    @BindString(R.string.something_went_wrong)
    String mGenericError;
    /**
     * Prefix of the log line written for error level 2 in handleErrorType.
     */
    @BindString(R.string.partial_data_fetched)
    String mPartialDataError;
    /**
     * Set by setMenuVisibility(true) and never cleared in this class, so once it is set every
     * later onResume reports the screen again.
     */
    private boolean isVisibleToUser;
    /**
     * Bus subscription created for each view in registerBinder and disposed in onDestroyView.
     */
    private ObserverHolder eventBinder;
    private Unbinder butterKnifeUnbinder;

    /**
     * The toolbar is only configured when the host is a BaseActivity. Under any other activity the
     * config is still created but never applied. Runs when the view is created, and again when the
     * screen is uncovered or shown again.
     */
    protected void applyActivityConfig() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToolBarConfig config = createActivityConfig();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.setupToolbar(config);
            }
        }
    }

    /**
     * Show the error message of the response, or the generic one
     */
    private void showErrorFromResponse(ApiError2 apiError) {
        // The value is passed to getString as a string resource id; zero or a negative value falls
        // back to the generic message.
        int errorMessage = apiError.getRetryAfter();
        if (errorMessage > 0) {
            showSnackbar(getString(errorMessage), 0, -1, null);
        } else {
            showGenericError();
        }
    }

    /**
     * Casts without a type check, so callers must make sure a BaseActivity is attached.
     * handleErrorCode's 2000 branch checks this before calling.
     */
    private void showErrorDialog(ApiError2 error) {
        ((BaseActivity) getActivity()).showFullScreenError(error, this);
    }

    private void showGenericError() {
        showSnackbar(mGenericError, 0, -1, null);
    }


    /**
     * Handle error message type
     */
    private void handleErrorType(int uuid, ApiError2 error) {
        // The level comes from the caller of handleErrorCode: 0 shows the full-screen error, 1 a
        // snackbar, 2 only logs, and any other value logs a fixed line. Levels 0 and 1 do nothing
        // without a BaseActivity host.
        switch (uuid) {
            case 0:
                if (isBaseActivityAttached()) {
                    showErrorDialog(error);
                }
                break;
            case 1:
                if (isBaseActivityAttached()) {
                    showErrorFromResponse(error);
                }
                break;
            case 2:
                // The log line is the partial-data text, a space, then the error's toString.
                Logger.error(TAG, String.format("%s %s", mPartialDataError, error));
                break;
            default:
                Logger.error(TAG, "All types not handled!");
                break;
        }
    }

    /**
     * Triggered when the fragment is visible
     */
    private void sendVisibilityEvent() {
        // Both conditions must hold, and this is called from both onResume and setMenuVisibility,
        // so whichever of the two happens last sends the event.
        if (isVisibleToUser && isResumed()) {
            Logger.debug("visible2", "visible" + getTitle());
            String title = getTitle();
            // The default getTitle returns an empty string, so nothing is tracked unless a
            // subclass overrides it; each tracker is also skipped while it is null.
            if (!TextUtils.isEmpty(title) && sessionStore != null) {
                sessionStore.trackScreen(title);
            }


            if (!TextUtils.isEmpty(title) && homeTabHelper != null) {
                homeTabHelper.logScreenView(getActivity(), title);
            }

        }
    }

    private void registerBinder() {
        // Subscribes under this fragment's tag with this as the ValueCallback, so matching bus
        // posts arrive in onValue; a new holder is made for each view.
        eventBinder = ObserverHolder.create();
        eventBinder.subscribe(eventBus, getTag(), this);
    }

    /**
     * Shows main loader on UI
     */

    protected void updateLoading(boolean isLoading) {
        // Nothing happens unless both helpers and a data-bound layout are present, so the call
        // from onCreateView has no effect on plain layouts.
        if (pageTracker != null && loadingController != null && viewBinding != null) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                // The host's theme is reapplied on every call, whether loading starts or ends.
                activity.applyTheme();
            }
            // Starting a load resets the shared model; finishing rebinds it to layout variable 2
            // so the layout reads it again.
            if (isLoading) {
                loadingController.reset();
            } else {
                viewBinding.setVariable(2, loadingController);
            }
        }
    }

    public void showProgress() {
        // Does nothing if the layout had no data binding, because viewBinding stays null in that case.
        if (viewBinding != null) {
            // A new StateModel is bound on each call rather than changing the last one.
            StateModel model = new StateModel();
            model.setLoading(true);
            viewBinding.setVariable(3, model);
        }
    }

    /**
     * Clears the loading state that showProgress set; nothing happens without a data-bound layout.
     */
    public void hideProgress() {
        if (viewBinding != null) {
            StateModel model = new StateModel();
            model.setLoading(false);
            viewBinding.setVariable(3, model);
        }
    }

    /**
     * Error delivered by a presenter; goes to fillErrorMessage, which screens override.
     */
    public void showError(ApiError2 error) {
        fillErrorMessage(error);
    }

    /**
     * Update the error message model
     */
    public void fillErrorMessage(ApiError2 error) {
        // Positive error types are looked up as string resources, and zero or less gives an empty
        // string; nothing happens without an attached context.
        if (error != null && getContext() != null) {
            int code = error.getErrorType();
            String errorMessage = code > 0 ? getContext().getString(code) : "";
            if (TextUtils.isEmpty(errorMessage)) {
                error.getMessage();
            }

        }
    }

    protected void handleErrorCode(int errorLevel, ApiError2 error) {
        // A null error skips the code checks and shows the generic snackbar.
        if (error != null) {

            // Server codes are checked before the caller's level. 1016 hands off to the activity's
            // session-expiry handling, and 2000 shows the full-screen error when a BaseActivity is attached.
            switch (error.getCode()) {
                case 1016:

                    if (isBaseActivityAttached()) {
                        ((BaseActivity) getActivity()).handleSessionExpired();
                    }
                    break;
                case 2000:
                    if (isBaseActivityAttached()) {
                        showErrorDialog(error);
                    }
                    break;
                default:
                    // Any other code, for example 500 with level 1, reaches handleErrorType and
                    // shows the response's message as a snackbar.
                    handleErrorType(errorLevel, error);
                    break;
            }
        } else {
            showGenericError();
        }
    }

    protected void hideKeyboard() {
        // Needs both an activity and a view, so it does nothing before onCreateView returns or
        // after the view is destroyed.
        if (getActivity() != null && getView() != null) {
            KeyboardUtils.hideKeyboard(getActivity(), getView());
        }
    }

    protected void popToRoot() {
        // Delegates to the host's showNoInternet; nothing happens under other hosts.
        if (isBaseActivityAttached()) ((BaseActivity) getActivity()).showNoInternet();
    }

    /**
     * Show main loader
     */
    public void showLoading2() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showProgress();
        }
    }

    protected boolean canRefresh() {

        // False when no BaseActivity hosts the fragment; otherwise the activity's
        // checkSignedInOrNoInternet decides. BaseVerticalFragment asks this before a
        // pull-to-refresh.
        return isBaseActivityAttached() && ((BaseActivity) getActivity()).checkSignedInOrNoInternet();
    }

    protected void showSnackbar(String message, int duration, int iconType, View.OnClickListener
            onClickListener) {
        // Under any other host the message is dropped.
        if (isBaseActivityAttached())
            getBaseActivity().showErrorSnack(message, duration, iconType, onClickListener);
    }

    @Override
    public void onValue(Object item) {
        // Every bus value delivered to this callback goes straight to the subclass.
        handleEvent(item);
    }

    /**
     * Hide main loader
     */
    public void hideLoading2() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.hideProgress();
        }
    }

    protected BaseActivity getBaseActivity() {
        // Returns null while detached, and casts without a type check.
        return (BaseActivity) getActivity();
    }


    protected abstract int getLayoutResId();

    protected void readArguments() {

    }

    protected String getTitle() {
        // Empty by default, which turns screen tracking off in sendVisibilityEvent.
        return "";
    }

    protected void showKeyboard() {
        if (getActivity() != null && getView() != null) {
            KeyboardUtils.showKeyboard(getActivity(), getView());
        }
    }


    protected boolean isBaseActivityAttached() {
        return getActivity() != null && getActivity() instanceof BaseActivity;
    }

    protected boolean isDrawerActivity() {
        // Same test as isBaseActivityAttached, for the drawer subclass.
        return getActivity() != null && getActivity() instanceof BaseDrawerActivity;
    }


    public abstract ToolBarConfig createActivityConfig();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    protected abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Injection runs first so helpers are in place before updateLoading, registerBinder and
        // the subclass hooks read them.
        BaseApplication.getInstance().getAppComponent().inject(this);
        View view = null;
        // DataBindingUtil.inflate returns null for a layout that has no data-binding wrapper.
        viewBinding =
                DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        if (viewBinding != null) {
            view = viewBinding.getRoot();
            updateLoading(false);
        } else {
            // Layouts without data binding are inflated normally. viewBinding then stays null, and
            // showProgress does nothing.
            view = inflater.inflate(getLayoutResId(), container, false);
        }
        // The instance survives configuration changes, so onCreateView runs again on the same
        // object, and fields held outside the view keep their values.
        setRetainInstance(true);
        // Binds the @BindView and @BindString fields of this class and its subclasses; it must
        // come before setupViews and bindViews, which use those views.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        setupViews();
        registerBinder();
        // readArguments runs after setupViews, so setupViews cannot rely on argument values, while
        // bindViews and loadData can.
        if (getArguments() != null) {
            readArguments();
        }
        // A screen inside another one (a pager's page, a tab's content) leaves the toolbar to it.
        if (getParentFragment() == null) {
            applyActivityConfig();
        }
        // bindViews comes before loadData so subclasses build their list state before the first
        // load.
        bindViews(view);
        loadData();
        // The startup event is posted after the first load has been requested.
        sendStartupEvent();
        return view;
    }

    /**
     * Unbind any local data and views
     */
    @Override
    public void onDestroyView() {
        // Each release is null-checked and cleared, so a repeated call or a partly built view does
        // nothing more.
        if (eventBinder != null) {
            eventBinder.dispose();
            eventBinder = null;
        }
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
            butterKnifeUnbinder = null;
        }
        if (viewBinding != null) {
            viewBinding.unbind();
            viewBinding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendVisibilityEvent();

    }

    protected abstract void bindViews(View view);

    protected boolean isConnected() {
        // False while the helper is null, as well as when no network is available.
        return networkChecker != null && networkChecker.isNetworkAvailable();
    }

    protected abstract void handleEvent(Object event);

    protected void addFragment(Fragment fragment, String fragmentTag, boolean animate,
                               boolean withBackStack) {
        if (getActivity() != null) {
            // Delegates through getBaseActivity once an activity is present.
            getBaseActivity().addFragment(fragment, fragmentTag, animate, withBackStack);
        }
    }

    protected void openLogin() {
        // Opened with animation and without a back-stack entry, tagged with its class name.
        LoginFragment loginFragment = new LoginFragment();
        addFragment(loginFragment, LoginFragment.class.getSimpleName(), true, false);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Only the true case is handled; hiding the menu leaves isVisibleToUser unchanged.
        if (menuVisible) {
            isVisibleToUser = true;
            sendVisibilityEvent();
            Logger.debug("visible", "visible" + getTitle());

        }
    }

    @Override
    public void onRetry() {
        // Called from the full-screen error's retry; the error is hidden before data is requested
        // again.
        if (isBaseActivityAttached()) {
            getBaseActivity().hideFullScreenError();
        }
        loadData();
    }

    protected void sendStartupEvent() {
        if (eventBus != null) eventBus.post(new SizeHolder(1));
    }

    protected void popFragment() {
        // Passes this fragment's manager to the host's pushFragment; popAllFragments passes it to
        // popFragment instead.
        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).pushFragment(getFragmentManager());
            }
        }
    }

    protected void popAllFragments() {

        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.popFragment(getFragmentManager());
            }
        }
    }

    protected void setActivityStatus(int status) {
        if (getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                // The status goes unchanged to the host's openOnBoarding.
                activity.openOnBoarding(status);
            }
        }
    }


    public boolean shouldShowBackButton() {
        // Subclasses override this to ask for a back button; the default is false.
        return false;
    }

    /**
     * Called at the end of onCreateView and again from onRetry.
     */
    protected abstract void loadData();


}
