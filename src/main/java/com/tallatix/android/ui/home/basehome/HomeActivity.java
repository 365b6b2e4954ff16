/*
 * Hosts the home screen in the drawer activity: it routes each launch intent either to a
 * deep-linked catalog item or to the home fragment, and it feeds bounce and screen-view analytics.
 * Intents reach handleIntent from onCreate (first creation only) or from onNewIntent. A parcelable
 * extra is opened at once. Otherwise Firebase Dynamic Links resolves the link asynchronously, and
 * openDeepLink turns the resulting MediaModel into a record for handleDeepLink. The
 * deepLinkHandled flag links openDeepLink to onNewIntent. skipNextResume makes the first resume
 * after creation skip the menu refresh and the resume event.
 */
package com.tallatix.android.ui.home.basehome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.catalog.CatalogItemData;
import app.store.RightMenuStore;
import analytics2.AnalyticsCategory;
import analytics2.AnalyticsEvent;
import app.logging.Logger;

import com.tallatix.android.io.model.MediaModel;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import events.HomeResumedEvent;
import app.event.ParsedRecord;

public class HomeActivity extends BaseDrawerActivity {
    /**
     * Set in onCreate and cleared by the first onResume.
     */
    private boolean skipNextResume = false;
    /**
     * Set only by openDeepLink and never cleared here, so it stays true for the rest of the
     * activity's life.
     */
    boolean deepLinkHandled = false;
    /**
     * Counts calls to onUserInteraction.
     */
    private int interactionCount = 0;

    private void resetBounceType() {
        if (analyticsTracker != null) {
            analyticsTracker.setBounceType(null);
        }
    }
    
    /**
     * The listeners are scoped to this activity, so Play services drops them when it stops. Both
     * outcomes end in openDeepLink.
     */
    private void resolveDynamicLink(Intent intent) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, this::onDynamicLinkSuccess)
                .addOnFailureListener(this, this::onDynamicLinkFailure);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // The extras bundle is checked first, so an intent without extras falls through to
            // dynamic-link resolution.
            boolean hasDeepLink = intent.getExtras() != null && intent.hasExtra("DEEP_LINK_MEDIA_MODEL");
            if (hasDeepLink) {
                openDeepLink(intent.getParcelableExtra("DEEP_LINK_MEDIA_MODEL"));
            } else {
                resolveDynamicLink(intent);
            }
        }
    }

    private void setupBounce() {
        if (analyticsTracker != null) {
            analyticsTracker.setBounceScreen(AnalyticsEvent.HOME);
            analyticsTracker.setBounceType(AnalyticsCategory.HOME);
        }
    }

    private void onDynamicLinkSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        MediaModel model = null;
        // When there is no pending link, the model stays null and openDeepLink does nothing.
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            model = new MediaModel(deepLink);
        }
        openDeepLink(model);
    }

    private void onDynamicLinkFailure(Exception e) {
        Logger.error("HomeActivity", "getDynamicLink:onFailure", e);
        // Passing null leaves deepLinkHandled unchanged, because openDeepLink ignores anything
        // that is not a MediaModel.
        openDeepLink(null);
    }

    private void showHomeFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());

        // Adding the fragment only when no fragment with this tag exists keeps repeated calls from
        // creating duplicates.
        if (fragment == null) {
            Logger.debug("DEEP", "frag empty");
            showFragment(new HomeFragment(), HomeFragment.class.getSimpleName(), false, true);
        }
    }

    /**
     * The parameter is an Object so callbacks can pass null or other values safely. Only a
     * MediaModel is acted on, and its four link fields are copied into a CatalogListItem.
     */
    private void openDeepLink(Object obj) {
        if (obj instanceof MediaModel) {
            MediaModel model = (MediaModel) obj;
            Logger.debug("HomeActivity", "DEEP home:" + model.getContentId() + ":" + model.getContentType() + ":" + model.getMediaType()+ ":" + model.getDetailLink());
            CatalogListItem catalogListItem = new CatalogListItem();
            catalogListItem.setDetailLink(model.getDetailLink());
            catalogListItem.setMediaType(model.getMediaType());
            catalogListItem.setContentId(model.getContentId());
            catalogListItem.setContentType(model.getContentType());
            CatalogItemData catalogItemData = new CatalogItemData(catalogListItem);
            handleDeepLink(new ParsedRecord(catalogItemData));
            deepLinkHandled = true;
        }

    }

    // Lets the HomeFragment consume the back press by restoring its saved tab.
    // Returns true if we should skip all other back button flow.
    // Returns false otherwise.
    private boolean handleBackInHomeFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            if(homeFragment.hasSavedTab()) {
                homeFragment.restoreSelectedTab();
                return true;
            }
        }
        return false;
    }

    private void sendHomeEvent() {
        // The event goes out only when the home fragment is attached and an event bus is
        // available.
        if (getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()) != null) {
            if (eventBus != null) {
                eventBus.post(new HomeResumedEvent());
            }
        }
    }

    private void logHomeScreen() {
        String screenName = "";
        if (appConfig != null) {
            // For example, a location tag of "us" gives "us-Home".
            screenName = appConfig.getLocationTag() + "-Home";
        }
        // The screen view is skipped when appConfig is null, because the name stays empty.
        if (!TextUtils.isEmpty(screenName) && analyticsTracker != null) {
            analyticsTracker.logScreenView(this, screenName);
        }
    }

    @Override
    public void onBackPressed() {
        // The home fragment gets first chance at the back press only when no back stack entries
        // remain.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0 && handleBackInHomeFragment()) {
            return;
        }

        super.onBackPressed();
        // If popping leaves the stack empty, the home fragment is re-added when it is missing.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Logger.debug("DEEP", "stack empty");
            showHomeFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("DEEP", "Oncreate home");
        // This is set before the intent is handled so the coming first onResume takes the skip
        // path.
        skipNextResume = true;
        setupBounce();
        // On recreation the fragment manager restores the fragments, so the intent is not
        // processed again.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }
        if(userSession != null){
            userSession.initialize();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is cancelled with the application context and then dropped before the
        // superclass tears down.
        if (null != themeChangeReceiver && !themeChangeReceiver.isCancelled()) {
            themeChangeReceiver.cancel(getApplicationContext());
            themeChangeReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("DEEP", "new intent new home");
        // Replacing the stored intent makes later getIntent calls return this one.
        setIntent(intent);
        handleIntent(intent);
        // The home fragment is only shown when no deep link has been opened.
        if (!deepLinkHandled) {
            Logger.debug("DEEP", "new intent new home frg");
            showHomeFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            // The menu refresh runs only on later resumes, and only when the store holds no menu.
            if (RightMenuStore.getInstance().isMenuEmpty()) {
                requestMenuUpdate(4);
            }
            sendHomeEvent();
        }
        // Unlike the steps above, the screen view is logged on every resume, the first one
        // included.
        logHomeScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        // The check runs before the increment, so the counts are 0, 1, then 2. Resetting therefore
        // starts with the third interaction and repeats on each one after it.
        if(interactionCount > 1)
        {
            resetBounceType();
        }
        Logger.debug("Bounce", "***************user interactio");
        interactionCount++;
    }

    @Override
    protected void onUserLeaveHint() {
        Logger.debug("Bounce", "***************Home button pressed");
        super.onUserLeaveHint();
    }
}
