/*
 * Shows a screen where the user picks content tags and location preferences (state, district,
 * city) and passes them to the presenter. After bindViews builds the list and toolbar, loadData
 * asks for the tag list. onSubListLoaded adds that list as a row and asks for the saved options.
 * onOptionsLoaded marks the saved tags and appends the location sections. Location picks arrive as
 * ItemBatch events and stay in selectedItemsByType until Done sends them, while EntryBatch events
 * open the city/district picker. Fetch responses are written into PreferenceManager2 in a way that
 * depends on screenType.
 */
package com.tallatix.android.ui.onboard.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.bus.EventBus;
import app.catalog.ItemCollection;
import app.catalog.PreferenceSubItem;
import app.preference.ui.PreferenceDataView;
import app.mvp.LifecycleListener;
import app.core.AdManager;
import app.core.PrefsManager;
import storage.LocalDatabase;
import app.event.EntryBatch;
import app.event.ItemBatch;
import events.PreferencesUpdatedEvent;
import app.model.BasicItem;
import app.model.ChildListItem;
import app.model.ResultItem;
import app.logging.Logger;
import prefs.PreferenceAdapter;
import components.PreferenceComponent;
import prefs.SelectionListener;
import preference.CatalogSelection;
import preference.PreferenceItems;
import app.store.PreferenceSelectionStore;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;
import preferences.PreferenceManager2;

import com.tallatix.android.R;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import app.catalog.Label;
import com.tallatix.android.io.model.preference.PreferenceBaseUserModel;
import com.tallatix.android.io.model.preference.PreferenceData;
import com.tallatix.android.io.model.preference.PreferenceFetchApiModel;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.io.model.preference.PreferenceUserModel;
import com.tallatix.android.io.model.preference.UpdatedPreferenceApiModel;
import com.tallatix.android.io.model.weather.WeatherResult;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.home.basehome.BaseHomeFragment;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view (PreferenceDataView) and as the listener the tag list calls back
 * into.
 */
