/*
 * Shows the settings screen as a RecyclerView of rows, each a PagingState wrapped in a
 * CatalogHolderItem. setupViews injects dependencies. bindViews then creates the list and adapter
 * before adding rows, because appendItems writes into both. Row actions arrive in handleEvent as
 * LevelFlag objects and are dispatched by level to toggles, pushed fragments, the font size
 * dialog, intents or web pages; a SizedText event from the font dialog rewrites the font size row.
 * Push and do-not-disturb states are fetched asynchronously and posted back to the list, which
 * onDestroyView clears and drops.
 */
package com.tallatix.android.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.base.WebViewFragment;
import com.tallatix.android.ui.onboard.preference.PreferenceFragment;
import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.tallatix.android.ui.player.video.VideoPlayerFragment;
import com.tallatix.android.ui.settings.feedback.FeedbackFragment;
import com.tallatix.android.ui.settings.notification.PushNotificationFragment;

import analytics2.LaunchSource;
import callback.TagStateCallback;
import app.catalog.ContentItem;
import app.catalog.PagingState;
import app.catalog.PreferenceSubItem;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.PrefsManager;
import app.core.ViewUtils;
import app.event.LevelFlag;
import app.event.SizedText;
import app.model.CatalogHolderItem;
import app.notification2.OneSignalTagManager;
import app.pages.SecondTabPage;
import toolbar.ToolBarConfig;
import preferences.PreferenceManager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays list of settings
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Used as the log tag and as the tag passed to ToolBarConfig.
     */
    private static final String TAG23 = SettingsFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Injected in setupViews and read for the night mode and font size rows. When it is null, the
     * night mode row is skipped and the font size row gets no label.
     */
    PrefsManager preferences;

    /**
     * Created in setupRecyclerView and null before that, which notifyItemChangedAt guards against.
     */
    private SecondTabPage adapter;
    /**
     * Holds the rows shown by the adapter. It is set to null in onDestroyView, so later async
     * updates find nothing to change.
     */
    private List<BaseItemAdapter.ListItem> items;
    /**
     * Created on the first font size tap and reused afterwards.
     */
    private ChangeFontSizeDialog fontSizeDialog;

    AppUtils appInfo;

    ViewUtils repository;

    /**
     * Source of the push and do-not-disturb states and target of their toggles; every use checks
     * it for null.
     */
    OneSignalTagManager settingsManager;
    /**
     * These string fields are filled from resources by the view binding, not by the annotations at
     * runtime.
     */
    @BindString(R.string.more)
    String mMore;
    @BindString(R.string.rate_the_app)
    String mRateApp;
    @BindString(R.string.app_tour)
    String mAppTour;
    @BindString(R.string.share_the_app)
    String mShareApp;
    @BindString(R.string.feedback)
    String mFeedback;
    @BindString(R.string.about_us)
    String mAboutUs;
    @BindString(R.string.terms_of_use)
    String mTermsOfUse;
    @BindString(R.string.privacy_policy)
    String mPrivacyPolicy;

    @BindString(R.string.push_notification)
    String mPushNotification;

    @BindString(R.string.notification_categories)
    String mNotificationCategories;

    @BindString(R.string.night_mode)
    String mNightMode;

    @BindString(R.string.do_not_disturb)
    String mDoNotDisturb;

    @BindString(R.string.version_string)
    String mVersion;

    @BindString(R.string.from)
    String mFrom;

    @BindString(R.string.to)
    String mTo;

    @BindString(R.string.settings)
    String mToolBarTitle;

    @BindString(R.string.set_preference_text)
    String mSetPreference;

    @BindString(R.string.font_size)
    String mFontSize;

    @BindString(R.string.change_language)
    String mChangeLanguage;

    /**
     * The arguments are an empty bundle; nothing in this class reads them.
     */
    public static SettingsFragment newInstance() {

        Bundle bundle = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SettingsFragment() {
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // mToolBarTitle is set by the view binding, so it is still null if this runs before
        // binding.
        return new ToolBarConfig(TAG23, mToolBarTitle);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_recycler_view;
    }

    /**
     * The list sits on an opaque page: in the night theme its own background is see-through, and
     * the screen under it would show.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setBackgroundColor(Color.WHITE);
        // The layout from getLayoutResId becomes a child here, so the view returned to the
        // framework is the FrameLayout.
        page.addView(super.onCreateView(inflater, container, savedInstanceState));
        return page;
    }


    /**
     * Redraws one row; skipped when the adapter has not been created yet.
     */
    private void notifyItemChangedAt(int index) {
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void handleEvent(Object event) {
        // LevelFlag carries row actions and SizedText carries the label chosen in
        // ChangeFontSizeDialog; any other event type is ignored.
        if (event instanceof LevelFlag) {
            handleSettingAction((LevelFlag) event);
        } else if (event instanceof SizedText) {
            updateFontSizeItem(((SizedText) event).getText());
        }
    }

    private String getFontSizeLabel() {
        if (preferences != null) {
            // The default of 100 means a device that never chose a size shows the normal label.
            // Values map as ChangeFontSizeDialog writes them: 50 is small, 100 normal, 150 large.
            // Any other stored value logs and returns null, and so does a missing preferences
            // object.
            int fontSize = preferences.getInt("font_size_change", 100);
            int timeSmall = 50;
            if (fontSize == timeSmall) {
                return getString(R.string.small);
            }
            int timeNormal = 100;
            if (fontSize == timeNormal) {
                return getString(R.string.normal);
            }
            int timeLarge = 150;
            if (fontSize == timeLarge) {
                return getString(R.string.large);
            } else {
                Log.d(TAG23, "All types not handled!");
            }
        }
        return null;
    }


    /**
     * One dialog instance is reused across taps; isAdded keeps a second tap from showing it
     * twice.
     */
    private void showFontSizeDialog(FragmentManager fragmentManager) {
        if (null == fontSizeDialog) {
            fontSizeDialog = new ChangeFontSizeDialog();
            Bundle bundle = new Bundle();

            fontSizeDialog.setArguments(bundle);
        }
        if (!fontSizeDialog.isAdded()) {
            fontSizeDialog.showNow(fragmentManager, ChangeFontSizeDialog.class.getName());
        }
    }


    private void setupRecyclerView() {

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(lm);
        // The list must exist before the adapter is built around it; the cast holds because the
        // field is assigned a new ArrayList just above.
        items = new ArrayList<>();
        adapter = new SecondTabPage((ArrayList<BaseItemAdapter.ListItem>) items, "");
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * This local list hides the field of the same name: rows are gathered here and copied into the
     * field by appendItems. The last constructor argument of each row matches a case in
     * handleSettingAction, for example 3 for font size and 7 for rate the app.
     */
    private void addSettingItems() {
        ArrayList<PagingState> items = new ArrayList<>();

        /**Push notification toggle*/
        items.add(new PagingState(mPushNotification, "", false, 0, 0));
        items.add(new PagingState(mNotificationCategories, "", false, 1, 14));
        addNightModeItem(items);
        items.add(new PagingState(mSetPreference, "", false, 1, 1));
        // The subtitle is the current label from getFontSizeLabel, which may be null.
        items.add(new PagingState(mFontSize, getFontSizeLabel(), false, 2, 3));

        addLanguageItem(items);

        items.add(new PagingState(mMore, "", false, 3, 6));
        items.add(new PagingState(mAppTour, "", false, 3, 16));
        items.add(new PagingState(mRateApp, "", false, 3, 7));
        items.add(new PagingState(mShareApp, "", false, 3, 8));
        items.add(new PagingState(mFeedback, "", false, 3, 9));
        items.add(new PagingState(mAboutUs, "", false, 3, 10));
        items.add(new PagingState(mTermsOfUse, "", false, 3, 11));
        items.add(new PagingState(mPrivacyPolicy, "", false, 3, 12));
        addVersionItem(items);
        appendItems(items);
    }

    private void addVersionItem(ArrayList<PagingState> items) {
        // The version row is left out entirely when appInfo was not injected.
        if (null != appInfo) {
            items.add(new PagingState(mVersion, appInfo.getAppVersion(getActivity()), false, 2, 13));


        }
    }

    private void addLanguageItem(ArrayList<PagingState> items) {
        // The subtitle is the name of the language held by the PreferenceManager2 singleton.
        PreferenceSubItem pref = PreferenceManager2.getInstance().getLanguage();
        items.add(new PagingState(mChangeLanguage, pref.getName(), false, 2, 5));
    }

    private void addNightModeItem(ArrayList<PagingState> items) {
        if (preferences != null) {
            // A stored theme type of 3 marks the row as on, and the default of 1 leaves it off;
            // without preferences the row is omitted.
            int typeFromPrefs = preferences.getInt("theme_type", 1);
            boolean nightMode = typeFromPrefs == 3;
            items.add(new PagingState(mNightMode, "", nightMode, 0, 2));
        }
    }

    private void appendItems(ArrayList<PagingState> list) {
        for (PagingState catalog : list) {
            CatalogHolderItem holderItem = new CatalogHolderItem();
            holderItem.setCatalog(catalog);
            // Each row is appended and announced at the last index, so the first row is inserted
            // at 0, the second at 1, and so on.
            if (items != null) {
                items.add(holderItem);
            }
            if (adapter != null && items != null) {
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
        /**Observe notifications setting info*/
        observeDoNotDisturb();
        // Both lookups start only after every row is in the list, so their results can find the
        // rows they update.
        observePushNotification();
    }

    private void observePushNotification() {
        if (settingsManager != null) {
            // Posting to the RecyclerView runs the update on the UI thread whatever thread calls
            // back, and isAdded drops results that arrive after the fragment has left its
            // activity.
            settingsManager.checkSubscribed(new TagStateCallback() {
                @Override
                public void onSubscriptionResult(final boolean enabled) {
                    if (isAdded()) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyPushChanged(SettingsFragment.this, enabled);
                            }
                        });
                    }
                }
            });
        }
    }


    private void observeDoNotDisturb() {
        if (settingsManager != null) {
            // Same pattern as the push check, applied to the do-not-disturb state.
            settingsManager.checkDndState(new TagStateCallback() {
                @Override
                public void onDndStateResult(final boolean enabled) {
                    if (isAdded()) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDoNotDisturbChanged(SettingsFragment.this, enabled);
                            }
                        });
                    }
                }
            });
        }
    }

    private void handleSettingAction(LevelFlag flag) {
        // Levels 0 and 4 need canRefresh() and an injected manager. Levels 1, 5, 7, 8, 9, 14 and
        // the web pages 10 to 12 act only when canRefresh() returns true. Font size 3 and app tour
        // 16 act without that check. Levels 2 and 17 go to pageTracker, and 6 and 13 do nothing.
        switch (flag.getLevel()) {
            // push notification toggle
            case 0:
                if (canRefresh() && settingsManager != null) {
                    // The new state goes straight to the manager; the row itself is not redrawn
                    // here.
                    settingsManager.setNotificationsEnabled(flag.isEnabled());
                }
                break;
            // do not disturb toggle
            case 4:
                if (canRefresh() && settingsManager != null) {
                    settingsManager.setDndEnabled(flag.isEnabled());
                }
                break;

            // night mode toggle
            case 2:
                handleTrackingToggle(flag);
                break;
            // set preference
            case 1:
                if (canRefresh()) {
                    addFragment(PreferenceFragment.newInstance(
                            3, null),
                            PreferenceFragment.class.getName(), true, false);
                }
                break;
            // font size
            case 3:
                // Uses this fragment's fragment manager; showFontSizeDialog reuses a single dialog
                // instance.
                showFontSizeDialog(getFragmentManager());
                break;
            // rate the app
            case 7:
                if (canRefresh()) {
                    openPlayStore();
                }

                break;
            // share the app
            case 8:
                if (canRefresh()) {
                    shareApp();
                }
                break;
            // feedback
            case 9:
                if (canRefresh()) {
                    addFragment(new FeedbackFragment(), FeedbackFragment.class.getSimpleName(), true, true);
                }
                break;
            // app tour video
            case 16:
                ContentItem item2 = new ContentItem();
                item2.setCount(15);
                // The base address comes from the tallatix.videos.url system property, or from the
                // default when it is unset; the path is appended unchanged.
                item2.setSmartUrl(System.getProperty("tallatix.videos.url", "https://videos.example/") + "v2/smart_urls/5c8a55683e6db01b44003647");
                item2.setFeatured(true);
                addFragment(VideoPlayerFragment.newInstance(item2), VideoPlayerFragment.class.getName(), true, false);
                break;
            // change language
            case 5:
                if (canRefresh()) {
                    addFragment(LanguageFragment.newInstance(
                            2,
                            LaunchSource.SETTINGS), LanguageFragment.class.getName(), true, false);
                }
                break;
            // about us
            case 10:
                openWebView(WebViewFragment.newInstance(mAboutUs,
                        AppConfig.getInstance().getAboutUsUrl()));
                break;
            // terms of use
            case 11:
                openWebView(WebViewFragment.newInstance(mTermsOfUse,
                        AppConfig.getInstance().getTermsOfUseUrl()));
                break;
            // privacy policy
            case 12:
                openWebView(WebViewFragment.newInstance(mPrivacyPolicy,
                        AppConfig.getInstance().getPrivacyPolicyUrl()));
                break;

            // notification categories
            case 14:
                if (canRefresh()) {
                    addFragment(PushNotificationFragment.newInstance(),
                            PushNotificationFragment.class.getSimpleName(), true, true);
                }
                break;
            // "more" header and version info
            case 6:
            case 13:
                break;//Do nothing

            case 17: {
                handleAnalyticsToggle(flag);
            }
            break;
            default:
                Log.d(TAG23, "All types not handled!");
                break;
        }
    }

    private void handleTrackingToggle(LevelFlag flag) {
        if (pageTracker != null) {
            boolean enabled = flag.isEnabled();
            // updateLoading(true) runs only when the setter on pageTracker returns true, and
            // pageTracker is checked for null first.
            if (pageTracker.setForceDarkNightMode(enabled)) {
                updateLoading(true);
            }
        }
    }
    private void handleAnalyticsToggle(LevelFlag flag) {
        if (pageTracker != null) {
            boolean enabled = flag.isEnabled();
            // Same shape as handleTrackingToggle, calling setForceNightMode instead.
            if (pageTracker.setForceNightMode(enabled)) {
                updateLoading(true);
            }
        }
    }

    /**
     * The page opens only when canRefresh() returns true and is added under the web fragment's
     * class name.
     */
    private void openWebView(WebViewFragment viewFragment) {
        if (canRefresh()) {
            addFragment(viewFragment, WebViewFragment.class.getName(), true, false);
        }
    }

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName()));
        // If no app handles the market scheme, the error is only logged and nothing opens.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG23, "No activity handles the market scheme", e);
        }
    }

    private void shareApp() {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(getString(R.string.share_app_msg));
        // The shared text is the localized message followed by a store link built from this app's
        // package name.
        messageBuilder.append("https://play.google.com/store/apps/details?id=");
        messageBuilder.append(getActivity().getPackageName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageBuilder.toString());
        sendIntent.setType("text/plain");
        getContext().startActivity(sendIntent);
    }

    /**
     * Finds the first row whose getLimit() is 4, stores the state with setLoaded and redraws it.
     * If no row matches, nothing changes, and the method returns at once when onDestroyView has
     * already cleared the list.
     */
    private void updateDoNotDisturbItem(boolean enabled) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseItemAdapter.ListItem item = items.get(i);
                if (item instanceof CatalogHolderItem) {
                    CatalogHolderItem holderItem = (CatalogHolderItem) item;
                    int type = holderItem.getCatalog().getLimit();
                    if (type == 4) {
                        holderItem.getCatalog().setLoaded(enabled);
                        notifyItemChangedAt(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same scan as updateDoNotDisturbItem, matching a getLimit() of 0 instead.
     */
    private void updatePushNotificationItem(boolean enabled) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseItemAdapter.ListItem item = items.get(i);
                if (item instanceof CatalogHolderItem) {
                    CatalogHolderItem holderItem = (CatalogHolderItem) item;
                    int type = holderItem.getCatalog().getLimit();
                    if (type == 0) {
                        holderItem.getCatalog().setLoaded(enabled);
                        notifyItemChangedAt(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Matches a getLimit() of 3 and writes the label from ChangeFontSizeDialog through setUrl;
     * only the first match is updated.
     */
    private void updateFontSizeItem(String text) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseItemAdapter.ListItem item = items.get(i);
                if (item instanceof CatalogHolderItem) {
                    CatalogHolderItem holderItem = (CatalogHolderItem) item;
                    int type = holderItem.getCatalog().getLimit();
                    if (type == 3) {
                        holderItem.getCatalog().setUrl(text);
                        notifyItemChangedAt(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void setupViews() {
        // The rows built in bindViews read the injected fields, so this injection must happen
        // before that.
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void bindViews(View rootView) {
        // Without an activity, neither the adapter nor the rows are created.
        if (getActivity() != null) {
            setupRecyclerView();
            addSettingItems();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        // Clearing before super lets any callback still in flight find a null list and do nothing.
        if (items != null) {
            items.clear();
            items = null;
        }
        super.onDestroyView();
    }

    /**
     * Static entry points for the posted Runnables, which pass SettingsFragment.this.
     */
    static void notifyDoNotDisturbChanged(SettingsFragment fragment, boolean enable) {
        fragment.updateDoNotDisturbItem(enable);
    }

    static void notifyPushChanged(SettingsFragment fragment, boolean enable) {
        fragment.updatePushNotificationItem(enable);
    }

}
