/*
 * Lets the user pick up to five entries from a list of cities, districts or states, chosen by the
 * region argument. When the toolbar's right action is clicked, it posts the picks as an ItemBatch
 * on the event bus. readArguments fills the region, preselected items, language and state codes,
 * news header and cache flag from the Bundle built by one of the static factories. setupViews
 * injects the presenter, event bus and string provider; loadData then either reads lists from
 * LocationStore or asks the presenter, whose results are rendered in onRegionsLoaded. List clicks
 * arrive as OrderedCode events in handleEvent and edit selectedItems, and a LabeledPair event
 * opens a CityDetailFragment instead.
 */
package com.tallatix.android.ui.onboard.settings.location.citydistrict;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.innertab.CityDetailFragment;

import app.catalog.ContentDetail;
import app.catalog.FeedItem;
import app.catalog.ItemCollection;
import app.catalog.ItemCollection.CatalogEntry;

import app.bus.EventBus;

import app.event.ItemBatch;
import app.event.LabeledPair;
import app.event.OrderedCode;
import app.event.TaggedPair;
import app.event.TextPair;

import app.model.ContentItem;
import app.model.CounterItem;

import app.core.AdManager;

import app.logging.Logger;

import app.location2.CityDistrictModule;
import app.region.ApiService2;
import app.region.RegionDataCallback;

import app.store.LocationStore;
import app.store.PreferenceSelectionStore;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Select District, State Or City Fragment
 */

public class CityDistrictSelectionFragment extends BaseFragment implements RegionDataCallback {

    private static final String TAG = CityDistrictSelectionFragment.class.getSimpleName();
    @BindView(R.id.common_toolbar_city_district)
    CommonToolBar mCommonToolBar;
    @BindView(R.id.in_rec_city_district)
    IndexedRecyclerView mIndexedRecyclerView;
    /**
     * These three fields are package-private so that CityDistrictSelectionFragmentMembersInjector
     * can assign them. They are null until injection, and presenter, eventSender and
     * stringProvider are each null-checked where used.
     */
    ApiService2 presenter;
    EventBus eventSender;
    AdManager stringProvider;
    /**
     * Read from the REGION argument. It stays 0 when the argument is absent, which selects the
     * city list and the city title.
     */
    private int region;
    private int screenType;
    private String languageCode;
    private String stateCode;
    private ContentDetail newsHeader;
    private boolean useCache;
    /**
     * True only when a non-empty region_item_list argument was passed. It switches the right
     * action text to update and makes its visibility depend on hasSelectionChanged.
     */
    private boolean hasPreselectedItems = false;
    /**
     * readArguments may replace this list with the one from the arguments, so one list holds both
     * preselected and newly picked entries; the ItemBatch is posted with this same list.
     */
    private List<CatalogEntry> selectedItems = new ArrayList<>();
    /**
     * A snapshot of the preselected entries; hasSelectionChanged compares it by code against
     * selectedItems.
     */
    private List<CatalogEntry> initialItems = new ArrayList<>();

    /**
     * Without preselected items, the action appears once anything is picked. With preselected
     * items, it appears only on a real change: initial [A,B] edited to [A] shows it, while
     * removing B and picking it again hides it.
     */
    private void updateRightActionVisibility() {
        boolean isSelectionMade = selectedItems.size() > 0;
        boolean shouldShowRight =
                hasPreselectedItems ? hasSelectionChanged() : isSelectionMade;
        mCommonToolBar.setRightActionVisibility(shouldShowRight);
    }

    /**
     * Falls back to the app's own resources when languageCode is empty, when stringProvider has
     * not been injected, or when localize returns an empty string.
     */
    private String getLocalizedString(int resId) {
        if (!TextUtils.isEmpty(languageCode) && stringProvider != null) {
            String localizedString = stringProvider.localize(getContext(), resId, languageCode);
            return !TextUtils.isEmpty(localizedString) ? localizedString : getResources().getString(resId);
        } else {
            return getResources().getString(resId);
        }
    }

    @SuppressLint("SwitchIntDef")
    private String getTitleText() {
        String titleText;
        switch (region) {
            case 0:
                titleText = getLocalizedString(R.string.select_city);
                break;
            case 1:
                titleText = getLocalizedString(R.string.select_district);
                break;
            case 5:
                titleText = getLocalizedString(R.string.select_state);
                break;
            default:
                Logger.log(TAG, "All types not handled!");
                titleText = "";
        }
        return titleText;
    }

