/*
 * Shows a list of states in an IndexedRecyclerView and reacts to events raised from that list.
 * Factory methods pack a screen type and optional region collection, language code, header,
 * all-state flag and cache flag into arguments, and readArguments unpacks them. setupViews injects
 * the presenter and string provider through StateSelectionComponent, bindViews sets up the
 * toolbar, and loadData shows cached states, keeps preset region entries, or asks the presenter to
 * fetch. Fetched regions arrive in onRegionsLoaded, are stored in PreferenceSelectionStore and
 * drawn by showRegions. handleEvent pops fragments and may finish onboarding or open a catalog
 * screen. readArguments must have run before loadData, because loadData reads useCache and
 * regionItem.
 */
package com.tallatix.android.ui.onboard.settings.location.state;

import app.store.LocationStore;
import app.store.PreferenceSelectionStore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.catalog.ContentDetail;
import app.catalog.FeedItem;
import app.catalog.ItemCollection;
import app.core.AdManager;
import app.core.AppConfig;
import app.event.FeedEntry;
import app.preference.ui.PreferenceDataView;
import preferences.PreferenceManager2;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.innertab.CatalogResultListingActivity;
import com.tallatix.android.ui.onboard.OnBoardingActivity;

import toolbar.ToolBarConfig;

import java.util.List;

import app.region.ApiService2;
import app.region.RegionDataCallback;

import app.location2.CityDistrictModule;

/**
 * Fragment for selecting a state.
 */
public class StateSelectionFragment extends BaseFragment implements RegionDataCallback, PreferenceDataView {

    /**
     * Used as the tag in the ToolBarConfig built in bindViews.
     */
    private static final String TAG20 = StateSelectionFragment.class.getSimpleName();

    /**
     * Null until injection; bindViews checks for null before asking it for a localized title.
     */
    AdManager stringProvider;
    /**
     * Null until injection; loadData fetches only when it is set.
     */
    ApiService2 presenter;
    @BindView(R.id.common_toolbar_state)
    CommonToolBar mCommonToolBar;
    @BindView(R.id.in_rec_state)
    IndexedRecyclerView mIndexedRecyclerView;
    @BindString(R.string.select_state)
    String mToolbarTitle;

    /**
     * Passed as the last argument of fetchRegionsAllStates; stays false unless the ALL_STATE
     * argument is present.
     */
    private boolean allState;
    /**
     * Set only by newInstanceWithHeader; every other factory leaves it false, so their screens
     * never read the LocationStore cache.
     */
    private boolean useCache;

    /**
     * Stays 0 without a SCREEN_TYPE argument; the value 1 makes a position-3 event also complete
     * onboarding.
     */
    private int screenType;
    /**
     * When supplied as an argument, its entries are shown directly and loadData skips the
     * presenter fetch.
     */
    private ItemCollection regionItem;
    private String languageCode = "";

    /**
     * When non-null, its token and count go to the list, and a position-5 event updates it and
     * opens a catalog screen.
     */
    private ContentDetail newsHeader;

    /**
     * Does nothing while the list view is null; otherwise the language is set before the items on
     * every call.
     */
    private void showRegions(final List<ItemCollection.CatalogEntry> entries) {
        if (mIndexedRecyclerView != null) {
            mIndexedRecyclerView.setLanguage(languageCode);
            if (newsHeader != null) {
                // With a header the list gets its token and count; without one it gets an empty
                // token and a count of 0.
                mIndexedRecyclerView.setItems(2, entries, screenType, newsHeader.getToken(), newsHeader.getCount());
                return;
            }
            mIndexedRecyclerView.setItems(2, entries, screenType, "", 0);
        }
    }

    private void openCatalog(final FeedItem item) {
        // The catalog screen receives the item under the home_tab_model extra.
        Intent intent = new Intent(getActivity(), CatalogResultListingActivity.class);
        intent.putExtra("home_tab_model", item);
        startActivity(intent);
    }

    private boolean hasArgument(final String arg) {
        // False when there are no arguments at all, so callers need no separate null check.
        return getArguments() != null && getArguments().containsKey(arg);
    }

