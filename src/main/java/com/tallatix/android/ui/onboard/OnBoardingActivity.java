/*
 * Decides on launch whether to show a welcome or splash fragment or to go straight to
 * HomeActivity, resolving any Firebase dynamic link on the way. onCreate logs a bounce if the
 * process id changed and registers the current one. It then either calls handleIntent, for a user
 * with a valid session and domain or for a reorder-to-front relaunch, or inflates the layout and
 * adds the first fragment. handleIntent logs an app open and resolves the link asynchronously;
 * success and failure both end in openHome, which forwards the incoming extras to HomeActivity and
 * finishes. The static launched flag is shared by every instance in the process.
 */
package com.tallatix.android.ui.onboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.io.model.MediaModel;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.onboard.splashscreen.SplashScreenFragment;
import com.tallatix.android.ui.welcome.WelcomeNoteFragment;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import analytics2.AnalyticsCategory;

import app.logging.Logger;

public class OnBoardingActivity extends BaseActivity {

    /**
     * Static, so it stays true for later instances in the same process; with
     * FLAG_ACTIVITY_REORDER_TO_FRONT it lets a re-entry skip the splash layout.
     */
    private static boolean launched;
    @BindView(R.id.lay_parent_container_base)
    LinearLayout mParentContainer;
    @BindView(R.id.fl_base_container)
    FrameLayout mContainer;
    private Unbinder unbinder2;
    /**
     * 0 means not yet set; reportSession fills it from the intent when showInitialScreen has not
     * run.
     */
    private int screenType;

    private boolean homeLaunchPending = true;

    /**
     * Runs only on the splash path; the direct-to-home path never inflates this layout or binds
     * views, so mContainer stays null there.
     */
    private void setUpLayout() {
        setContentView(R.layout.activity_on_boarding);

        unbinder2 = ButterKnife.bind(this);

        showInitialScreen();
    }

    private void reportSession() {
        // Example: the direct path skips showInitialScreen, so screenType is 0 here and is read
        // from SCREEN_TYPE, defaulting to 1; only type 1 logs an app open with district and
        // language.
        if (screenType == 0) {
            screenType = getIntent() != null ? getIntent().getIntExtra("SCREEN_TYPE", 1) : 1;
        }
        if (analyticsTracker != null && appConfig != null) {
            if (screenType == 1) {
                analyticsTracker.logAppOpen(appConfig.getUserDistrict(), appConfig.getLanguageCode());
            }
        }
    }

    private void checkProcessId() {
        if (preferences != null && analyticsTracker != null) {
            int prevProcessId = preferences.getInt("android process id", 0);
            int currentProcessId = android.os.Process.myPid();
            // A stored value of 0, also the default when the key is absent, means no earlier
            // process is known, so no bounce is logged.
            if (prevProcessId > 0 && prevProcessId != currentProcessId) {
                Log.d("*************process id","Diffferent process id");
                if (analyticsTracker != null) {
                    analyticsTracker.logBounce();
                }
            }
        }
    }

    private void resolveDynamicLink(final Intent intent) {
        // Both listeners are scoped to this activity; success and failure each lead to openHome.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener(this, pendingDynamicLinkData -> handleDynamicLink(pendingDynamicLinkData)).addOnFailureListener(this, e -> onDynamicLinkFailed(e));
    }

    // Records the current process id so a later launch can detect a different process
    private void registerProcess() {
        if (analyticsTracker != null) {
            int currentProcessId = android.os.Process.myPid();
            analyticsTracker.setProcessId(currentProcessId);
            analyticsTracker.setBounceType(AnalyticsCategory.LAUNCH);
        }
    }

    private void handleDynamicLink(PendingDynamicLinkData pendingDynamicLinkData) {
        Uri uri;
        MediaModel mediaModel = null;
        // With no link data the model stays null and home still opens.
        if (pendingDynamicLinkData != null) {
            uri = pendingDynamicLinkData.getLink();
            if (uri != null) {
                mediaModel = new MediaModel(uri);
                // getQueryParameters returns a list, so each value passed on is the list's text,
                // e.g. "[]" when the parameter is absent.
                String utm_source = String.valueOf(uri.getQueryParameters("utm_source"));
                String utm_campaign = String.valueOf(uri.getQueryParameters("utm_campaign"));
                String utm_medium = String.valueOf(uri.getQueryParameters("utm_medium"));

                String utm_term = String.valueOf(uri.getQueryParameters("utm_term"));
                String utm_content = String.valueOf(uri.getQueryParameters("utm_content"));

                if (analyticsTracker != null) {
                    analyticsTracker.logCampaign(utm_source, utm_campaign, utm_medium, utm_term, utm_content);
                }
            }
        }
        openHome(mediaModel);
    }

