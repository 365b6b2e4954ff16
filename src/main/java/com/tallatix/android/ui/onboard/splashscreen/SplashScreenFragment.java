/*
 * Drives app startup from the splash screen. Each resume checks Play Services and connectivity,
 * seeds a default region, requests the app config and then polls every 500 ms until the config, or
 * the upgrade dialog it may raise, marks the flow ready. The flow then branches on the stored
 * session. With none, the device ID goes to validateSession, and a guest session delivered to
 * onGuestSignIn is stored before preferences are fetched; with one, preferences are fetched
 * directly. A valid saved language leads to notification-tag syncing and a right-menu request
 * whose rows open home; otherwise the language picker opens. Presenters injected in setupViews
 * answer through the callbacks implemented here.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.onboard.AutoDetectResponse;
import com.tallatix.android.io.model.onboard.ConfigResponse;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.io.model.user.Session;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.onboard.OnBoardingActivity;
import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.google.gson.Gson;

import analytics.AnalyticsTracker;
import app.catalog.CategoryItem;
import app.catalog.CategoryList;
import app.catalog.ItemCollection;
import app.catalog.NotificationTagMap;
import app.catalog.RowList;
import app.ui.view.StatusView;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.AppConstants;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.PrefsManager;
import storage.LocalDatabase;
import dialog.ButtonListener;
import dialog.ConfirmDialogFragment;
import drawer.AppContext;
import drawer.AppModule;
import drawer.ResultView;
import event.UserSession2;
import app.logging.Logger;
import analytics2.AnalyticsEvent;
import analytics2.LaunchSource;
import notification.NotificationModule;
import notification.NotificationPresenter;
import notification.NotificationView;
import app.notification2.OneSignalTagManager;
import preferences.PreferenceManager2;
import api.catalog.CatalogRepository;
import data.DataSource;
import splash.SplashListener;
import splash.SplashPresenter;
import app.fragment.stack.FragmentStack;
import app.store.ItemCache;
import app.store.MenuModelStore;
import app.store.RightMenuStore;
import pelvovia.TileDimensionCache;
import toolbar.ToolBarConfig;
import app.preference.ui.PreferenceDataView;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback interfaces of its splash, notification, preference and right-menu
 * presenters; most injected collaborators are null-checked before use, so a missing binding skips
 * that step rather than failing.
 */