    /**
     * Reads cached lists from the LocationStore singleton. When the matching list is empty, it
     * falls back to a network fetch through returnSelection. Regions other than 0, 1, 2 and 5 do
     * nothing here.
     */
    private void loadRegionData() {
        LocationStore locationStore = LocationStore.getInstance();
        // Region values here are 0, 1 and 2, and 5 is also taken for states as in the title and
        // returnSelection.
        switch (region) {
            case 0:
                if (!locationStore.hasNoCities()) {
                    showRegionList(locationStore.getCities(), region);
                } else {
                    returnSelection();
                }
                break;
            case 1:
                if (!locationStore.hasNoDistricts()) {
                    showRegionList(locationStore.getDistricts(), region);
                } else {
                    returnSelection();
                }
                break;
            case 2:
            case 5:
                if (!locationStore.hasNoStates()) {
                    showRegionList(locationStore.getStates(), region);
                } else {
                    returnSelection();
                }
                break;
        }
    }

    /**
     * An already selected entry is removed. An unselected one is added only while fewer than five
     * are picked and it is not already in the list. Otherwise isDuplicate stays true, the row's
     * selected flag is not flipped and only the toolbar visibility is refreshed; a sixth pick is
     * handled this way, for example.
     */
    private void onItemClicked(ContentItem viewItem, OrderedCode config) {
        CounterItem selectedItem = (CounterItem) viewItem;
        CatalogEntry catEntry = selectedItem.getContent();
        boolean isAlreadySelected = catEntry.isSelected();
        boolean isDuplicate = false;
        if (isAlreadySelected) {
            removeItem(catEntry, 0);
        } else if (!isSelectionFull() && !selectedItems.contains(catEntry)) {
            selectedItems.add(catEntry);
        } else {
            isDuplicate = true;
        }
        if (!isDuplicate) {
            toggleSelectionAndScroll(selectedItem, config);
        }
        updateRightActionVisibility();
    }

    private void navigateToCityDetail(FeedItem feedItem) {
        showCityDetailFragment(feedItem);
    }

    /**
     * Compares code lists by size and containment, so equal-sized lists with the same codes in any
     * order count as unchanged. For example, initial [A,B] against [B,C] is the same size, but A
     * is missing, so it counts as changed.
     */
    private boolean hasSelectionChanged() {
        boolean isChanged = false;
        if (initialItems != null) {
            List<String> oldCodeList = new ArrayList<>();
            List<String> newCodeList = new ArrayList<>();

            for (CatalogEntry entry : initialItems) {
                oldCodeList.add(entry.getCode());
            }
            for (CatalogEntry entry : selectedItems) {
                newCodeList.add(entry.getCode());
            }
            boolean isSameCount = newCodeList.size() == oldCodeList.size();
            isChanged = !isSameCount || !newCodeList.containsAll(oldCodeList);
        }
        return isChanged;
    }

    private boolean isSelectionFull() {
        // Do not allow selection more then 5
        return selectedItems.size() >= 5;
    }

    /**
     * Opens the detail screen on top of this one through the base fragment's addFragment, tagged
     * with CityDetailFragment's simple name.
     */
    private void showCityDetailFragment(FeedItem feedItem) {
        CityDetailFragment cityDetailFragment = CityDetailFragment.newInstance(feedItem, true);
        addFragment(cityDetailFragment, CityDetailFragment.class.getSimpleName(),
                true, false);
    }

    /**
     * Each factory writes only some of the keys that readArguments checks. Keys left out keep
     * their defaults, so useCache stays false and loadData fetches from the presenter.
     */
    public static CityDistrictSelectionFragment newInstanceForRegion(int screenType, int region) {
        Bundle bundle = new Bundle();
        bundle.putInt("REGION", region);
        bundle.putInt("SCREEN_TYPE", screenType);
        CityDistrictSelectionFragment cityDistrictSelectionFragment = new CityDistrictSelectionFragment();
        cityDistrictSelectionFragment.setArguments(bundle);
        return cityDistrictSelectionFragment;
    }

    /**
     * The only factory that sets USE_CACHE, and so the only route to loadRegionData.
     */
    public static CityDistrictSelectionFragment newInstanceWithNewsHeader(int screenType, int region
            , ContentDetail newsHeader, boolean useCache) {
        Bundle bundle = new Bundle();
        bundle.putInt("REGION", region);
        bundle.putInt("SCREEN_TYPE", screenType);
        bundle.putParcelable("NEWS_HEADER", newsHeader);
        bundle.putBoolean("USE_CACHE", useCache);
        CityDistrictSelectionFragment cityDistrictSelectionFragment = new CityDistrictSelectionFragment();
        cityDistrictSelectionFragment.setArguments(bundle);
        return cityDistrictSelectionFragment;
    }

    public static CityDistrictSelectionFragment newInstanceForState(int screenType, int region
            , String stateCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("REGION", region);
        bundle.putInt("SCREEN_TYPE", screenType);
        bundle.putString("STATE_CODE", stateCode);
        CityDistrictSelectionFragment cityDistrictSelectionFragment = new CityDistrictSelectionFragment();
        cityDistrictSelectionFragment.setArguments(bundle);
        return cityDistrictSelectionFragment;
    }