    private void onDynamicLinkFailed(Exception e) {
        Logger.error("OnBoardingActivity", "getDynamicLink:onFailure", e);
        openHome(null);
    }

    private void showInitialScreen() {
        screenType = 1;
        // SCREEN_TYPE defaults to 1; first_time_user defaults to true, so the welcome note shows
        // when the flag is unset, while null preferences fall through to the splash.
        if (getIntent() != null && getIntent().hasExtra("SCREEN_TYPE")) {
            screenType = getIntent().getIntExtra("SCREEN_TYPE", screenType);
        }

        if (preferences != null && preferences.getBoolean("first_time_user", true)) {
            addFragment(WelcomeNoteFragment.newInstance(screenType), WelcomeNoteFragment.class.getName(), false, false);
        } else {
            addFragment(SplashScreenFragment.newInstance(screenType), SplashScreenFragment.class.getName(), false, false);
        }
    }

    private void logDeepLink() {
        // Only logs; the extra itself reaches home through putExtras in openHome.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("DEEP_LINK_MEDIA_MODEL")) {
            Parcelable parcelable = getIntent().getParcelableExtra("DEEP_LINK_MEDIA_MODEL");
            if (parcelable instanceof MediaModel) {
                MediaModel mediaModel = (MediaModel) parcelable;
                Logger.log("OnBoardingActivity", "DEEP onBoard:" + mediaModel.getContentId() + ":" + mediaModel.getContentType() + ":" + mediaModel.getMediaType() + ":" + mediaModel.getDetailLink());
            }
        }
    }

    private void openHome(MediaModel mediaModel) {
        // The link model is put first and putExtras then copies every incoming extra, so an
        // incoming DEEP_LINK_MEDIA_MODEL replaces the link-derived one under the same key.
        Intent intent = new Intent(this, HomeActivity.class);
        if (mediaModel != null) {
            Logger.log("OnBoardingActivity", "DEEP: onbord" + mediaModel.getContentId() + ":" + mediaModel.getContentType() + ":" + mediaModel.getMediaType() + ":" + mediaModel.getDetailLink());
            intent.putExtra("DEEP_LINK_MEDIA_MODEL", mediaModel);
        }

        logDeepLink();
        intent.putExtras(getIntent());
        startActivity(intent);//open another activity
        homeLaunchPending = false;
        // Finishing removes onboarding from the back stack, so Back from home does not return
        // here.
        finish();

    }

    @Override
    public int getContainerId() {
        return R.id.fl_base_container;
    }

    @Override
    public View getRootView() {
        return mContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_boarding;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        Logger.log("DEEP", "Oncreate onboard");
        boolean isIntent = getIntent() != null;
        boolean isValidUser = false;

        if (userSession != null && userSession.isValidUser()) {
            isValidUser = true;
        }

        boolean hasDomain = false;
        if (userSession != null && !TextUtils.isEmpty(userSession.getDomain())) {
            hasDomain = true;
        }

        // The bounce check runs before the current id is handed to the tracker.
        checkProcessId();
        registerProcess();
        //check if the activity is already running
        if (launched && getIntent() != null && ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)) {
            handleIntent();
            return;
        } else {
            launched = true;
            // Example: a signed-in user with a domain goes straight to the link lookup and home
            // with no splash; otherwise the welcome or splash fragment appears.
            if (hasDomain && isIntent && isValidUser) {
                Logger.log("DEEP", "launch onboard");
                handleIntent();
            } else {
                setUpLayout();
                Logger.log("DEEP", "through splash");
            }
        }

        //app theme changes broadcaster
        if (themeChangeReceiver != null && !themeChangeReceiver.isRegistered()) {
            themeChangeReceiver.register(getApplicationContext());
            themeChangeReceiver.scheduleAlarm(getApplicationContext());
        }

    }

    @Override
    protected void onDestroy() {
        Logger.log("Destroy", "Destroy");
        if (unbinder2 != null) {
            unbinder2.unbind();
            unbinder2 = null;
        }
        // Base fields are cleared after the views are unbound; super.onDestroy runs last.
        themeChangeReceiver = null;
        userSession = null;

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which showInitialScreen and later calls
        // read.
        setIntent(intent);
        Logger.log("DEEP", "new intent onboard");
        showInitialScreen();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (analyticsTracker != null) {
            analyticsTracker.logScreenView(this, "Splash Screen");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called by onCreate on the direct path; the session is reported before the asynchronous link
     * lookup starts.
     */
    public void handleIntent() {
        reportSession();
        resolveDynamicLink(getIntent());
    }

}
