/*
 * Shows the first-launch welcome screen and handles its single action. setupViews takes the prefs
 * and device helpers from the app component and creates the referrer presenter, and readArguments
 * keeps the screen type. A click on the skip layout runs onContinue, which sends the referrer
 * request, clears the first-time flag and shows the splash with the same screen type.
 * onDestroyView releases the presenter.
 */
package com.tallatix.android.ui.welcome;

import android.os.Bundle;
import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.welcome.InstallReferRequest;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.onboard.splashscreen.SplashScreenFragment;

import app.core.AppUtils;
import app.core.PrefsManager;
import app.databinding.OnboardingBinding;
import app.presenter.welcome.InstallReferrerPresenter;
import app.presenter.welcome.ReferrerRequestHandler;
import component.AppComponent;
import toolbar.ToolBarConfig;

/**
 * Welcome note shown on the first launch only. Continuing reports the installation with its
 * install referrer, marks the user as no longer first-time and goes on to the splash.
 */
public class WelcomeNoteFragment extends BaseFragment {

    /**
     * These package-private fields are assigned in setupViews rather than injected, and onContinue
     * needs them set.
     */
    PrefsManager preferences;
    AppUtils deviceInfoProvider;
    ReferrerRequestHandler referrerHandler;
    /**
     * Passed on unchanged to SplashScreenFragment; 1 when the argument is missing.
     */
    private int screenType;

    public static WelcomeNoteFragment newInstance(int screenType) {
        Bundle args = new Bundle();
        args.putInt("SCREEN_TYPE", screenType);
        WelcomeNoteFragment fragment = new WelcomeNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_welcome_note;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void setupViews() {
        AppComponent component = BaseApplication.getInstance().getAppComponent();
        preferences = component.prefsManager();
        deviceInfoProvider = component.appUtils();
        referrerHandler = new InstallReferrerPresenter();
    }

    @Override
    protected void readArguments() {
        screenType = getArguments().getInt("SCREEN_TYPE", 1);
    }

    @Override
    protected void bindViews(View view) {
        if (viewBinding instanceof OnboardingBinding) {
            ((OnboardingBinding) viewBinding).skipLayout.setOnClickListener(v -> onContinue());
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void handleEvent(Object event) {
    }

    /**
     * The referrer is the one the launching intent carries (extra "referrer"), null when the app
     * was not installed through a referral.
     */
    private void onContinue() {
        if (getActivity() == null) {
            return;
        }
        String agentCode = getActivity().getIntent().getStringExtra("referrer");
        referrerHandler.sendInstallReferrer(
                new InstallReferRequest(agentCode, deviceInfoProvider.getAndroidId(getActivity())));
        // The flag is written right after sendInstallReferrer returns, without waiting for any
        // reply.
        preferences.putBoolean("first_time_user", false);
        // Without an attached BaseActivity the report is still sent and the flag still written,
        // but the splash is not shown.
        if (isBaseActivityAttached()) {
            getBaseActivity().showFragment(SplashScreenFragment.newInstance(screenType),
                    SplashScreenFragment.class.getName(), false, false);
        }
    }

    @Override
    public void onDestroyView() {
        if (referrerHandler != null) {
            referrerHandler.onDestroy();
        }
        super.onDestroyView();
    }
}
