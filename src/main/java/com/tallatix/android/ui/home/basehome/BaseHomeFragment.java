/*
 * Drives the shared loading for the home screens by answering the weather, menu, preference and
 * region callbacks and keeping each result in a process-wide singleton store (RightMenuStore,
 * MenuModelStore, LocationStore, PreferenceManager2) before calling an overridable hook. A
 * preference load begins with startPreferenceLoad, which sets isReady and sends the default
 * request. showPreferenceCategories then saves the response and sends the city and state events.
 * The right menu is requested only when its store is empty or a reload is forced, and
 * onHomeUpdated runs whether the menu was cached, loaded or failed. Region lists are fetched one
 * per empty list and stored under the index the callback reports.
 */
package com.tallatix.android.ui.home.basehome;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import app.catalog.Label;
import com.tallatix.android.io.model.preference.PreferenceBaseUserModel;
import com.tallatix.android.io.model.preference.PreferenceData;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.io.model.preference.PreferenceUserModel;
import com.tallatix.android.ui.base.BaseFragment;

import app.catalog.CatalogItemData;
import app.catalog.CatalogSection;
import app.catalog.ItemCollection;
import app.catalog.PreferenceItem;
import app.catalog.PreferenceSubItem;
import app.catalog.RowList;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.location2.CityDistrictModule;
import app.preference.ui.PreferenceDataView;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterView;
import app.store.LocationStore;
import app.store.MenuModelStore;
import app.store.RightMenuStore;
import app.weather.AppComponent;
import app.weather.WeatherModule;
import app.weather.WeatherPresenter;
import app.weather.WeatherView;

import toolbar.ToolBarConfig;
import app.logging.Logger;
import storage.LocalDatabase;
import app.bus.EventBus;
import app.region.ApiService2;
import app.region.RegionDataCallback;
import preferences.PreferenceManager2;
import drawer.AppContext;
import drawer.AppModule;
import menu.MenuView;
import tracking.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment for the home screens.
 * Loads the preferences, the region lists and the right menu
 * and hands the results to subclasses through overridable hooks.
 */