    public static CityDistrictSelectionFragment newInstanceWithStateAndHeader(int screenType, int region
            , String stateCode, ContentDetail newsHeader) {
        Bundle bundle = new Bundle();
        bundle.putInt("REGION", region);
        bundle.putInt("SCREEN_TYPE", screenType);
        bundle.putString("STATE_CODE", stateCode);
        bundle.putParcelable("NEWS_HEADER", newsHeader);
        CityDistrictSelectionFragment cityDistrictSelectionFragment = new CityDistrictSelectionFragment();
        cityDistrictSelectionFragment.setArguments(bundle);
        return cityDistrictSelectionFragment;
    }

    /**
     * The only factory that passes preselected items and a language code. With the other
     * factories, languageCode stays null, strings come from plain resources and fetches receive a
     * null language.
     */
    public static CityDistrictSelectionFragment newInstanceWithItems(int screenType, int region
            , ArrayList<CatalogEntry> alreadySelectedItems, String languageCode, String stateCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("REGION", region);
        bundle.putParcelableArrayList("region_item_list", alreadySelectedItems);
        bundle.putInt("SCREEN_TYPE", screenType);
        bundle.putString("LANGUAGE_CODE", languageCode);
        bundle.putString("STATE_CODE", stateCode);
        CityDistrictSelectionFragment cityDistrictSelectionFragment = new CityDistrictSelectionFragment();
        cityDistrictSelectionFragment.setArguments(bundle);
        return cityDistrictSelectionFragment;
    }


    /**
     * Matches by code rather than by object, so every entry sharing the clicked entry's code is
     * removed. The iterator's remove allows deletion during the loop.
     */
    private void removeItem(CatalogEntry item, int type) {
        ListIterator<CatalogEntry> it = this.selectedItems.listIterator();
        while (it.hasNext()) {
            if (it.next().getCode().equals(item.getCode())) {
                it.remove();
            }
        }
    }

    /**
     * Region 5 asks for all states and passes languageCode in two argument positions; other
     * regions fetch by stateCode. Nothing is requested before the presenter has been injected.
     */
    private void returnSelection() {
        if (presenter != null) {
            if (region == 5) {
                presenter.fetchRegionsAllStates(region, languageCode, languageCode, true);
            } else {
                presenter.fetchRegions(region, languageCode, stateCode);
            }
        }
    }

    /**
     * Returns null because this fragment configures its own CommonToolBar in setupToolbar.
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    /**
     * showError forwards here, and with the empty body an error leaves the screen unchanged.
     */
    @Override
    public void fillErrorMessage(ApiError2 error) {
    }