public class SplashScreenFragment extends BaseFragment implements SplashView,
        SplashListener, NotificationView,
    PreferenceDataView, ResultView {

  private static final String TAG = SplashScreenFragment.class.getSimpleName();
  public PrefsManager preferences;
  @BindView(R.id.img_splash) ImageView mImgAnimation;
  @BindView(R.id.container_splash) RelativeLayout mContainer;
  @BindView(R.id.txt_loading_splash) TextView mTxtLoading;
  @BindView(R.id.txt_ip_splash) TextView mTxtIp;
  @BindView(R.id.full_screen_error_splash) FullScreenErrorView mFullScreenErrorView;
  /**
   * Injected by component.injectFragment in setupViews; configPresenter is also destroyed and
   * nulled in onDestroyView.
   */
  StatusView configPresenter;
  PreferencePresenterView userPrefPresenter;
  SplashPresenter sessionPresenter;
  NotificationPresenter languagePresenter;
  AppContext rightMenuPresenter;
  AdManager languageValidator;
  protected AppUtils deviceInfoProvider;
  CatalogRepository appDataCleaner;
  LocalDatabase userSessionManager;
  LocaleUtils regionManager;
  TileDimensionCache startupHelper;
  NotificationHelper appHelper;
  AnalyticsTracker analyticsTracker;
  OneSignalTagManager notificationPresenter;
  ImageLoader dataHelper;
  /**
   * Read from the SCREEN_TYPE argument, defaulting to 1; values 2 and 4 show the loading text and
   * force a notification-tag resync.
   */
  private int screenType;
  /**
   * 0 for an optional upgrade, 1 for a forced one; the shared Cancel handler reads it to choose
   * between continuing startup and finishing the activity.
   */
  private int upgradeAction;
  private Unbinder unbinder;
  /**
   * Gate for the startup poll: set only when the config has no app version, has an unrecognised or
   * null upgrade type, or when the optional-upgrade dialog is cancelled.
   */
  private boolean configReady;
  /**
   * Polls until config is ready: every message is reposted as what 0 after 500 ms. For example,
   * with the first check at 500 ms and the config arriving at 700 ms, the 1000 ms check proceeds.
   * onPause removes pending messages and onResume restarts the poll.
   */
  private Handler splashHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {

      Logger.debug(TAG,"step *******"+"handleMessage() called with: msg = [" + msg + "]");
      if (!configReady) {
        splashHandler.sendEmptyMessageDelayed(0, 500);
      } else {
        switch (msg.what) {
          case 0:

            Logger.debug(TAG, "step 4 request session");
            proceedStartup();
            break;
        }
      }

      // Returning false also lets the Handler's own handleMessage run, which is empty for a plain
      // Handler.
      return false;
    }
  });
  /**
   * Copied from PREF_TAG_SYNCED_WITH_ONE_SIGNAL in syncTagsWithServer; a guest sign-in resets that
   * preference to false so tags are sent again.
   */
  private boolean tagSynced;
  private ConfirmDialogFragment upgradeDialog;
  /**
   * Shared by both upgrade dialogs. Cancel on an optional upgrade dismisses it and releases the
   * poll, while Cancel on a forced upgrade finishes the activity. The positive button only opens
   * the store and leaves configReady unchanged.
   */
  private ButtonListener dialogListener = new ButtonListener() {

    @Override
    public void onCancelClicked() {

      switch (upgradeAction) {
        case 0:
          if (upgradeDialog != null) {
            upgradeDialog.dismiss();
          }
          configReady = true;
          break;
        default:
          if (SplashScreenFragment.this.getActivity() != null) {
            SplashScreenFragment.this.getActivity().finish();
          }
          break;
      }
    }

    @Override
    public void setPositiveButtonListener(String msg) {

      openPlayStore();
    }
  };

  /**
   * Built in setupViews and cleared in onDestroyView, so getComponent returns null before setup
   * and after the view is destroyed.
   */
  private SplashComponent component;

  /**
   * Sends the device's Android ID for validation; reached when no session ID is stored, either
   * from the startup poll or after permission request 100 is granted.
   */
  private void checkValidSession() {

    Logger.debug(TAG, "step 4.1 check valid session");
    if (sessionPresenter != null && deviceInfoProvider != null) {
      sessionPresenter.validateSession(deviceInfoProvider.getAndroidId(getActivity()));
    }
  }

  /**
   * Posts to the calling thread's looper, so dimension preloading runs on a later queue turn,
   * after bindViews has returned.
   */
  private void runStartupTask() {

    new Handler().post(new Runnable() {

      @Override public void run() {

        startAutoDetect();
      }
    });
  }

  /**
   * Maps the upgrade type to a dialog type: optional_upgrade becomes 0 and force_upgrade becomes
   * 1. A null type becomes an empty string, so the switch falls to default and, like a missing app
   * version, marks config ready at once.
   */
  private void checkAppVersion(ConfigResponse configResponse) {

    Logger.debug(TAG, "step 3 check version");

    if (configResponse.getData().getAppVersion() != null) {
      ConfigResponse.AppVersion appVersion = configResponse.getData().getAppVersion();

      String upgradeType = appVersion.getUpgradeType();
      switch (upgradeType != null ? upgradeType : "") {
        case "optional_upgrade":
          showVersionDialog(0, appVersion.getMessage());
          break;
        case "force_upgrade":
          showVersionDialog(1, appVersion.getMessage());
          break;
        default:
          configReady = true;
          break;
      }
    } else {
      configReady = true;
    }
  }

  private void checkFirstTimeUser() {

    Logger.debug(TAG, "step 4.1 check first time user");
    // A missing session manager or a null or empty session ID counts as a first-time user.
    if (isSessionEmpty()) {
      Logger.debug(TAG,"step session empty");
      checkValidSession();
    } else {
      Logger.debug(TAG, "step request user pref");
      requestUserPreferences();
    }
  }

  private void clearSessionData() {

    // Empties the shared fragment back stack; used when the server rejects the session.
    FragmentStack.getInstance().clear();
  }

  /**
   * The dialog is retained across configuration changes. If showing it throws, the exception is
   * swallowed, no dialog appears and configReady stays false.
   */
  private void showUpgradeDialog(String title, String message) {

    upgradeDialog = ConfirmDialogFragment
        .newInstanceWithFont(title, message, getString(R.string.ok_btn_english),
            getString(R.string.cancel_english), true);
    upgradeDialog.setButtonListener(dialogListener);
    try {
      upgradeDialog.setRetainInstance(true);
      upgradeDialog.show(getFragmentManager(), TAG);
    } catch (Exception e) {

    }
  }

  /**
   * If the default notification settings were never saved, the default categories are registered
   * first; otherwise the flow goes straight to tag syncing. onSettingsUpdated later sets the flag
   * and syncs.
   */
  private void syncNotificationPref() {

    if (preferences != null) {
      boolean isEnabled = preferences.getBoolean("PREF_APP_DEFAULT_NOTIFICATION_ENABLED", false);

      if (!isEnabled) {
        loadLanguageSelections();
      } else {
        syncTagsWithServer();
      }
      Logger.debug(TAG,"tag sync value"+tagSynced);
    }
  }

  private void updateSplashState() {

    if (homeTabHelper != null) {
      homeTabHelper.setBounceScreen(AnalyticsEvent.SPLASH);
    }
  }

  /**
   * Screen types 2 and 4 are treated alike; fillErrorMessage relaunches onboarding with type 4
   * after a session reset.
   */
  private boolean isSpecialScreen() {

    return screenType == 2 || screenType == 4;
  }

  private boolean isSessionEmpty() {

    return userSessionManager == null || TextUtils.isEmpty(userSessionManager.getSessionId());
  }

  private void startAutoDetect() {

    if (startupHelper != null) {
      startupHelper.preloadDimens(getActivity());
    }
  }

  /**
   * Inside OnBoardingActivity, the activity routes itself through handleIntent; from any other
   * BaseActivity, HomeActivity is started. A detached fragment or any other host does nothing.
   */
  private void launchHome() {
    Logger.debug("app****", "Launch hoem");
    if (getActivity() != null) {
      if (getActivity() instanceof OnBoardingActivity) {
        ((OnBoardingActivity) getActivity()).handleIntent();
      } else if (getActivity() instanceof BaseActivity) {
        startActivity(new Intent(getActivity(), HomeActivity.class));
      }
    }
  }

  private void openLanguageScreen() {

    // Adds the language picker with argument 1 and the onboarding launch source; skipped when
    // isBaseActivityAttached is false.
    if (isBaseActivityAttached()) {
      LanguageFragment fragment = LanguageFragment.newInstance(1, LaunchSource.ONBOARDING);
      ((BaseActivity) getActivity())
          .addFragment(fragment, LanguageFragment.class.getSimpleName(), false, true);
    }
  }

  /**
   * Tries the store app's market URI first and falls back to the web listing when no activity
   * handles it; both use this app's package name.
   */
  private void openPlayStore() {

    if (getActivity() != null) {
      final String appPackageName = getActivity().getPackageName();
      try {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + appPackageName)));

      } catch (android.content.ActivityNotFoundException anfe) {
        Logger.info("Market not found", "Redirecting to play store");
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
      }
    }
  }

  /**
   * readArguments reads screenType back; a fragment created without this argument falls back to 1.
   */
  public static SplashScreenFragment newInstance(int screenType) {

    Bundle args = new Bundle();
    args.putInt("SCREEN_TYPE", screenType);
    SplashScreenFragment fragment = new SplashScreenFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Hands the installed app version to configPresenter.showTitle, the step logged as the config
   * call; it needs an attached activity to read the version.
   */
  private void fetchConfig() {

    Logger.debug(TAG, "step 2 call config api");
    if (configPresenter != null && getActivity() != null && deviceInfoProvider != null) {
      configPresenter.showTitle(deviceInfoProvider.getAppVersion(getActivity()));
    }
  }

  private void proceedStartup() {

    hideLoading2();
    checkFirstTimeUser();
  }

  /**
   * Builds params from the current language code and its fallback state or city, then calls
   * loadSession; onSessionLoaded passes any tag map it receives to notificationPresenter.
   */
  private void submitTags() {

    if (sessionPresenter != null) {
      ApiParams params = new ApiParams();
      if (regionManager != null) {
        params.setmSelectedStateOrCity(
            regionManager.getFallbackLanguage(regionManager.getLanguageCode()));
        params.setSelectedLanguage(regionManager.getLanguageCode());
      }
      sessionPresenter.loadSession(params);
    }
  }

  /**
   * Calls fetchStates with 2 only when PreferenceManager2 has nothing cached for the current
   * language; with no navigator, the lookup and request use an empty code.
   */
  private void requestRegionIfMissing() {

    if (configPresenter != null) {
      String language = navigator != null ? navigator.getLanguageCode() : "";
      boolean hasCache =
          PreferenceManager2
              .getInstance().hasCached(language);

      if (!hasCache && configPresenter != null) {
        configPresenter.fetchStates(2, language);
      }
    }
  }

  /**
   * Entered from onResume and onRetry. It returns early without Play Services or regionManager,
   * and shows the full-screen error with this fragment as retry listener when offline. Once config
   * is ready it proceeds immediately; otherwise it seeds the region, requests config and starts
   * the 500 ms poll.
   */
  private void continueSplashFlow() {

    boolean isPlayAvailable = regionManager != null && regionManager.checkPlayServices(getActivity());
    if (!isPlayAvailable) {

      return;
    }
    if (!isConnected()) {
      mFullScreenErrorView.showError(1, this);
      mFullScreenErrorView.setVisibility(View.VISIBLE);
    } else if (configReady){
      if (splashHandler != null) {
        splashHandler.sendEmptyMessageDelayed(0, 0);
      }
    } else {
      Logger.debug(TAG,"step 1 set region data || call api");
      setRegionDefaults();
      if (splashHandler != null) {
        splashHandler.sendEmptyMessageDelayed(0, 500);
      }
    }
  }

  private void setRegionDefaults() {

    if (configPresenter != null) {
      createDefaultRegion();
    }
  }

  private void requestUserPreferences() {

    Logger.debug(TAG, "step 5 get user preference");
    ApiParams apiParams = new ApiParams("global");
    apiParams.setSessionId(getSessionId());
    apiParams.setmSelectedStateOrCity(navigator
        .getFallbackLanguage(PreferenceManager2.getInstance().getLanguage().getCode()));
    requestPreferenceCategories(apiParams);
  }

  /**
   * Posts UserSession2 only while the event bus is registered, so listeners learn of the newly
   * stored guest session.
   */
  private void notifyUserChanged() {

    if (eventBus != null && eventBus.isRegistered()) {
      eventBus.post(new UserSession2());
    }
  }

  private void saveUserId(String userId) {

    if (analyticsTracker != null) {
      analyticsTracker.trackScreen(userId);
    }
  }

  /**
   * Builds a fixed region instead of detecting one: calling code 0091, country IN and phone
   * numbers of exactly 10 digits. Feeding it through applyAutoDetect triggers the config request.
   */
  private void createDefaultRegion() {

    AutoDetectResponse autoDetectResponse = new AutoDetectResponse();
    AutoDetectResponse.Region region = new AutoDetectResponse.Region();
    region.setCallingCode("0091");
    region.setCountryCode2("IN");
    region.setMinDigits(10);
    region.setMaxDigits(10);
    autoDetectResponse.setRegion(region);
    applyAutoDetect(autoDetectResponse);
  }

  /**
   * Stores the type in upgradeAction before showing, because the shared Cancel handler decides by
   * it.
   */
  private void showVersionDialog(int type, String message) {

    switch (type) {
      case 0:
        upgradeAction = 0;
        showUpgradeDialog(getString(R.string.app_name_english), message);
        break;
      case 1:
        upgradeAction = 1;
        showUpgradeDialog(getString(R.string.app_name_english), message);
        break;
      default:
        Logger.error(SplashScreenFragment.class.getSimpleName(), "All types not handled!");
    }
  }

  /**
   * Reads the language of the first preference entry. A valid one is saved, then region,
   * notification and right-menu requests follow. An invalid or missing one, or a null link or
   * empty list caught below, opens the language picker. Nothing happens if languageValidator was
   * not injected.
   */
  @Override public void showPreferences(PreferenceResponseBaseModel preferenceResponseBaseModel) {

    if (languageValidator != null) {

      try {
        PreferenceSubListItem language = preferenceResponseBaseModel.getData().getPreferences()
            .get(0).getData().getLanguageObj();
        if (language != null && languageValidator.isValid(language)) {
          PreferenceManager2.getInstance()
              .savePreferenceResponse(preferenceResponseBaseModel);
          Logger.debug(TAG, "other api called");
          onLanguageSelectedCallback();
          requestRightMenu(true);
        } else {
          openLanguageScreen();
        }
      } catch (NullPointerException | IndexOutOfBoundsException e) {
        openLanguageScreen();
      }
    }
  }

  @Override protected void loadData() {

  }

  /**
   * Ignores errors while the fragment is hidden and breaking-news errors. Code 1016 wipes the
   * stored session, fragment stack, item and menu stores and catalog cache, then restarts
   * onboarding as a fresh task with screen type 4. Any other code is dropped.
   */
  @Override public void fillErrorMessage(ApiError2 error) {

    if (!isVisible()) {
      return;
    }

    if ("API_BREAKING_NEWS".equals(error.getTitle())) {
      return;
    }

    if (error.getCode() == 1016) {
      if (userSessionManager != null) {
        userSessionManager.clear();
      }
      // The wipe and relaunch run only when a session manager exists.
      if (userSessionManager != null) {
        userSessionManager.setSyncing(false);
        clearSessionData();
        ItemCache.getInstance().clear();
        RightMenuStore.getInstance().clear();
        MenuModelStore.getInstance().clear();

        if (appDataCleaner != null) {
          appDataCleaner.clearCache();
        }
        Intent intent = new Intent(getContext(), OnBoardingActivity.class);
        intent
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("SCREEN_TYPE", 4);
        startActivity(intent);
      }
    }
  }

  @Override protected void readArguments() {

    if (getArguments() != null && getArguments().containsKey("SCREEN_TYPE")) {
      screenType = getArguments().getInt("SCREEN_TYPE");
    } else {
      screenType = 1;
    }
  }

  @Override public void showError(ApiError2 error) {

    fillErrorMessage(error);
  }

  @Override public void showProgress() {

    showLoading2();
  }

  @Override public void hideProgress() {

    hideLoading2();
  }

  @Override public void onLoginSuccess(NotificationTagMap tagMap, @Session.LOGIN_TYPE String loginType) {

  }

  @Override public void showLoading2() {

  }

  @Override public void hideLoading2() {

  }

  @Override public void onValue(Object listObj) {

  }

  @Override public void showSettings(NotificationTagMap tagMap) {

  }

  @Override
  public void showPreferenceCategories(PreferenceResponseBaseModel categoryResponseModel) {

  }

  /**
   * Records that default notification settings were saved, so later starts skip registering them,
   * then syncs tags.
   */
  @Override public void onSettingsUpdated() {

    if (preferences != null) {
      preferences.putBoolean("PREF_APP_DEFAULT_NOTIFICATION_ENABLED",
          true);
    }
    syncTagsWithServer();
  }

  @Override public void showUpdateResult(CategoryList list) {

  }

  @Override public void onSessionLoaded(NotificationTagMap tagMap) {

    if (notificationPresenter != null) {
      notificationPresenter.syncTagsAndMark(tagMap, preferences);
    }
  }

  /**
   * Stores the right-menu rows and ends the splash by launching home; a null list leaves the
   * splash showing.
   */
  @Override public void showResult(RowList rowList) {

    if (rowList != null) {
      RightMenuStore.getInstance().saveMenuData(rowList);
      launchHome();
    }
  }

  @Override public SplashComponent getComponent() {

    return component;
  }

  /**
   * Returns an empty string when no session manager was injected.
   */
  public String getSessionId() {

    return userSessionManager != null ? userSessionManager.getSessionId() : "";
  }

  public void onLanguageSelectedCallback() {

    requestRegionIfMissing();
    syncNotificationPref();
  }

  /**
   * Stores the guest session with login type etv_guest_user, notifies listeners and tracks the
   * user ID. It clears the tag-synced preference so tags are resent for the new user, then loads
   * preferences.
   */
  @Override public void onGuestSignIn(GuestSignInResponse guestSignInResponse) {

    Session session = new Session(guestSignInResponse);
    session.setLoginType("etv_guest_user");

    if (userSessionManager != null) {
      userSessionManager.saveSession(session);
      notifyUserChanged();
    }

    saveUserId(session.getUserId());
    if (preferences != null) {
      preferences.putBoolean("PREF_TAG_SYNCED_WITH_ONE_SIGNAL", false);
    }

    requestUserPreferences();
  }

  /**
   * Builds one enabled CategoryItem per default category ID and submits them with the fixed values
   * "en" and "na".
   */
  protected void loadLanguageSelections() {

    if (languagePresenter != null) {
      List<CategoryItem> preferences = new ArrayList<>();
      List<String> preferencesResIds = AppConstants.defaultCategories;
      for (String categoryId : preferencesResIds) {
        preferences.add(new CategoryItem("", categoryId, true));
      }
      if (regionManager != null) {
        languagePresenter
            .updateNotificationSettings(preferences, "en",
                "na", true);
      }
    }
  }

  @Override protected void handleEvent(Object event) {

  }

  /**
   * Caches the entries under preferenceType; a null collection or null entries are ignored.
   */
  @Override public void showSplashData(ItemCollection collection, String preferenceType) {

    if (collection != null && collection.getEntries() != null) {
      PreferenceManager2.getInstance().cachePreferences(collection
          .getEntries(), preferenceType);
    }
  }

  /**
   * Saves the full response as JSON under app_config_data without blocking, applies it to
   * AppConfig, then checks the version. A null response or null data leaves configReady false, so
   * the poll keeps waiting.
   */
  @Override public void showConfig(ConfigResponse response) {

    if (response != null && response.getData() != null) {

      if (preferences != null) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        preferences.putStringAsync("app_config_data", json);
      }
      AppConfig.getInstance().applyConfig(response);
      checkAppVersion(response);
    }
  }

  @Override protected int getLayoutResId() {

    return R.layout.fragment_splash_screen;
  }

  /**
   * Builds the component with this fragment as the view for every module and the application's
   * component as parent, then injects the fields; the presenters stay null until this runs.
   */
  @Override protected void setupViews() {

    component = SplashComponentImpl.builder()
        .splashModule(new SplashModule(this))
        .regionModule(new DataSource(this))
        .notificationModule(new NotificationModule(this))
        .appModule(new AppModule(this))
            .preferencePresenterModule(new PreferencePresenterModule(this))
        .appComponent(BaseApplication.getInstance().getComponent())
        .build();
    component.injectFragment(this);
  }

  @Override public ToolBarConfig createActivityConfig() {

    return null;
  }

  public void applyAutoDetect(AutoDetectResponse autoDetectResponse) {

    if (autoDetectResponse != null) {
      AppConfig.getInstance().applyRegion(autoDetectResponse);
      if (configPresenter != null) {
        fetchConfig();
      }
    }
  }

  /**
   * Marks the session as syncing; in this class only the 1016 error path sets it back to false.
   */
  @Override
  protected void bindViews(View view) {

    if (isSpecialScreen()) {
      mTxtLoading.setVisibility(View.VISIBLE);
    }

    if (userSessionManager != null) {
      userSessionManager.setSyncing(true);
    }

    updateSplashState();
    runStartupTask();
  }

  /**
   * Nulling splashHandler makes later continueSplashFlow calls skip posting. The presenter is
   * destroyed before its reference is dropped, and unbinding clears the bound views.
   */
  @Override
  public void onDestroyView() {

    splashHandler = null;
    component = null;
    mFullScreenErrorView.releaseViews();
    if (configPresenter != null) {
      configPresenter.onDestroy();
    }
    if (unbinder != null) {
      unbinder.unbind();
    }
    configPresenter = null;
    unbinder = null;
    super.onDestroyView();
  }

  /**
   * Drops pending poll messages so no startup step runs while paused; onResume re-enters
   * continueSplashFlow.
   */
  @Override public void onPause() {

    super.onPause();
    if (splashHandler != null) {
      splashHandler.removeMessages(0);
    }
  }

  /**
   * For request 100, a granted first permission with no stored session ID retries session
   * validation; denials, empty results and other codes are ignored.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {

    boolean isGranted = requestCode == 100 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED;

    if (isGranted && configPresenter != null) {
      if (userSessionManager != null && (userSessionManager.getSessionId() == null
          || TextUtils.isEmpty(userSessionManager.getSessionId()))) {
        checkValidSession();
      }
    }
  }

  @Override public void onResume() {

    super.onResume();
    continueSplashFlow();
  }

  protected void requestPreferenceCategories(ApiParams apiParams) {
    if (userPrefPresenter != null) {
      userPrefPresenter.fetchPreferenceCategories(apiParams);
    }
  }

  /**
   * Hides the offline error before re-running the flow, which shows it again if the device is
   * still offline.
   */
  @Override
  public void onRetry() {

    if (mFullScreenErrorView != null) {
      mFullScreenErrorView.setVisibility(View.GONE);
    }
    continueSplashFlow();
  }

  /**
   * Requests right_menu_list for the navigator's left menu and language; skipped without a
   * navigator.
   */
  protected void requestRightMenu(boolean shouldFetch) {

    Logger.debug(TAG, "step 6 call right menu api");
    if (rightMenuPresenter != null && navigator!=null) {
      rightMenuPresenter.sendRequest(
          new ApiParams(null, navigator.getLeftMenuId2(), null, "right_menu_list",
              navigator.getLanguageCode()));
    }
  }

  /**
   * Resends tags when the screen type is 2 or 4 or the stored flag is false. All shown
   * notifications are cancelled first; a detached fragment throws there and only the cancelling is
   * skipped. Without preferences, tagSynced keeps its previous value, false at first.
   */
  public void syncTagsWithServer() {

    if (preferences != null) {
      tagSynced = preferences.getBoolean("PREF_TAG_SYNCED_WITH_ONE_SIGNAL", false);
      Logger.debug(TAG,"tag sync value"+tagSynced);
    }

    if (isSpecialScreen() || !tagSynced) {
      Logger.debug(TAG, "call tags update");
      try {
        NotificationManager notificationManager = (NotificationManager) getActivity()
            .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
      } catch (NullPointerException ignored) {
      }
      submitTags();
    }
  }
}