public abstract class BaseHomeFragment extends BaseFragment implements WeatherView, MenuView,
        PreferenceDataView, RegionDataCallback {
    /**
     * Fields from here to analytics are written by BaseHomeFragment_MembersInjector's static
     * setters and stay null until those run.
     */
    protected AppUtils apiHelper;
    protected LocaleUtils regionInfo;
    /**
     * Its presence gates sendPreferenceRequest, and its session id keys every preference request.
     */
    LocalDatabase userSession;
    /**
     * resetHomeHelper calls this without a null check, so it must be injected before refreshHome
     * runs.
     */
    public WeatherPresenter homeHelper;
    AppContext menuPresenter;
    PreferencePresenterView apiPresenter;
    ApiService2 regionPresenter;
    protected EventBus prefs;
    public PrefsManager analytics;
    /// Language id used for the home events
    protected String languageId;
    /// State id used for the home events
    protected String stateId;
    /// City id used for preference tracking
    protected String cityId;

    /**
     * Null until setupViews builds it; getComponent returns whatever is stored.
     */
    private AppComponent component;
    /*
     * Set once the default preference request has been started;
     * preference tracking only runs after that
     * */
    protected boolean isReady;

    @Override
    public void showResult(RowList rightMenu) {
        // A null menu is ignored, and onHomeUpdated is not called in that case.
        if (rightMenu != null) {
            // The menu is saved before the hook so overrides read the new menu from
            // RightMenuStore.
            RightMenuStore.getInstance().saveMenuData(rightMenu);
            onHomeUpdated();
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void fillErrorMessage(ApiError2 apiError) {
        String apiName = apiError.getTitle();
        // A switch on a String throws NullPointerException if the title is null. A failed
        // right-menu request still runs onHomeUpdated, so the screen goes on with whatever
        // RightMenuStore holds; any other error title is only logged.
        switch (apiName) {
            case "API_RIGHT_MENU":
                onHomeUpdated();
                break;
            default:
                Logger.error(BaseHomeFragment.class.getSimpleName(),
                        "All types not handled!");
        }
    }

    @Override
    protected void setupViews() {
        // Each module is handed this fragment, which implements the weather, menu, preference and
        // region callbacks, and the app-wide component supplies the shared dependencies.
        component = HomeFragmentComponentImpl
                .builder()
                .setHomeModule(new WeatherModule(this))
                .setAppModule(new AppModule(this))
                .setApiModule(new CityDistrictModule(this))
                .setPrefsModule(new PreferencePresenterModule(this))
                .setDependencies(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    protected AppComponent getComponent() {
        return component;
    }

    @Override
    protected void loadData() {

    }

    /**
     * The id the preference requests (sessions/{id}/preferences) are keyed on: the session id.
     * Returns an empty string when no session is set, so request params never carry a null id.
     */
    public String getUserId() {
        return userSession != null ? userSession.getSessionId() : "";
    }

    /**
     * Builds a preference request for one user name and one state entry. The state carries the
     * entry's code, a single label with that code and title, its friendly id and an empty capital.
     * City and district lists start empty, and the language comes from the one saved in
     * PreferenceManager2.
     */
    public ApiParams buildPreferenceParams(String userName, ItemCollection.CatalogEntry entry) {
        PreferenceBaseUserModel baseUser = new PreferenceBaseUserModel();
        baseUser.setAuthToken("YOUR_API_AUTH_TOKEN");

        PreferenceUserModel user = new PreferenceUserModel();
        user.setTitle(userName);
        PreferenceData data = new PreferenceData();
        data.setCityObject(new ArrayList<>());
        data.setDistrictObj(new ArrayList<>());

        PreferenceSubListItem stateObject = new PreferenceSubListItem();
        stateObject.setCode(entry.getCode());
        Label mlt = new Label();
        mlt.setCode(entry.getCode());
        mlt.setText(entry.getTitle());
        ArrayList<Label> mlTs = new ArrayList<>();
        mlTs.add(mlt);

        stateObject.setMLTitle(mlTs);
        stateObject.setFriendlyId(entry.getFriendlyId());
        stateObject.setCapitalObj(new PreferenceItem());
        data.setStateObj(stateObject);

        PreferenceSubListItem item = new PreferenceSubListItem();
        PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
        Label lmlt = new Label();
        // With no saved language the item gets no code, and the empty label is still added, so the
        // language list always has exactly one entry.
        if (language != null) {

            item.setCode(language.getCode());
            lmlt.setCode(language.getCode());
            lmlt.setText(language.getName());
        }
        ArrayList<Label> lmlTs = new ArrayList<>();
        lmlTs.add(lmlt);
        item.setMLTitle(lmlTs);

        data.setLanguageObj(item);
        user.setPreferenceData(data);
        baseUser.setPreferenceUserModel(user);
        return new ApiParams(getUserId(), baseUser);
    }

    /**
     * Sends nothing until startPreferenceLoad has set isReady, and nothing while cityId is null or
     * empty. homeTabHelper is inherited from BaseFragment, and the city is reported with the fixed
     * language code "en".
     */
    private void trackPreferences() {
        if (homeTabHelper != null && regionInfo != null) {
            if (isReady && !TextUtils.isEmpty(cityId)) {
                homeTabHelper.sendCityEvent(cityId, "en", EventType.DEFAULT);
                homeTabHelper.setCity(cityId, "en");
            }
        }
    }

    protected void startPreferenceLoad() {
        // isReady is set before the request goes out, so the trackPreferences call in
        // showPreferenceCategories can pass its check when the response arrives.
        isReady = true;
        fetchDefaultPreferences();
    }

    private void fetchDefaultPreferences() {
        sendPreferenceRequest(buildDefaultParams("global"));
    }

    /**
     * Same shape as buildPreferenceParams, but with a fixed state (code "dl", label "Delhi",
     * friendly id "delhi") and a fixed English language instead of the saved one.
     */
    private ApiParams buildDefaultParams(String user) {
        PreferenceBaseUserModel baseUser = new PreferenceBaseUserModel();
        baseUser.setAuthToken("YOUR_API_AUTH_TOKEN");

        PreferenceUserModel preferenceUserModel = new PreferenceUserModel();
        preferenceUserModel.setTitle(user);
        PreferenceData data = new PreferenceData();
        data.setCityObject(new ArrayList<>());
        data.setDistrictObj(new ArrayList<>());
        PreferenceSubListItem stateObject = new PreferenceSubListItem();
        stateObject.setCode("dl");
        Label mlt = new Label();
        mlt.setCode("dl");
        mlt.setText("Delhi");
        ArrayList<Label> mlTs = new ArrayList<>();
        mlTs.add(mlt);
        stateObject.setMLTitle(mlTs);
        stateObject.setFriendlyId("delhi");
        stateObject.setCapitalObj(new PreferenceItem());
        data.setStateObj(stateObject);

        PreferenceSubListItem item = new PreferenceSubListItem();
        item.setCode("en");
        Label lmlt = new Label();
        lmlt.setCode("en");
        lmlt.setText("English");
        ArrayList<Label> lmlTs = new ArrayList<>();
        lmlTs.add(lmlt);
        item.setMLTitle(lmlTs);

        data.setLanguageObj(item);

        preferenceUserModel.setPreferenceData(data);
        baseUser.setPreferenceUserModel(preferenceUserModel);
        return new ApiParams(getUserId(), baseUser);
    }

    /**
     * The request is silently dropped when the presenter or the session is missing. Without a
     * session nothing is sent, even though getUserId would have supplied an empty id.
     */
    protected void sendPreferenceRequest(ApiParams params) {
        if (apiPresenter != null) {
            if (userSession != null) {
                apiPresenter.fetchPreferences(params);
            }
        }
    }

    @Override
    public void showPreferences(PreferenceResponseBaseModel base) {
//        Do nothing
    }

    @Override
    public void showPreferenceCategories(PreferenceResponseBaseModel base) {
        // The response is stored first, then tracking runs, then the application is notified, then
        // the activity status is set; these steps run in that order on every delivery.
        PreferenceManager2.getInstance().savePreferenceResponse(base);
        trackPreferences();
        sendHomeEvents();
        BaseApplication.getInstance().onPreferencesUpdated();
        setActivityStatus(2);
    }

    protected void resetHomeHelper() {
        homeHelper.fetchBanners();
    }

    protected void loadRegionsIfNeeded() {
        LocationStore store = LocationStore.getInstance();
        // Region list indexes: 0 cities, 2 states, 1 districts
        if (store.hasNoCities()) {
            // Each list is checked on its own, so only the empty ones are fetched and repeated
            // calls do not refetch loaded lists.
            fetchRegion(0);
        }
        if (store.hasNoStates()) {
            fetchRegion(2);
        }
        if (store.hasNoDistricts()) {
            fetchRegion(1);
        }
    }

    protected void fetchRegion(int index) {
        // Needs both regionInfo and regionPresenter. The language code, state name and English
        // flag all come from regionInfo, and the result comes back through onRegionsLoaded.
        if (regionInfo != null) {
            if (regionPresenter != null) {
                regionPresenter.fetchRegionsSilently(index,
                        regionInfo.getLanguageCode(), regionInfo.getStateName(),
                        regionInfo.isEnglish());
                Logger.debug("region call", "api call");
            }

        }
    }

    /**
     * A catalog delivered by the weather presenter is the same menu section as the menu
     * presenter's.
     */
    @Override
    public void showCatalog(CatalogSection catalogSection) {
        onCatalogSectionLoaded(catalogSection);
    }

    @Override
    public void onCatalogSectionLoaded(CatalogSection catalogSection) {
        // The menu is stored before onRegionChanged so the hook can read it from MenuModelStore.
        MenuModelStore.getInstance().setMenu(catalogSection);
        onRegionChanged();
    }

    protected void onRegionChanged() {
        // Hook called after the menu section is stored
        // Does nothing by default
    }

    @Override
    public void onRegionsLoaded(ItemCollection itemCollection, int region) {
        // getEntries() is dereferenced here, so a collection without entries throws before
        // anything is stored.
        Logger.debug("region fetched", "" + itemCollection.getEntries().size());
        // The list replaces the one kept under that index; for example a callback with region 2
        // fills the states list, following the mapping in loadRegionsIfNeeded.
        LocationStore.getInstance().setList(region, itemCollection.getEntries());
    }

    /*
     * Load only if needed. If menu store is empty
     * OR if want to force load
     * */
    protected void loadRightMenu(boolean forceReload) {
        // A request goes out when the store is empty or forceReload is true; otherwise the hook
        // runs at once. If the store is empty but menuPresenter or regionInfo is null, nothing is
        // sent and onHomeUpdated never runs.
        if (RightMenuStore.getInstance().isMenuEmpty() || forceReload) {
            if (menuPresenter != null && regionInfo != null) {
                menuPresenter.sendRequest(new ApiParams(null,
                        regionInfo.getLeftMenuId2(),
                        null, "right_menu_list",
                        regionInfo.getLanguageCode()));
            }
        } else {
            onHomeUpdated();
        }
    }

    /*
     * Reloads the banners and the right menu
     * */
    protected void refreshHome() {
        // Banners are fetched first, then the menu is loaded without forcing, so a cached menu
        // calls onHomeUpdated right away.
        resetHomeHelper();
        loadRightMenu(false);
    }

    protected void onHomeUpdated() {
        //Override to act once the right menu is available
        //Do nothing by default
    }

    @Override
    public void onBreakingNewsLoaded(List<CatalogItemData> items) {
        //Override to show the breaking news
        //Do nothing by default
    }

    protected void sendHomeEvents() {
        if (homeTabHelper != null) {
            // State events need a non-empty languageId and stateId plus regionInfo, whose language
            // code is passed to setState as a third value.
            if (!TextUtils.isEmpty(languageId) && !TextUtils.isEmpty(stateId) && regionInfo != null) {
                homeTabHelper.sendStateEvent(stateId, languageId, EventType.DEFAULT);
                homeTabHelper.setState(stateId, languageId, regionInfo.getLanguageCode());
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void handleEvent(Object data) {

    }

    @Override
    protected void bindViews(View rootView) {

    }
}
