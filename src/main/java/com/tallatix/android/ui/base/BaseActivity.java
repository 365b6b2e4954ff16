/*
 * onCreate runs in a fixed order: inject the fields, set the layout, bind its views, apply the
 * theme, subscribe to the bus and watch the back stack; onDestroy drops the subscription and the
 * view binding. Screens go into the container through addFragment, which also records back-stacked
 * ones in FragmentStack. A back-stack listener prunes that record and restores the uncovered
 * screen's toolbar and error state. Bus events and handed-back results both reach handleDeepLink
 * for content records, while session expiry, sign-out and the language switch all end in
 * openOnBoarding, which clears the task.
 */
package com.tallatix.android.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.user.SignOutManager;
import com.tallatix.android.io.model.user.profile.SignOutUploadData;
import com.tallatix.android.ui.base.drawer.RightDrawerFragment;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.detail.filter.ChangeCuisineFragment;
import com.tallatix.android.ui.detail.food.IngredientDetailFragment;
import com.tallatix.android.ui.detail.gallery.GalleryDetailFragment;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.innertab.CatalogResultListingActivity;
import com.tallatix.android.ui.onboard.OnBoardingActivity;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;
import com.tallatix.android.ui.player.PortraitPlayerFragment;
import com.tallatix.android.ui.player.audio.AudioPlayerFragment;
import com.tallatix.android.ui.search.SearchFragment;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;

import analytics2.FirebaseTracker;

import api.catalog.CatalogRepository;

import app.bus.EventBus;
import app.catalog.AudioData;
import app.catalog.ContentDetail;
import app.catalog.FeedItem;
import app.catalog.PreferenceSubItem;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.ObserverHolder;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ValueCallback;
import app.event.BackActionEvent;
import app.event.EventNames;
import app.event.ParsedRecord;
import app.event.SwitchToEnglishEvent;
import app.event.TargetHolder;
import app.event.TargetRef;
import app.event.VideoHolder;
import app.fragment.stack.FragmentStack;
import app.notification2.OneSignalTagManager;
import app.store.MenuModelStore;
import app.store.RightMenuStore;

import navigation.AppModule;
import navigation.Navigator;

import preferences.PreferenceManager2;

import storage.LocalDatabase;

import tabs.ItemModel;

import toolbar.ToolBarConfig;

/**
 * Activity that hosts the app's fragments in one container, with the shared toolbar, progress
 * bar, full-screen error and snack bar. It listens on the event bus for the events no screen
 * handles itself: open content or a video, back and switch to English. Started on its own it shows an
 * empty container; subclasses give their own layout.
 */
public class BaseActivity extends AppCompatActivity implements ValueCallback {

    /**
     * Views from the layout, set by the view binding in onCreate; they stay null when a subclass
     * layout lacks them, so each method that touches them checks for null first.
     */
    RelativeLayout mAdContainer;
    FullScreenErrorView mFullScreenErrorView;
    ProgressBar mProgressBar;
    CommonToolBar mToolbar;
    FrameLayout mLayAudioControl;
    /**
     * Colours for showErrorSnack; 0, the default, means unset and gives a black background and
     * white text.
     */
    int mSnackBarBackground;
    int mSnackBarTextColor;
    /**
     * Message shown when the server sign-out in handleSignInRetry fails.
     */
    String mLogoutError;
    String mSignInError;

    /**
     * Filled by injectMembers at the start of onCreate and null before it; the methods below that
     * use userSession, sessionManager, themeConfig or themeApplier check for null first.
     */
    protected LocaleUtils appConfig;
    protected CatalogRepository notificationManager;
    protected AppUtils adManager;
    protected FirebaseTracker analyticsTracker;
    protected SessionManager sessionManager;
    protected OneSignalTagManager pendingLinkState;
    protected NotificationHelper sharedState;
    protected Navigator navigator;
    protected EventBus eventBus;
    protected LocalDatabase userSession;
    protected PrefsManager preferences;
    protected ThemeChangeReceiver themeChangeReceiver;
    protected ThemeManager themeConfig;
    protected ItemModel themeApplier;

    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * The bus subscription made in registerBinder; disposed and nulled in onDestroy.
     */
    private ObserverHolder eventBinder;
    /**
     * The back stack's entries when it last changed.
     */
    private int backStackEntries;
    /**
     * The screen whose full-screen error shows.
     */
    private FullScreenErrorView.ErrorViewListener errorOwner;