    @Override
    public void showError(ApiError2 error) {
        fillErrorMessage(error);
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    /**
     * The right action works when items were preselected or at least one item is picked. With
     * preselected items that were all removed, it posts an ItemBatch with an empty list. Nothing
     * is posted unless eventSender is injected and registered.
     */
    private void setupToolbar() {
        String title = getTitleText();
        ToolBarConfig toolBarConfig = new ToolBarConfig(TAG,
                2, title, 3, new ToolBarListener() {
            @Override
            public void onRightActionClick() {
                boolean canExecute = hasPreselectedItems || selectedItems.size() > 0;
                if (canExecute && eventSender != null && eventSender.isRegistered()) {
                    // Only this screen is popped, so the screen that opened it stays to receive
                    // the batch.
                    popFragment();
                    eventSender.post(new ItemBatch(region, selectedItems));
                }
            }
        });
        toolBarConfig.setLanguageCode(languageCode);
        mCommonToolBar.setup(toolBarConfig);
        updateToolbarAction();
    }

    /**
     * new Handler() uses the calling thread's looper, so the flag flip and row refresh run after
     * onItemClicked returns. A second click on the same row before then still reads the old flag.
     */
    private void toggleSelectionAndScroll(CounterItem selectedItem, OrderedCode config) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                selectedItem.getContent().setSelected(!selectedItem.getContent().isSelected());
                mIndexedRecyclerView.notifyItemChanged(config.getOrder());
            }
        });
    }

    /**
     * Shows update when items were preselected and add otherwise. It always hides the action, so
     * only a later updateRightActionVisibility call can show it.
     */
    private void updateToolbarAction() {
        String toolbarActionText = getLocalizedString(hasPreselectedItems ? R.string.update : R.string.add_txt);
        mCommonToolBar.setRightActionText(toolbarActionText);
        mCommonToolBar.setRightActionVisibility(false);
    }

    /**
     * Only ever sets the flag, never clears it, so a fetched entry shows as selected when any
     * picked entry has the same code.
     */
    private void markSelectedItems(CatalogEntry allItem) {
        if (selectedItems != null) {
            for (CatalogEntry selectedItem : selectedItems) {
                if (TextUtils.equals(allItem.getCode(), selectedItem.getCode())) {
                    allItem.setSelected(true);
                }
            }
        }
    }

    /**
     * Every key is optional, and a missing one keeps the field's current value. A non-empty
     * region_item_list also copies its contents into initialItems, so later edits to selectedItems
     * leave that snapshot unchanged.
     */
    @Override
    protected void readArguments() {
        if (getArguments() != null) {

            if (getArguments().containsKey("REGION")) {
                region = getArguments().getInt("REGION");
            }
            if (getArguments().containsKey("region_item_list")) {
                selectedItems = getArguments().getParcelableArrayList("region_item_list");
                if (selectedItems != null && selectedItems.size() > 0) {
                    initialItems.addAll(selectedItems);
                    hasPreselectedItems = true;
                }
            }
            if (getArguments().containsKey("SCREEN_TYPE")) {
                screenType = getArguments().getInt("SCREEN_TYPE");
            }
            if (getArguments().containsKey("LANGUAGE_CODE")) {
                languageCode = getArguments().getString("LANGUAGE_CODE");
            }
            if (getArguments().containsKey("STATE_CODE")) {
                stateCode = getArguments().getString("STATE_CODE");
            }
            if (getArguments().containsKey("NEWS_HEADER")) {
                newsHeader = (ContentDetail) getArguments().get("NEWS_HEADER");
            }
            if (getArguments().containsKey("USE_CACHE")) {
                useCache = getArguments().getBoolean("USE_CACHE");
            }
        }
    }

    /**
     * An OrderedCode is a row click at a list position. A LabeledPair closes this screen, copies
     * its second value into the header id and its label into the path (region 1) or link (region
     * 0), then opens city detail. TaggedPair and TextPair clear the whole fragment stack.
     */
    @Override
    protected void handleEvent(Object event) {
            if (event instanceof OrderedCode) {
                OrderedCode config = (OrderedCode) event;
                ContentItem item = mIndexedRecyclerView.getItem(config.getOrder());
                // A position with no item is ignored.
                if (item != null) onItemClicked(item, config);
            } else if (event instanceof LabeledPair) {
                LabeledPair item = (LabeledPair) event;
                popFragment();
                if (newsHeader != null) {
                    if (region == 1) {
                        newsHeader.setId(item.getSecond());
                        newsHeader.setPath(item.getLabel());
                    } else if (region == 0) {
                        newsHeader.setId(item.getSecond());
                        newsHeader.setLink(item.getLabel());
                    }
                }
                FeedItem feedItem = new FeedItem(newsHeader);
                navigateToCityDetail(feedItem);
            } else if (event instanceof TaggedPair) {
                popAllFragments();
            } else if (event instanceof TextPair) {
                popAllFragments();
            }
    }

    /**
     * Does nothing when the list view is not bound. Without a news header, the list receives an
     * empty token and a count of 0.
     */
    public void showRegionList(List<CatalogEntry> regionNames, int type) {
        if (mIndexedRecyclerView != null) {
            if (newsHeader != null) {
                mIndexedRecyclerView.setItems(type, regionNames, screenType, newsHeader.getToken(), newsHeader.getCount());
            } else {
                mIndexedRecyclerView.setItems(type, regionNames, screenType, "", 0);
            }
        }
    }

    /**
     * Stores the fetched collection in the PreferenceSelectionStore singleton, then flags entries
     * matching current picks before showing them, so preselected codes appear checked after a
     * fresh load.
     */
    @Override
    public void onRegionsLoaded(ItemCollection itemCollection, int type) {
        PreferenceSelectionStore.getInstance().setCatalog(itemCollection);
        for (CatalogEntry entry : itemCollection.getEntries()) {
            markSelectedItems(entry);
        }
        showRegionList(itemCollection.getEntries(), type);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_city_district_sel;
    }

    /**
     * Builds a CityDistrictSelectionComponent from a CityDistrictModule for this fragment and the
     * application's AppComponent, then injects this fragment; the module receives this fragment as
     * its RegionDataCallback target.
     */
    @Override
    protected void setupViews() {
        CityDistrictSelectionComponent.builder().module(new CityDistrictModule(this))
                .baseComponent(BaseApplication.getInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void bindViews(View rootView) {
        setupToolbar();
    }

    /**
     * useCache is true only when newInstanceWithNewsHeader was given true; every other path
     * fetches through the presenter.
     */
    @Override
    protected void loadData() {
        if (useCache) {
            loadRegionData();
        } else {
            returnSelection();
        }
    }
}