public class PreferenceFragment extends BaseHomeFragment implements PreferenceComponentDeps, PreferenceDataView, SelectionListener {
    private static final String TAG = PreferenceFragment.class.getSimpleName();
    @BindString(R.string.select_cities)
    String mTitleSelectCity;
    @BindString(R.string.select_districts)
    String mTitleSelectDistrict;
    @BindString(R.string.select_state)
    String mTitleSelectState;
    @BindString(R.string.set_preference_text)
    String mToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_preference_done)
    EBharatButton mBtnDone;
    @BindView(R.id.progress_bar_preference)
    ProgressBar mProgressBar;
    @BindView(R.id.common_toolbar_preference)
    CommonToolBar mCommonToolBar;
    /**
     * These fields are filled by preferenceComponent.inject in setupViews and are null until then,
     * which is why the methods that use them check for null.
     */
    LifecycleListener preferenceRepository;
    PrefsManager preferenceHelper;
    AdManager languageHelper;
    EventBus loginHelper;
    PreferenceView presenter;
    LocalDatabase preferenceCache;
    /**
     * handlePreferenceData sets these when the picks for type 0, 1 or 5 differ from the saved list
     * in PreferenceManager2. They enable Done and make submit send a fetch.
     */
    private boolean cityChanged = false;
    private boolean districtChanged = false;
    private boolean stateChanged = false;
    private PreferenceComponent preferenceComponent;
    private List<BaseItemAdapter.ListItem> itemList;
    private PreferenceAdapter adapter;
    /**
     * Holds the tag list from onSubListLoaded. Its selected ids are compared with originalTagNames
     * to detect tag changes.
     */
    private CatalogSelection selectedTagList;
    /**
     * Holds the friendly ids of the saved options from onOptionsLoaded, which are the baseline for
     * hasChanges. bindViews creates it empty.
     */
    private List<String> originalTagNames;
    /**
     * Values 1, 2 and 3 choose the toolbar variant and how fetch responses are handled. It stays 0
     * when the argument is absent.
     */
    private int screenType;
    private String languageCode;
    /**
     * Holds unsaved location picks keyed by type: 0 cities, 1 districts, 5 states. A type with no
     * entry falls back to the saved list in PreferenceManager2.
     */
    private HashMap<Integer, List<ItemCollection.CatalogEntry>> selectedItemsByType = new HashMap<>();

    /**
     * Appends a section row with the given title for one location type. Its children come from
     * getSelectedLanguages, so they are filled only on screen type 3. start holds the type and end
     * the screenType, and updateSection later rewrites both in place.
     */
    private void addSection(String title, int type) {
        ChildListItem listItem = new ChildListItem();
        listItem.setChildren(getSelectedLanguages(type));
        listItem.setCode(title);
        listItem.setStart(type);
        listItem.setLabel(languageCode);
        listItem.setEnd(screenType);
        Log.d("mTempLanguageCode", languageCode + "");
        // Nothing is added before setupRecyclerView has created the list.
        if (itemList != null) {
            itemList.add(listItem);
            notifyAdapter();
        }
    }

    /**
     * Uses the resource text unless a language code and helper exist and the localized lookup
     * returns a non-empty string.
     */
    private void updateDoneButtonText() {
        Context context = getActivity();
        if (context != null) {
            String text = context.getResources().getString(R.string.done_txt);

            if (!TextUtils.isEmpty(languageCode) && languageHelper != null) {
                String doneText = languageHelper.getLocalizedString(context, R.string.done_txt, languageCode);
                if (!TextUtils.isEmpty(doneText)) {
                    text = doneText;
                }
            }

            mBtnDone.setText(text);
        }
    }

    /**
     * The adapter gets this same list object, so rows appended to itemList later appear once
     * notifyAdapter runs.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        itemList = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);

        adapter = new PreferenceAdapter(itemList, "");
        mRecyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        // Screen types 1 and 2 get a left toolbar action that resends the current selections
        // through fetchDefaultPreferences. Other types get a toolbar without that listener.
        boolean condition = screenType == 1 || screenType == 2;
        ToolBarConfig config =
                condition ? new ToolBarConfig(TAG, 3, mToolbarTitle, 5, new ToolBarListener() {
                            @Override
                            public void onLeftActionClick() {
                                fetchDefaultPreferences();
                            }
                        }) :
                        new ToolBarConfig(TAG, 3, mToolbarTitle);
        config.init();
        config.setLanguageCode(languageCode);
        mCommonToolBar.setup(config);
    }

    /**
     * Logs the selected tag ids through the inherited homeTabHelper, and is skipped if it or the
     * tag list is missing.
     */
    private void updateSelectedPreferences() {
        if (homeTabHelper != null && selectedTagList != null) {
            List<String> updatedPreferences = selectedTagList.getSelectedIds();
            this.homeTabHelper.logPreferences(updatedPreferences);
        }
    }

    /**
     * Both branches can run on one click. With changed tags and a changed city, the update is sent
     * and a fetch follows, and onPreferenceUpdated then fetches once more.
     */
    private void submitPreferences() {
        // Selected ids are logged before the update call, so they are logged even when the
        // presenter is missing or the view is not ready.
        updateSelectedPreferences();
        // canRefresh comes from the base class; when it is false nothing is sent.
        if (presenter != null && canRefresh()) {
            if (hasChanges()) {
                presenter.updatePreferences(this.selectedTagList.getSelectedPreferences());
            }

            if (cityChanged || districtChanged || stateChanged) {
                fetchDefaultPreferences();
            }
        }
    }

    /**
     * Rewrites the section row at position in place and redraws only that row. A row that is not a
     * ChildListItem, such as the tag list, is left as it is.
     */
    private void updateSection(int position, ArrayList<ItemCollection.CatalogEntry> selectedItems, int type) {
        BaseItemAdapter.ListItem item = itemList.get(position);
        if (item instanceof ChildListItem) {
            ChildListItem section = (ChildListItem) item;
            section.setChildren(selectedItems);
            section.setEnd(screenType);
            section.setStart(type);
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Builds a nested request: a base model with an auth token holds a user model titled with
     * query. Its preference data carries cities (0), districts (1), user states (5), the state
     * item and the language item. Each list uses unsaved picks where present, else the saved ones.
     */
    private ApiParams buildDefaultParams(String query) {
        PreferenceBaseUserModel paramsBaseModel = new PreferenceBaseUserModel();
        paramsBaseModel.setAuthToken("AUTH_TOKEN_PLACEHOLDER");

        PreferenceUserModel paramUserModel = new PreferenceUserModel();
        paramUserModel.setTitle(query);

        PreferenceData preferenceData = new PreferenceData();
        preferenceData.setCityObject(getSelectedItems(0));
        preferenceData.setDistrictObj(getSelectedItems(1));
        preferenceData.setUserStates(getSelectedItems(5));

        PreferenceSubListItem state = getStateItem();
        // When no state item exists, the state field is left unset.
        if (state != null){
            preferenceData.setStateObj(state);
        }
        preferenceData.setLanguageObj(getLanguageItem());

        paramUserModel.setPreferenceData(preferenceData);

        paramsBaseModel.setPreferenceUserModel(paramUserModel);

        return new ApiParams(getUserId(), paramsBaseModel);
    }

    /**
     * Sends the current selections under the query "global". Done, a successful update and the
     * toolbar action all call this.
     */
    private void fetchDefaultPreferences() {
        sendPreferenceRequest(buildDefaultParams("global"));
    }

    private void addDivider() {
        if (itemList != null) {
            itemList.add(new BasicItem());
            notifyAdapter();
        }
    }

    /**
     * Done is enabled when any location type or the tag set differs from what was loaded.
     */
    private void updateDoneEnabled() {
        if (mBtnDone != null) {
            mBtnDone.setEnabled(cityChanged || districtChanged || stateChanged || hasChanges());
        }
    }

    /**
     * Uses List.equals, which needs the same size, the same order and equal entries pairwise, so a
     * reordered list counts as changed.
     */
    private boolean isSameList(List<ItemCollection.CatalogEntry> savedData, ArrayList<ItemCollection.CatalogEntry> currentData) {
        return savedData.equals(currentData);
    }

    /**
     * Screen type 3 converts the saved language from PreferenceManager2. Other types take the
     * primary selection from PreferenceSelectionStore.
     */
    private PreferenceSubListItem getLanguageItem() {
        if (screenType == 3) {
            PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
            return toSubListItem(language);
        }

        return PreferenceSelectionStore.getInstance().getPrimarySelection();
    }

    /**
     * Always returns one label whose code is the saved language code and whose text is the given
     * item's name, even when the item is a state.
     */
    private List<Label> buildTitleObjects(PreferenceSubItem languageSubItem) {
        List<Label> titleObjects = new ArrayList<>();
        Label object = new Label();
        object.setCode(PreferenceManager2.getInstance().getLanguage().getCode());
        object.setText(languageSubItem.getName());
        titleObjects.add(object);
        return titleObjects;
    }

    /**
     * Only screen type 3 preloads saved picks into new sections; other types start with an empty
     * list.
     */
    private ArrayList<ItemCollection.CatalogEntry> getSelectedLanguages(int destination) {
        if (screenType == 3) {
            PreferenceManager2 selectionMgr = PreferenceManager2.getInstance();
            return selectionMgr.getPreferenceItemsAsModels(destination);
        }

        return new ArrayList<>();
    }

    /**
     * Prefers the unsaved picks for type and otherwise uses the saved list. Each entry is
     * converted by PreferenceSelectionStore, and entries that convert to null are dropped.
     * Example: picks [A, B] where B converts to null give [A], and no picks with no saved list
     * give an empty list.
     */
    private List<PreferenceSubListItem> getSelectedItems(int type) {
        List<PreferenceSubListItem> items = new ArrayList<>();

        PreferenceSelectionStore selectionStore = PreferenceSelectionStore.getInstance();

        List<ItemCollection.CatalogEntry> listItems = selectedItemsByType.get(type) == null
                ? null
                : selectedItemsByType.get(type);

        listItems = listItems == null
                ? PreferenceManager2.getInstance().getPreferenceItemsAsModels(type)
                : listItems;

        if (listItems != null) {
            for (ItemCollection.CatalogEntry item : listItems) {
                PreferenceSubListItem subListItem = selectionStore.toPreferenceItem(item);
                if (subListItem != null) {
                    items.add(subListItem);
                }
            }
        }

        return items;
    }

    /**
     * Screen type 3 converts saved location 2 from PreferenceManager2. Other types use the store's
     * secondary selection.
     */
    private PreferenceSubListItem getStateItem() {
        if (screenType == 3) {
            PreferenceSubItem state = PreferenceManager2.getInstance().getSelectedLocation(2);
            return toSubListItem(state);
        }

        return PreferenceSelectionStore.getInstance().getSecondarySelection();
    }

    /**
     * Copies the code and friendly id and builds the title labels through buildTitleObjects.
     */
    private PreferenceSubListItem toSubListItem(PreferenceSubItem data) {
        PreferenceSubListItem language = new PreferenceSubListItem();
        language.setCode(data.getCode());
        language.setMLTitle(buildTitleObjects(data));
        language.setFriendlyId(data.getFriendlyId());
        return language;
    }

    /**
     * getTotal carries the type (0 city, 1 district, 5 state). The picks are stored and the
     * matching changed flag is recomputed against the saved list. Then Done is refreshed and the
     * section row redrawn.
     */
    @SuppressLint("SwitchIntDef")
    private void handlePreferenceData(ItemBatch event) {
        int type = event.getTotal();
        List<ItemCollection.CatalogEntry> items = event.getItems();
        this.selectedItemsByType.put(event.getTotal(), items);

        // position of the matching section in the list
        int section = 0;
        switch (type) {
            case 0:
                section = 3;
                ArrayList<ItemCollection.CatalogEntry> cityList = PreferenceManager2.getInstance().getPreferenceItemsAsModels(type);
                cityChanged = !isSameList(items, cityList);
                break;
            case 1:
                section = 1;
                ArrayList<ItemCollection.CatalogEntry> disList = PreferenceManager2.getInstance().getPreferenceItemsAsModels(type);
                districtChanged = !isSameList(items, disList);
                break;
            case 5:
                section = 1;
                ArrayList<ItemCollection.CatalogEntry> stateList = PreferenceManager2.getInstance().getPreferenceItemsAsModels(type);
                stateChanged = !isSameList(items, stateList);
                break;
        }

        updateDoneEnabled();
        // The cast requires the event's list to be an ArrayList.
        updateSection(section, (ArrayList<ItemCollection.CatalogEntry>) items, type);
    }

    /**
     * Opens the picker for the batch's type with its entries, the language code and the current
     * state's friendly id.
     */
    private void openCityDistrictSelection(EntryBatch event) {
        CityDistrictSelectionFragment fragment = CityDistrictSelectionFragment.newInstanceWithItems(
                1,
                event.getCount(),
                event.getEntries(),
                languageCode,
                getStateItem().getFriendlyId()
        );
        addFragment(fragment, CityDistrictSelectionFragment.class.getSimpleName(), true, false);
    }

    /**
     * Reports a change when the counts differ or some selected id is not among the saved ones.
     * Example: saved [a, b] and selected [b, a] is no change, while [a, b] and [a, c] is a change.
     * With no tag list yet the result is false.
     */
    private boolean hasChanges() {
        boolean hasChanges = false;
        if (this.selectedTagList != null) {
            List<String> newNames = this.selectedTagList.getSelectedIds();
            boolean sizeMatched = this.originalTagNames.size() == newNames.size();
            // if size has changed, means there are changes, so we return true
            // if sizes are same but all item names are not same, means there are some changes, so true else false
            boolean nameChanged = !sizeMatched || !(this.originalTagNames.containsAll(newNames));
            hasChanges = nameChanged;
        }
        return hasChanges;
    }

    /**
     * A BaseActivity first refreshes its back stack and exits, and HomeActivity is started in
     * every case.
     */
    private void navigateToHome() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.popBackStackAndRefresh();
            baseActivity.exitApp();
        }
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    /**
     * The keys match the ones readArguments reads.
     */
    public static PreferenceFragment newInstance(int screenType, String languageCode) {
        Bundle args = new Bundle();
        args.putInt("SCREEN_TYPE", screenType);
        args.putString("LANGUAGE_CODE", languageCode);
        PreferenceFragment fragment = new PreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the second load step after the tag list, and it is skipped when presenter is null.
     */
    private void notifyPresenterReady() {
        if (presenter != null) {
            presenter.loadPreferenceOptions();
        }
    }

    /**
     * Each list is read from the first preference in the response. A missing level or empty
     * preferences gives null, which keeps that type's saved list, while a present list, even an
     * empty one, replaces it.
     */
    private void setCityDistrictStates(PreferenceResponseBaseModel preferenceResponse, PreferenceManager2 manager) {
        List<PreferenceSubListItem> citiesItem = null;
        try {
            citiesItem = preferenceResponse.getData().getPreferences().get(0).getData().getCityObject();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        setPreferenceList(0, manager, citiesItem);

        List<PreferenceSubListItem> districtItem = null;
        try {
            districtItem = preferenceResponse.getData().getPreferences().get(0).getData().getDistrictObj();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        setPreferenceList(1, manager, districtItem);

        List<PreferenceSubListItem> stateItem = null;
        try {
            stateItem = preferenceResponse.getData().getPreferences().get(0).getData().getUserStates();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        setPreferenceList(5, manager, stateItem);
    }

    /**
     * Saves the response's language only when present; otherwise the saved language is kept.
     */
    private void setLanguage(PreferenceResponseBaseModel preferenceResponse, PreferenceManager2 manager) {
        PreferenceSubListItem language = null;
        try {
            language = preferenceResponse.getData().getPreferences().get(0).getData().getLanguageObj();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        if (language != null) {
            manager.saveLanguage(new PreferenceSubItem(language));
        }
    }

    /**
     * Converts each item and saves the list under destination. A null list leaves the saved one
     * untouched.
     */
    private void setPreferenceList(
            int destination,
            PreferenceManager2 manager,
            List<PreferenceSubListItem> targetItem
    ) {
        if (targetItem != null) {
            List<PreferenceSubItem> cityItems = new ArrayList<>();
            for (PreferenceSubListItem cityItem : targetItem) {
                cityItems.add(new PreferenceSubItem(cityItem));
            }

            manager.savePreferenceList(destination, cityItems);
        }
    }

    /**
     * Uses the same guarded lookup as setLanguage and saves the result as location 2.
     */
    private void setState(PreferenceResponseBaseModel preferenceResponse, PreferenceManager2 manager) {
        PreferenceSubListItem state = null;
        try {
            state = preferenceResponse.getData().getPreferences().get(0).getData().getStateObj();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
        if (state != null) {
            manager.saveState(2, new PreferenceSubItem(state));
        }
    }


    /**
     * Writes the language first, then the state, then the three location lists.
     */
    private void restorePreferences(PreferenceResponseBaseModel r) {
        PreferenceManager2 selectionMgr = PreferenceManager2.getInstance();

        setLanguage(r, selectionMgr);
        setState(r, selectionMgr);
        setCityDistrictStates(r, selectionMgr);
    }

    /**
     * Posts PreferencesUpdatedEvent, but only while the bus is registered.
     */
    private void hideLoader() {
        if (loginHelper != null && loginHelper.isRegistered()) {
            loginHelper.post(new PreferencesUpdatedEvent());
        }
    }

    /**
     * Language codes en and ur, in any case, get one state section. Every other language gets
     * district, divider and city, which is the layout the positions in handlePreferenceData rely
     * on.
     */
    private void showPreferenceList() {
        PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
        if (language.getCode().equalsIgnoreCase("en") || language.getCode().equalsIgnoreCase("ur")) {
            addSection(mTitleSelectState, 5);
        } else {
            addSection(mTitleSelectDistrict, 1);
            addDivider();
            addSection(mTitleSelectCity, 0);
        }
    }

    /**
     * Dispatches on the error title. API_BREAKING_NEWS goes home, and a failed options fetch still
     * shows the list and location sections without saved tag marks. Any other error goes to
     * handleErrorCode.
     */
    @Override
    public void fillErrorMessage(ApiError2 error) {
        if ("API_BREAKING_NEWS".equals(error.getTitle())) {
            navigateToHome();
        } else if ("API_PREFERENCE_FETCH".equals(error.getTitle())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            showPreferenceList();
        } else {
            handleErrorCode(1, error);
        }
    }

    @Override
    protected void onRegionChanged() {
        loadRightMenu(false);
    }

    /**
     * Handles a fetch response by screen type. Type 2 shows a loader and saves everything, and
     * type 1 saves everything and refreshes home. Type 3 saves only the location lists, posts the
     * update event and hides progress, and other types ignore the response.
     */
    @Override
    public void showPreferenceCategories(PreferenceResponseBaseModel r) {
        if (screenType == 2) {
            showLoading2();
            restorePreferences(r);
        } else if (screenType == 1) {
            restorePreferences(r);
            refreshHome();
        } else if (screenType == 3) {
            PreferenceManager2 selectionMgr = PreferenceManager2.getInstance();
            setCityDistrictStates(r, selectionMgr);
            hideLoader();
            hideProgress();
        }
    }

    @Override
    public PreferenceComponent getPreferenceInjector() {
        return preferenceComponent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_preference_settings;
    }

    /**
     * Missing keys leave screenType at 0 and languageCode null.
     */
    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            if (getArguments().containsKey("SCREEN_TYPE")) {
                screenType = getArguments().getInt("SCREEN_TYPE", 3);
            }
            if (getArguments().containsKey("LANGUAGE_CODE")) {
                languageCode = getArguments().getString("LANGUAGE_CODE", "");
            }
        }
    }

    @Override
    protected String getTitle() {
        return regionInfo != null ? regionInfo.getLocationTag() + "-Preference Screen" : "";
    }

    @Override
    public void onSelectionChanged(CatalogSelection source, int restore) {
        updateDoneEnabled();
    }

    /**
     * The tag list is appended before any section, which is what places it at index 0. Saved
     * options are requested only when preferenceCache was injected.
     */
    @Override
    public void onSubListLoaded(CatalogSelection source) {
        if (itemList != null) {
            this.selectedTagList = source;
            ResultItem resultItem = new ResultItem();
            resultItem.setSource(source);
            resultItem.setTarget(this);
            resultItem.setTag(languageCode);
            itemList.add(resultItem);
            notifyAdapter();
            if (this.preferenceCache != null && this.selectedTagList != null) {
                notifyPresenterReady();
            }
        }
    }

    /**
     * After super.setupViews, builds the component from a module wrapping this fragment plus the
     * app component, then injects the fields above.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        preferenceComponent = DaggerPreferenceComponent.builder()
                .preferenceModule(new PreferenceModule(this))
                .appComponent(getComponent())
                .build();
        preferenceComponent.inject(this);
    }

    /**
     * originalTagNames is created here, before any options arrive.
     */
    @Override
    protected void bindViews(View view) {
        originalTagNames = new ArrayList<>();
        setupRecyclerView();
        setupToolbar();
        updateDoneButtonText();
        logLanguageInfo();
    }

    /**
     * This screen ignores home updates, banners and weather.
     */
    @Override
    protected void onHomeUpdated() {
    }

    @Override
    public void onBannerLoaded(BannerResult response) {
    }

    @Override
    public void onWeatherLoaded(final WeatherResult response) {
    }

    /**
     * The fragment configures its own CommonToolBar in setupToolbar, so no activity config is
     * given.
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    /**
     * The presenter is released before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * For an EntryBatch, getCount is the type. If that type changed this session, the picker gets
     * the unsaved picks, otherwise the saved ones, so reopening shows the latest choice.
     */
    @Override
    protected void handleEvent(Object event) {
        if (event instanceof ItemBatch) {
            handlePreferenceData((ItemBatch) event);
        } else if (event instanceof EntryBatch) {
            EntryBatch batch = (EntryBatch) event;
            int total = batch.getCount();

            // Example: cityChanged true with count 0 takes the picks from selectedItemsByType.
            // Count 1 with districtChanged false takes the saved district list.
            boolean selectionChanged = cityChanged && total == 0
                    || districtChanged && total == 1
                    || stateChanged && total == 5
            ;

            if (!selectionChanged) {
                List<ItemCollection.CatalogEntry> m = PreferenceManager2.getInstance().getPreferenceItemsAsModels(total);
                batch.setEntries((ArrayList<ItemCollection.CatalogEntry>) m);
            } else {
                // An entry exists here, because a changed flag is set only after
                // handlePreferenceData has stored that type.
                batch.setEntries((ArrayList<ItemCollection.CatalogEntry>) this.selectedItemsByType.get(batch.getCount()));
            }
            openCityDistrictSelection(batch);
        }
    }

    @OnClick(R.id.btn_preference_done)
    void onDoneClick() {
        submitPreferences();
    }

    /**
     * A successful update is followed by a fetch of the current selections.
     */
    @Override
    public void onPreferenceUpdated(UpdatedPreferenceApiModel r) {
        fetchDefaultPreferences();
    }

    /**
     * Does nothing until the tag list row exists. Records the saved ids as the hasChanges baseline
     * and marks them on each tag list row. Then it shows the list and appends the location
     * sections.
     */
    @Override
    public void onOptionsLoaded(PreferenceItems items) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        for (PreferenceFetchApiModel.Items item : items.getItems()) {
            // Appends to the list, so a repeat call adds to the existing baseline.
            originalTagNames.add(item.getFriendlyId());
        }

        List<BaseItemAdapter.ListItem> listItems = adapter.getItems();
        for (int i = 0; i < listItems.size(); i++) {
            BaseItemAdapter.ListItem listItem = listItems.get(i);
            if (listItem instanceof ResultItem) {
                CatalogSelection sl = ((ResultItem) listItem).getSource();
                sl.applySelection(items);
                adapter.notifyItemChanged(i);
            }
        }

        mRecyclerView.setVisibility(View.VISIBLE);
        showPreferenceList();
    }

    /**
     * This is the first load step and asks for the tag list in the current language.
     */
    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.loadSubList(languageCode);
        }
    }

    /**
     * Logs the saved language's name and code at debug level.
     */
    private void logLanguageInfo() {
        PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
        Logger.debug("getName", language.getName() + "");
        Logger.debug("getcode", language.getCode() + "");
    }
}