    /**
     * Builds a fresh component for each activity instance, with an AppModule wrapping this
     * activity and the application's component; inject then sets the protected fields. It runs
     * first in onCreate because applyTheme reads themeConfig and registerBinder reads eventBus.
     */
    private void injectMembers() {
        DaggerBaseActivityComponent.builder()
                .appModule(new AppModule(this))
                .loggerModule(BaseApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    private void registerBinder() {
        // Subscribes this activity as the ValueCallback, keyed by the runtime class's simple name,
        // so a subclass registers under its own name rather than BaseActivity's; values then
        // arrive through onValue.
        eventBinder = ObserverHolder.create();
        eventBinder.subscribe(eventBus, getClass().getSimpleName(), this);
    }

    /**
     * Kinds follow ParsedRecord: 2 article (paged story detail), 4 video (detail with its player),
     * 5 gallery, 1 food ingredients. Kind 0, and 3 (bharat speak), open nothing.
     */
    private Fragment createContentFragment(ParsedRecord record) {
        // Kind 6 never reaches this switch, since handleDeepLink sends it to the audio slot; the
        // other unlisted kinds fall to default.
        switch (record.getKind()) {
            case 2:
                return NewsDetailFragment.newInstance(2, record.getId(), record.getTitle());
            case 4:
                // Kinds 2 and 4 share NewsDetailFragment and differ only in its first argument, 2
                // or 1.
                return NewsDetailFragment.newInstance(1, record.getId(), record.getTitle());
            case 5:
                return GalleryDetailFragment.newInstance(record.getId());
            // Only this case also passes the record's description.
            case 1:
                return IngredientDetailFragment.newInstance(record.getTitle(), record.getId(), record.getDescription());
            // A null return makes handleDeepLink open nothing, and addFragment ignores null too.
            default:
                return null;
        }
    }

    /**
     * English becomes the saved language and onboarding runs again to load the English content.
     */
    private void switchToEnglish() {
        // The language is saved before the application is told to change it, and onboarding with
        // type 2 then clears the task, so no screen opened in the old language stays.
        PreferenceManager2.getInstance().saveLanguage(new PreferenceSubItem("en", "English"));
        BaseApplication.getInstance().changeLanguage();
        openOnBoarding(2);
    }

    /**
     * The layout set as content view; its views are bound by BaseActivity_ViewBinding.
     */
    public int getLayoutId() {
        return R.layout.activity_on_boarding;
    }

    /**
     * The container fragments are added to.
     */
    public int getContainerId() {
        return R.id.fl_base_container;
    }

    /**
     * The container view, used by showErrorSnack as the snack's anchor; null when the layout has
     * no view with the container id.
     */
    public View getRootView() {
        return findViewById(getContainerId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the steps after it read the injected fields.
        injectMembers();
        setContentView(getLayoutId());
        // ButterKnife finds views in the content view, so binding must follow setContentView.
        unbinder = ButterKnife.bind(this);
        // The theme is applied once here; refreshTheme applies it again later.
        applyTheme();
        registerBinder();
        // dropPoppedFragments runs after every back stack change, whether from back, pushFragment,
        // popFragment, a pop by name or a new entry.
        getSupportFragmentManager().addOnBackStackChangedListener(this::dropPoppedFragments);
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is disposed before the views are unbound; both fields are nulled,
        // so a repeated call skips them.
        if (eventBinder != null) {
            eventBinder.dispose();
            eventBinder = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onValue(Object item) {
        // The bus delivers values here through ValueCallback; onEvent does the dispatch so
        // subclasses can override it.
        onEvent(item);
    }

    /**
     * Events from the bus, on the main thread. Subclasses add their own after calling super.
     */
    public void onEvent(Object event) {
        // One branch per event class; a value of any other class is ignored here.
        if (event instanceof ParsedRecord) {
            handleDeepLink((ParsedRecord) event);
        } else if (event instanceof BackActionEvent) {
            // Behaves like the back key, including popping the fragment back stack.
            onBackPressed();
        } else if (event instanceof SwitchToEnglishEvent) {
            switchToEnglish();
        } else if (event instanceof VideoHolder) {
            // The video player opens over the current screen on the back stack, tagged with its
            // class name, so back closes it.
            addFragment(PortraitPlayerFragment.newInstance(((VideoHolder) event).getVideo()),
                    PortraitPlayerFragment.class.getSimpleName(), true, true);
        } else if (event instanceof EventNames) {
            // This event carries nothing used here; it opens the cuisine picker.
            addFragment(ChangeCuisineFragment.newInstance(), ChangeCuisineFragment.class.getSimpleName(), true, true);
        } else if (event instanceof TargetRef) {
            // Both target event types go to the same header handling below.
            openHeaderTarget(((TargetRef) event).getTarget());
        } else if (event instanceof TargetHolder) {
            openHeaderTarget(((TargetHolder) event).getTarget());
        }
    }

    /**
     * A feed header's dropdown or button, by its filter code: the district (4, 12), city (5, 13) or
     * state (6, 10, 11, 14, 15) list, where a pick from a dropdown or change code (10 and up)
     * reloads the header's tab and a pick from a view code opens that place's news; a see-all
     * header (1, 7, 8, 9) opens its own list.
     */
    private void openHeaderTarget(ContentDetail header) {
        // Codes 10 and up give screen type 6, lower ones 5: code 12 gives 6 and code 4 gives 5,
        // both opening the district list.
        int screenType = header.getCount() >= 10 ? 6 : 5;
        // Codes not listed, such as 0, 2, 3 or 16 and above, do nothing.
        switch (header.getCount()) {
            case 4:
            case 12:
                // The second argument is 1 for the district cases and 0 for the city ones below.
                addFragment(CityDistrictSelectionFragment.newInstanceWithNewsHeader(screenType, 1, header, true),
                        CityDistrictSelectionFragment.class.getSimpleName(), true, true);
                break;
            case 5:
            case 13:
                addFragment(CityDistrictSelectionFragment.newInstanceWithNewsHeader(screenType, 0, header, true),
                        CityDistrictSelectionFragment.class.getSimpleName(), true, true);
                break;
            case 6:
            case 10:
            case 11:
            case 14:
            case 15:
                // Code 6 opens the state list with screen type 5; codes 10, 11, 14 and 15 open it
                // with 6.
                addFragment(StateSelectionFragment.newInstanceWithHeader(screenType, header, false, true),
                        StateSelectionFragment.class.getSimpleName(), true, true);
                break;
            case 1:
            case 7:
            case 8:
            case 9:
                // The header is handed to AppConfig before the listing activity starts, and is
                // also sent in the home_tab_model extra, wrapped in a FeedItem.
                AppConfig.getInstance().bindItem(header);
                Intent intent = new Intent(this, CatalogResultListingActivity.class);
                intent.putExtra("home_tab_model", new FeedItem(header));
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the story, gallery or video the record points at, on top of the current screen; an
     * audio item plays in the audio bar.
     */
    public void handleDeepLink(ParsedRecord record) {
        // Kind 6 is checked first because createContentFragment has no case for it; a null record
        // does nothing.
        if (record != null && record.getKind() == 6) {
            // The record's description becomes AudioData's first value, with null as the second.
            showAudioPlayer(new AudioData(record.getDescription(), null));
        } else if (record != null) {
            Fragment fragment = createContentFragment(record);
            if (fragment != null) {
                // Tagged by the fragment's class name, which addFragment also uses as the back
                // stack name.
                addFragment(fragment, fragment.getClass().getSimpleName(), true, true);
            }
        }
    }

    /**
     * A result handed to the activity by a screen; records of content are opened.
     */
    public void handleResult(Object result) {
        // Results of any other type are ignored.
        if (result instanceof ParsedRecord) {
            handleDeepLink((ParsedRecord) result);
        }
    }

    /**
     * Adds the fragment to the container, over what is shown. With backStack the back key
     * removes it again: the callers pass true for screens opened over another (a story, settings)
     * and false for the first screen of an activity.
     */
    public void addFragment(Fragment fragment, String tag, boolean backStack, boolean animate) {
        // Does nothing while finishing or for a null fragment, so callers can pass
        // createContentFragment's null.
        if (isFinishing() || fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // add, not replace: the screen below keeps its view, and the new one is drawn over it in
        // the same container.
        transaction.add(getContainerId(), fragment, tag);
        if (backStack) {
            // The tag is also the back stack name, which popTopSearchFragment relies on when it
            // pops by SearchFragment's name.
            transaction.addToBackStack(tag);
            // Only back-stacked fragments enter FragmentStack; dropPoppedFragments removes them
            // once they are no longer added.
            FragmentStack.getInstance().add(fragment);
        }
        // commitAllowingStateLoss still commits after onSaveInstanceState, where commit would
        // throw; such a change is not part of the saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Screens popped off the back stack (back, popFragment, popAllFragments) leave the stack of
     * screens open over the first one; the screen they uncover shows its own toolbar again, and
     * their full-screen error goes with them (the uncovered screen keeps its own). A screen added while another one is being added is
     * not added yet either, so a pop is told by the back stack's entries.
     */
    private void dropPoppedFragments() {
        FragmentStack stack = FragmentStack.getInstance();
        // Walks from the end so removeAt does not shift the entries still to check.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isAdded()) {
                stack.removeAt(i);
            }
        }
        // Example: 3 entries before and 2 now is a pop; an add taking 2 to 3 is not, so a screen
        // just added does not get applyActivityConfig from here.
        boolean popped = getSupportFragmentManager().getBackStackEntryCount() < backStackEntries;
        // Saved on every change, adds included, so the next call compares against the current
        // count.
        backStackEntries = getSupportFragmentManager().getBackStackEntryCount();
        Fragment shown = getSupportFragmentManager().findFragmentById(getContainerId());
        // Only a BaseFragment whose view exists is restored; other fragments leave the toolbar and
        // the error as they are.
        if (popped && shown instanceof BaseFragment && shown.getView() != null) {
            // The error stays when the uncovered screen is the one that showed it.
            if (errorOwner != shown) {
                hideFullScreenError();
            }
            ((BaseFragment) shown).applyActivityConfig();
        }
    }

    /**
     * Shows the fragment in place of what the container holds.
     */
    public void showFragment(Fragment fragment, String tag, boolean backStack, boolean animate) {
        replaceFragmentWithAnimation(fragment, tag, getContainerId(), backStack, animate);
    }

    public void replaceFragmentWithAnimation(Fragment fragment, String tag, int containerId,
                                             boolean backStack, boolean animate) {
        if (isFinishing() || fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // replace removes the container's current fragments; unlike addFragment, this path never
        // records the fragment in FragmentStack.
        transaction.replace(containerId, fragment, tag);
        if (backStack) {
            // With this entry, back undoes the replace and brings the removed screens back.
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void removeFragmentByTag(String tag) {
        // When no fragment has the tag, nothing happens; the removal is not on the back stack, so
        // back does not undo it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Pops the top entry of the fragment manager's back stack.
     */
    public void pushFragment(FragmentManager fragmentManager) {
        // A null manager or an empty back stack does nothing.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Pops every entry of the fragment manager's back stack.
     */
    public void popFragment(FragmentManager fragmentManager) {
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only fragments
            // added without the back stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops the top screen and reloads the one below, e.g. after signing in.
     */
    public void popBackStackAndRefresh() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Immediate pop, so the lookup below already sees the uncovered screen; an
            // asynchronous pop would still find the one being removed.
            fragmentManager.popBackStackImmediate();
        }
        Fragment fragment = fragmentManager.findFragmentById(getContainerId());
        // Only a BaseFragment with a view is retried; with an empty back stack the current screen
        // is retried instead.
        if (fragment instanceof BaseFragment && fragment.getView() != null) {
            ((BaseFragment) fragment).onRetry();
        }
    }

    /**
     * Home from search results: the results and the search screen close, showing the screen under
     * the search.
     */
    public void popTopSearchFragment() {
        // Pops the newest entry named after SearchFragment and every entry above it; addFragment
        // uses the tag as that name.
        getSupportFragmentManager().popBackStack(SearchFragment.class.getSimpleName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void exitApp() {
        finish();
    }

    /**
     * Restarts onboarding in a new task with the screen type (1 first launch, 2 content reload,
     * 4 session expired); this activity closes.
     */
    public void openOnBoarding(int screenType) {
        Intent intent = new Intent(this, OnBoardingActivity.class);
        intent.putExtra("SCREEN_TYPE", screenType);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, not just this one; finish
        // then ends this activity at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Asks the right drawer to load its menu again, e.g. when the stored menu is empty.
     */
    public void requestMenuUpdate(int type) {
        // The drawer is found by its class-name tag and reloaded through onRetry, but only if it
        // is a BaseFragment with a view.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RightDrawerFragment.class.getSimpleName());
        if (fragment instanceof BaseFragment && fragment.getView() != null) {
            ((BaseFragment) fragment).onRetry();
        }
    }

    /**
     * True when a session is stored, a guest one included.
     */
    public boolean isSignedIn() {
        // A null userSession counts as signed out.
        return userSession != null && userSession.isValidUser();
    }

    /**
     * True when the device is online; otherwise the no-internet message is shown and the caller
     * should not load.
     */
    public boolean checkSignedInOrNoInternet() {
        // A null sessionManager counts as offline.
        if (sessionManager != null && sessionManager.isNetworkAvailable()) {
            return true;
        }
        // Short snack, icon type -1, no retry action.
        showErrorSnack(getString(R.string.no_internet_error_message), 0, -1, null);
        return false;
    }

    /**
     * The server no longer accepts the session: it is deleted with the cached menus and
     * onboarding starts again.
     */
    public void handleSessionExpired() {
        if (userSession != null) {
            // The session is cleared before onboarding opens, so onboarding starts with none
            // stored; a null store skips this step.
            userSession.clear();
        }
        // Both menu caches are emptied too.
        RightMenuStore.getInstance().clear();
        MenuModelStore.getInstance().clear();
        // Type 4 marks the restart as a session expiry.
        openOnBoarding(4);
    }

    /**
     * Signs out: the server ends the session, then the stored one is cleared and onboarding starts
     * again as a guest. A failed sign-out shows the logout error.
     */
    public void handleSignInRetry() {
        // A null session id is sent when no session store is set.
        String session = userSession != null ? userSession.getSessionId() : null;
        // Request code 0; the anonymous listener keeps a reference to this activity until it is
        // called.
        new SignOutManager().execute(0, new SignOutUploadData("YOUR_AUTH_TOKEN", session), new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // Success reuses the expiry path: the session is cleared, the menu caches are
                // emptied and onboarding opens with type 4.
                handleSessionExpired();
            }

            @Override
            public void onError(ApiError2 error) {
                // On failure the session stays stored and the current screen stays open.
                showErrorSnack(mLogoutError, 0, -1, null);
            }
        });
    }

    /**
     * Applies the toolbar config of the shown screen: none hides the toolbar, type 0 leaves it
     * as it is.
     */
    public void setupToolbar(ToolBarConfig config) {
        if (mToolbar == null) {
            return;
        }
        if (config == null) {
            mToolbar.setVisibility(View.GONE);
        } else if (config.getType() > 0) {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.setup(config);
        }
    }

    /**
     * The window background follows the day or night theme.
     */
    public void applyTheme() {
        if (themeConfig != null) {
            // Without themeConfig the window keeps its current background.
            getWindow().setBackgroundDrawableResource(themeConfig.getBackgroundRes());
        }
    }

    /**
     * Called when the activity comes back: the theme may have changed meanwhile.
     */
    public void refreshTheme() {
        applyTheme();
        // themeApplier is null before injection; then only the window background is refreshed.
        if (themeApplier != null) {
            themeApplier.notifyChange();
        }
    }

    /**
     * duration is a Snackbar length (0 short); with a listener the snack gets a retry action.
     * iconType is not shown by this snack bar.
     */
    public void showErrorSnack(String message, int duration, int iconType, View.OnClickListener listener) {
        // Falls back to android.R.id.content when the layout has no container view.
        View root = getRootView() != null ? getRootView() : findViewById(android.R.id.content);
        // A null or empty message shows nothing.
        if (root == null || TextUtils.isEmpty(message)) {
            return;
        }
        // 0 maps to LENGTH_SHORT; any other value goes to Snackbar as it is, such as LENGTH_LONG
        // or a number of milliseconds.
        Snackbar snackbar = Snackbar.make(root, message, duration == 0 ? Snackbar.LENGTH_SHORT : duration);
        // A colour field still at 0 gives black here and white for the text, so 0 itself cannot be
        // chosen as a colour.
        snackbar.setBackgroundTint(mSnackBarBackground != 0 ? mSnackBarBackground : ContextCompat.getColor(this, R.color.black));
        snackbar.setTextColor(mSnackBarTextColor != 0 ? mSnackBarTextColor : ContextCompat.getColor(this, R.color.white));
        if (listener != null) {
            // The action is labelled with the retry string and runs the caller's listener.
            snackbar.setAction(R.string.retry, listener);
        }
        snackbar.show();
    }

    public void showFullScreenError(ApiError2 error, FullScreenErrorView.ErrorViewListener listener) {
        // The owner is stored even without an error view, so dropPoppedFragments can tell whether
        // the uncovered screen owns the error.
        errorOwner = listener;
        if (mFullScreenErrorView != null) {
            mFullScreenErrorView.setVisibility(View.VISIBLE);
            mFullScreenErrorView.showErrorForResponse(error, listener);
        }
    }

    public void hideFullScreenError() {
        // errorOwner is kept; the next showFullScreenError replaces it.
        if (mFullScreenErrorView != null) {
            mFullScreenErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * The full-screen no-internet error, without a retry listener.
     */
    public void showNoInternet() {
        if (mFullScreenErrorView != null) {
            mFullScreenErrorView.setVisibility(View.VISIBLE);
            // Error type 1 with no listener; errorOwner is left unchanged.
            mFullScreenErrorView.showError(1, null);
        }
    }

    /**
     * Shows the audio player for the track in the audio slot, in place of the one playing.
     */
    public void showAudioPlayer(AudioData audioData) {
        if (mLayAudioControl != null) {
            Bundle args = new Bundle();
            // The track reaches the player under the audio_player_data argument.
            args.putParcelable("audio_player_data", audioData);
            AudioPlayerFragment fragment = new AudioPlayerFragment();
            fragment.setArguments(args);
            mLayAudioControl.setVisibility(View.VISIBLE);
            // replace swaps out any player already in the slot; the change is not on the back
            // stack, so back does not close the player.
            getSupportFragmentManager().beginTransaction().replace(mLayAudioControl.getId(), fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Removes the audio player from its slot and hides the slot.
     */
    public void hideAudioPlayer() {
        if (mLayAudioControl != null) {
            // The player is found by the slot's id; an empty slot is just hidden.
            Fragment fragment = getSupportFragmentManager().findFragmentById(mLayAudioControl.getId());
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            mLayAudioControl.setVisibility(View.GONE);
        }
    }

    /**
     * Both progress calls do nothing when the layout has no progress bar.
     */
    public void showProgress() {
        if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
    }
}