    private void completeOnBoarding() {
        // Onboarding completes only when canRefresh() is true and the host activity is an
        // OnBoardingActivity; otherwise nothing happens.
        if (canRefresh()) {
            if (getActivity() != null) {
                if (getActivity() instanceof OnBoardingActivity) {
                    ((OnBoardingActivity) getActivity()).handleIntent();
                }
            }
        }
    }

    /**
     * New instance with header fragment.
     *
     * @param screenType     the screen type
     * @param newsHeader     the news header
     * @param allState       the all-state flag passed to the presenter
     * @param useCache       whether cached states are shown when available
     * @return the fragment
     */
    public static Fragment newInstanceWithHeader(final int screenType,
                                                 final ContentDetail newsHeader,
                                                 boolean allState,
                                                 boolean useCache) {

        Bundle bundle = new Bundle();
        bundle.putInt("SCREEN_TYPE", screenType);
        bundle.putBoolean("USE_CACHE", useCache);
        // A null header is still stored under its key, so readArguments sets newsHeader to null
        // and the screen behaves as if it had no header.
        bundle.putParcelable("NEWS_HEADER", newsHeader);
        bundle.putBoolean("ALL_STATE", allState);

        Fragment fragment = new StateSelectionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * New instance with region header fragment.
     *
     * @param screenType     the screen type
     * @param collection     the collection
     * @param languageCode   the language code
     * @param newsHeader     the news header
     * @param allState       the all-state flag passed to the presenter
     *
     * @return the fragment
     */
    public static Fragment newInstanceWithRegionHeader(final int screenType,
                                                 final ItemCollection collection,
                                                 final String languageCode,
                                                 final ContentDetail newsHeader,
                                                 boolean allState) {

        Bundle bundle = new Bundle();
        bundle.putInt("SCREEN_TYPE", screenType);
        // No USE_CACHE key is written here, so useCache stays false; because a region is given,
        // loadData also skips the fetch.
        bundle.putParcelable("REGION_ITEM", collection);
        bundle.putString("LANGUAGE_CODE", languageCode);
        bundle.putBoolean("ALL_STATE", allState);
        bundle.putParcelable("NEWS_HEADER", newsHeader);
        Fragment fragment = new StateSelectionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * New instance.
     *
     * @param screenType the screen type
     * @return the fragment
     */
    public static StateSelectionFragment newInstance(final int screenType) {

        Bundle bundle = new Bundle();
        // Only the screen type is set, so all flags stay false and loadData fetches states once
        // the presenter is injected.
        bundle.putInt("SCREEN_TYPE", screenType);

        StateSelectionFragment fragment = new StateSelectionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * New instance with region.
     *
     * @param screenType   the screen type
     * @param collection   the collection
     * @param languageCode the language code
     * @return the state selection fragment
     */
    public static StateSelectionFragment newInstanceWithRegion(final int screenType,
                                                               final ItemCollection collection,
                                                               final String languageCode) {

        Bundle bundle = new Bundle();
        bundle.putInt("SCREEN_TYPE", screenType);
        // With a region and no flags, the entries come from the argument, and loadData neither
        // reads the cache nor fetches.
        bundle.putParcelable("REGION_ITEM", collection);
        bundle.putString("LANGUAGE_CODE", languageCode);

        StateSelectionFragment fragment = new StateSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void readArguments() {
        // Without arguments every field keeps its initial value.
        if (getArguments() != null) {
            if (hasArgument("SCREEN_TYPE")) {
                screenType = getArguments().getInt("SCREEN_TYPE");
            }

            if (hasArgument("LANGUAGE_CODE")) {
                // The current language code from PreferenceManager2 is used only when the key is
                // present but maps to null.
                languageCode = getArguments().getString("LANGUAGE_CODE", PreferenceManager2.getInstance().getLanguage().getCode());
            }

            if (hasArgument("REGION_ITEM")) {
                regionItem = getArguments().getParcelable("REGION_ITEM");
                if (regionItem != null) {
                    // Drawn immediately, but only if the list view is already bound; showRegions
                    // ignores the call otherwise.
                    showRegions(regionItem.getEntries());
                }
            }
            if (getArguments().containsKey("NEWS_HEADER")) {
                // A key stored with a null header yields null here.
                newsHeader = (ContentDetail) getArguments().get("NEWS_HEADER");
            }

            if (getArguments().containsKey("ALL_STATE")) {
                allState = getArguments().getBoolean("ALL_STATE");
            }

            if (getArguments().containsKey("USE_CACHE")) {
                useCache = getArguments().getBoolean("USE_CACHE");
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_state_selection;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // No activity-level toolbar config; the fragment sets up its own toolbar in bindViews.
        return null;
    }

    @Override
    protected void handleEvent(Object data) {
        // Only FeedEntry events are handled, and only positions 3, 5 and 6; everything else is
        // ignored.
        if (data instanceof FeedEntry) {
            FeedEntry feedEntry = (FeedEntry) data;
            if (feedEntry.getPosition() == 3) {
                // Position 3 clears the whole fragment stack, and on screen type 1 also completes
                // onboarding.
                popAllFragments();
                if (screenType == 1) {
                    completeOnBoarding();
                }
            } else if (feedEntry.getPosition() == 5) {
                // Position 5 pops one fragment; without a header nothing more happens.
                popFragment();
                if (newsHeader != null) {
                    // The entry's author fills both the thumbnail and the code, and its URL
                    // becomes the id, before the header is bound in AppConfig and opened as a
                    // catalog.
                    newsHeader.setThumbnail(feedEntry.getAuthor());
                    newsHeader.setCode(feedEntry.getAuthor());
                    newsHeader.setId(feedEntry.getUrl());
                    AppConfig.getInstance().bindItem(newsHeader);
                    openCatalog(new FeedItem(newsHeader));
                }
            } else if (feedEntry.getPosition() == 6) {
                // Position 6 clears the stack without completing onboarding.
                popAllFragments();
            }
        }
    }

    /**
     * On regions loaded.
     *
     * @param itemCollection the item collection
     * @param status         the status
     */
    @Override
    public void onRegionsLoaded(ItemCollection itemCollection, int status) {
        // The catalog is stored before it is drawn, so the store already holds it when the list
        // updates.
        PreferenceSelectionStore.getInstance().setCatalog(itemCollection);

        showRegions(itemCollection.getEntries());
    }

    @Override
    protected void setupViews() {
        // The module is constructed from this fragment, and a new component is built and used on
        // each call.
        CityDistrictModule module = new CityDistrictModule(this);
        StateSelectionComponent.builder().module(module).baseComponent(BaseApplication.getInstance().getAppComponent()).build().inject(this);
    }

    @Override
    protected void bindViews(final View rootView) {
        // The title bound from R.string.select_state is replaced only by a non-empty localized
        // string for languageCode; otherwise the default stays.
        if (stringProvider != null) {
            String language = stringProvider.getLocalizedString(getActivity(), R.string.select_state, languageCode);
            if (!TextUtils.isEmpty(language)) {
                mToolbarTitle = language;
            }
        }
        mCommonToolBar.setVisibility(View.VISIBLE);
        mCommonToolBar.setup(new ToolBarConfig(TAG20, mToolbarTitle));
    }

    @Override
    protected void loadData() {
      LocationStore locationStore = LocationStore.getInstance();
      // Cached states are shown only when requested and present.
      if (useCache && !locationStore.hasNoStates()) {
        // Returning here skips the presenter fetch, even when a presenter is injected.
        showRegions(locationStore.getStates());
        return;
      }
        // A fetch runs only once the presenter is injected and no region came in the arguments;
        // languageCode is passed twice.
        if (presenter != null && regionItem == null) {
            presenter.fetchRegionsAllStates(2, languageCode, languageCode, allState);
        }
    }

    @Override
    public void showError(ApiError2 error) {
        // Errors are passed to the base handler with code 1.
        handleErrorCode(1, error);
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
    public void showPreferences(PreferenceResponseBaseModel model) {
    }

    @Override
    public void showPreferenceCategories(PreferenceResponseBaseModel model) {
    }

}
