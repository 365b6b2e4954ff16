/*
 * Shows the feed of one home tab and picks which list request to send from the tab model's layout
 * type, theme and query filter types. It also reacts to bus events for location picks, login
 * changes and preference prompts. showEmptyState starts loading: for a location tab with no
 * preferences yet it also asks preferencePresenter for the saved places, and it hands the tab to
 * one of the fetch methods, which build ApiParams for presenter.loadData. Answers come back
 * through showData, fillErrorMessage and showPreferences, and showPreferences fills the headers
 * and the state, city and district codes that fetchCityStateNews sends. The injected collaborators
 * are built in setupViews and nulled in onDestroyView, which is why most methods check them for
 * null first.
 */
package com.tallatix.android.ui.home.vertical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import app.catalog.Label;
import com.tallatix.android.io.model.preference.PreferenceData;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseVerticalFragment;
import com.tallatix.android.ui.common.tab.CommonTabFragment;
import com.tallatix.android.ui.home.basehome.HomeFragment;
import com.tallatix.android.ui.home.changelocation.ChangeLocationSelectorDialog;
import com.tallatix.android.ui.home.spirituality.HoroScopeMainFragment;
import com.tallatix.android.ui.innertab.InnerTabActivity;
import com.tallatix.android.ui.onboard.preference.PreferenceFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.catalog.CatalogSection2;
import app.catalog.FeedItem;
import app.catalog.PlayItem;
import app.catalog.SectionBuilder;
import app.catalog.ShortcutItem;

import app.core.AppConfig;
import app.core.LocaleUtils;
import app.event.BottomButtonClickEvent;
import app.event.LiveEntry;
import app.event.LoginStatusEvent;
import app.event.PreferenceChangedEvent;
import app.event.PreferenceNeededEvent;
import app.event.RefreshEvent;
import app.event.SelectedFlag;
import app.event.SourceHolder;
import app.event.TaggedPair;
import app.loader.CacheModule;
import app.loader.VerticalLoader;
import app.loader.VerticalLoaderCallback;
import app.model.LabelItem;
import app.fragment.stack.FragmentStack;
import app.paging.PagedListListener;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterView;
import app.preference.ui.PreferenceDataView;
import storage.LocalDatabase;
import app.store.LocationStore;
import toolbar.ToolBarConfig;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerticalFragment extends BaseVerticalFragment implements VerticalListView, PreferenceDataView,
        VerticalLoaderCallback, PagedListListener {

    private static final String TAG = VerticalFragment.class.getSimpleName();
    /**
     * Resource labels used as shortcut captions, header and change-location texts, and the drawer
     * activity's bottom-button text.
     */
    @BindString(R.string.city)
    String mCity;
    @BindString(R.string.state)
    String mState;
    @BindString(R.string.district)
    String mDistrict;
    @BindString(R.string.change_state)
    String mChangeState;
    @BindString(R.string.change_city)
    String mChangeCity;
    @BindString(R.string.edit_preference)
    String mEditPreference;
    @BindString(R.string.consult_your_expert)
    String mConsultYourExpert;
    @BindString(R.string.login_caps)
    String mLogin;
    @BindString(R.string.create_story)
    String mCreateStory;
    /**
     * Shown on the my-choice tab when the first page fails with code 2003 and the list is empty,
     * and hidden again once data arrives.
     */
    @BindView(R.id.my_choice_empty_view)
    LinearLayout mChoiceEmptyView;
    @BindView(R.id.tv_change_location)
    TextView mChangeLocation;

    /**
     * Set to null in onDestroyView, so a null presenter also means the view is gone and loading or
     * selection handling is skipped.
     */
    @Inject
    VerticalListPresenter presenter;

    @Inject
    PreferencePresenterView preferencePresenter;

    @Inject
    LocalDatabase localDatabase;

    @Inject
    LocaleUtils localeUtils;

    @Inject
    VerticalLoader loader;

    /**
     * Built and used for injection in setupViews, returned by getComponent, and dropped in
     * onDestroyView.
     */
    private VerticalFragmentComponent component;
    /**
     * Mirrors the last setUserVisibleHint value. It gates showPreferenceAction and the opening of
     * the horoscope screen.
     */
    private boolean userVisible;
    /**
     * Set by showPreferences, and only its first entry is read. While it is non-null,
     * showEmptyState does not fetch the preferences again. It is cleared in onDestroyView.
     */
    private List<PreferenceResponseBaseModel.Preferences> preferences;
    /**
     * These codes are filled only by the header methods, and only when the tab's query filter
     * types contain "state", "city" or "district". They are sent by fetchCityStateNews and reset
     * to null by reloadList.
     */
    private String stateCode;
    private String cityCode;
    private String districtCode;
    /**
     * The change-location choices last shown, kept so a state picked there keeps its districts.
     */
    private ArrayList<ShortcutItem> locationChoices;
    /**
     * Kept as one instance so onDestroyView can remove the same listener that observeBackStack
     * added; a fresh method reference would not match it.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::refreshDrawerState;

    /**
     * Uses the home link unless it is null or empty, and then falls back to the menu link.
     */
    private String getHomeOrMenuLink() {
        return TextUtils.isEmpty(homeTab.getHomeLink()) ? homeTab.getMenuLink() : homeTab.getHomeLink();
    }

    /**
     * The state entry always comes first, with 2 as its first argument. A city entry (0) follows
     * when the first query filter type is "city", and a district entry (1) when it is "state".
     * Example: types ["state"] with no district object gives [state, district "All"]. It returns
     * null when there are no preferences, or when any lookup throws (say a missing state object or
     * an empty title list), since that exception is caught and logged.
     */
    private ArrayList<ShortcutItem> buildLocationChoices() {
        try {
            if (preferences != null && preferences.size() > 0) {
                PreferenceData preferenceData = preferences.get(0).getData();
                ArrayList<ShortcutItem> locationChoices = new ArrayList<>();
                PreferenceSubListItem subListItem = preferenceData.getStateObj();
                locationChoices.add(new ShortcutItem(2, mState,
                        subListItem.getCode(), subListItem.getMLTitle().get(0).getText(),
                        subListItem.getFriendlyId()));
                List<String> types = homeTab.getQueryFilterTypes();
                if (types.size() > 0 && TextUtils.equals(types.get(0), "city")) {
                    addCityItem(preferenceData, locationChoices);
                } else if (types.size() > 0 && TextUtils.equals(types.get(0), "state")) {
                    addDistrictItem(preferenceData, locationChoices);
                }
                return locationChoices;
            }
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Handles the drawer's bottom-button click. The my-choice tab opens the preference screen with
     * argument 3, and the annadata tab opens the consult inner tab. Other tabs ignore the click.
     */
    private void openPreferenceOrConsult() {
        if (homeTab != null && isMyChoiceTab()) {
            addFragment(PreferenceFragment.newInstance(3, null),
                    PreferenceFragment.class.getSimpleName(), true, false);
        } else if (homeTab != null && TextUtils.equals(getTabType(), "annadata_tab")) {
            openInnerTab(new PlayItem(AppConfig.getInstance().getConsultFriendlyId(),
                    mConsultYourExpert));
        }
    }

    /**
     * Acts only while this tab is visible and nothing is stacked in FragmentStack. The my-choice
     * tab offers "edit preference" only once it has items, and otherwise falls through to
     * openPreferenceScreen.
     */
    private void showPreferenceAction() {
        if (userVisible && FragmentStack.getInstance().size() == 0 && homeTab != null) {
            if (TextUtils.equals(getTabType(), "annadata_tab")) {
                openDrawerItem(mConsultYourExpert);
            } else if (isMyChoiceTab() && !isListEmpty()) {
                openDrawerItem(mEditPreference);
            } else {
                openPreferenceScreen();
            }
        }
    }

    /**
     * Every tab receives the pick, but only the tab whose layout type equals the event's note acts
     * on it. Priority 1 is a district and 0 a city, and the name goes into the LocationStore slot
     * of the same number. A headlines tab loads only the selection through loader and refreshes
     * the ad cell. A location tab instead stores the name on homeTab (webUrl for a district,
     * deepLink for a city), which fetchTabList sends, and then refreshes the whole list.
     */
    private void handleLocationSelected(TaggedPair pair) {
        if (!isSameLayout(pair.getNote())) {
            return;
        }
        if (pair.getPriority() == 1) {
            LocationStore.getInstance().setSelectedName(1,
                    pair.getFirst());
            if (presenter != null) {
                if (isHeadlinesTab()) {
                    ApiParams apiParams = new ApiParams();
                    apiParams.setSelectedDistrict(pair.getFirst());
                    if (localeUtils != null) {
                        apiParams.setHomeLink(AppConfig.getInstance().getDynamicList(
                                localeUtils.getUserDistrict()));
                        apiParams.setSelectedLanguage(localeUtils.getLanguageCode());
                    }
                    // The district name is sent both as the selected district and through the item
                    // handed to loader.
                    loader.loadSelection(apiParams, pair.getItem());
                    // Not logged when the pick is pinned (see trackSelection).
                    trackSelection("district", pair.getTag(),
                            getTabType(), pair.isPinned());
                    itemLoader.refreshAdCell();
                } else if (isLocationTab()) {
                    homeTab.setWebUrl(pair.getFirst());
                    trackSelection("district", pair.getTag(),
                            getTabType(), pair.isPinned());
                    onPullRefresh();
                }
            }
        } else if (pair.getPriority() == 0) {
            LocationStore.getInstance().setSelectedName(0, pair.getFirst());
            if (isHeadlinesTab() && presenter != null) {
                ApiParams params = new ApiParams();
                params.setSelectedCity(pair.getFirst());
                if (localeUtils != null) {
                    params.setHomeLink(AppConfig.getInstance().getDynamicList(
                            localeUtils.getUserDistrict()));
                    params.setSelectedLanguage(localeUtils.getLanguageCode());
                }
                loader.loadSelection(params, pair.getItem());
                trackSelection("city", pair.getTag(),
                        getTabType(), pair.isPinned());
                itemLoader.refreshAdCell();
            } else if (isLocationTab()) {
                homeTab.setDeepLink(pair.getFirst());
                trackSelection("city", pair.getTag(),
                        getTabType(), pair.isPinned());
                onPullRefresh();
            }
        }
    }

    /**
     * A selected flag re-applies the bottom button or ads for the visible tab. A cleared flag
     * disables publisher ads when the tab has no ad unit and then reloads ads.
     */
    private void handleSelectedFlag(SelectedFlag selectedFlag) {
        if (selectedFlag.isSelected()) {
            updateVisibleContent();
        } else {
            closeDrawerIfNoAdUnit();
            openDrawer();
        }
    }

    /**
     * After a preference change, only the my-choice tab empties its list, shows the loader and
     * refetches. Other tabs ignore it.
     */
    private void refreshMyChoice() {
        if (isMyChoiceTab()) {
            clearItems();
            showLoading2();
            onPullRefresh();
        }
    }

    /**
     * Only the first LabelItem in the list is updated. The loop stops there.
     */
    private void updateLabelItem() {
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LabelItem) {
                updateLoginLabel((LabelItem) items.get(i), i);
                break;
            }
        }
    }

    /**
     * The PlayItem travels as the "INNER_TAB_MODEL" extra.
     */
    private void openInnerTab(PlayItem source) {
        Intent intent = new Intent(getActivity(), InnerTabActivity.class);
        intent.putExtra("INNER_TAB_MODEL", source);
        startActivity(intent);
    }

    /**
     * A state pick arrives only as position 6, and its name goes into LocationStore slot 2. A
     * headlines tab loads the selection through loader. A state tab stores the name as shareLink,
     * and when the entry's length is 15 it also swaps the home link for the state page, if that
     * page is non-empty. After that it refreshes the list.
     */
    private void handleStateSelected(LiveEntry liveEntry) {
        if (!isSameLayout(liveEntry.getCaption())) {
            return;
        }
        if (liveEntry.getPosition() == 6) {
            LocationStore.getInstance().setSelectedName(2,
                    liveEntry.getAuthor());
            if (isHeadlinesTab() && presenter != null) {
                ApiParams params = new ApiParams();
                params.setSelectedState(liveEntry.getAuthor());
                if (localeUtils != null) {
                    params.setHomeLink(AppConfig.getInstance().getDynamicList(
                            localeUtils.getUserDistrict()));
                    params.setSelectedLanguage(localeUtils.getLanguageCode());
                }
                trackSelection("state", liveEntry.getAuthor(),
                        getTabType(), liveEntry.isLive());
                itemLoader.refreshAdCell();
                loader.loadSelection(params, liveEntry.getItem());
            } else if (isStateTab()) {
                homeTab.setShareLink(liveEntry.getAuthor());
                if (liveEntry.getLength() == 15) {
                    String deepLink = AppConfig.getInstance().getStatePage(liveEntry.getAuthor());
                    if (!TextUtils.isEmpty(deepLink)) {
                        homeTab.setHomeLink(deepLink);
                    }
                }
                trackSelection("state", liveEntry.getAuthor(),
                        getTabType(), liveEntry.isLive());
                onPullRefresh();
            }
        }
    }

    /**
     * Code 2003 is treated as "no subscription". For an empty my-choice list it shows the choice
     * view only on the first page (page 0), and later pages change nothing. For any other empty
     * list, 2003 shows the no-data container and other codes the full-screen error. When the list
     * already has items, only the loading footer is finished, so the list stays on screen.
     */
    private void handleApiError(ApiError2 error) {
        mSwipeRefreshLayout.setRefreshing(false);
        hideLoading2();
        boolean isNoSubscription = error.getCode() == 2003;
        if (isMyChoiceTab() && isNoSubscription && isListEmpty()) {
            if (page == 0) {
                mChoiceEmptyView.setVisibility(View.VISIBLE);
                homeTab.setVisible(true);
                clearItems();
                hideRecyclerView();
                openDrawer();
            }
        } else if (isListEmpty()) {
            if (isNoSubscription) {
                hideRecyclerView();
                homeTab.setVisible(false);
                mChoiceEmptyView.setVisibility(View.GONE);
                mNoDataContainer.setVisibility(View.VISIBLE);
            } else {
                mFullScreenErrorView.showErrorForResponse(error, this);
                mFullScreenErrorView.setVisibility(View.VISIBLE);
            }
        } else if (itemAdapter != null) {
            itemAdapter.markLoadingItemDone();
        }
    }

    /**
     * Runs only while the home panel counts as expanded and the tab has the visible hint. It sets
     * the bottom-button text for the annadata and my-choice tabs. An empty my-choice list reloads
     * ads instead, and every other tab goes to openPreferenceScreen.
     */
    private void updateVisibleContent() {
        if (isHomePanelExpanded() && getUserVisibleHint()) {
            if (homeTab != null && TextUtils.equals(getTabType(), "annadata_tab")) {
                openDrawerItem(mConsultYourExpert);
            } else if (homeTab != null && isMyChoiceTab()) {
                if (isListEmpty()) {
                    openDrawer();
                } else {
                    openDrawerItem(mEditPreference);
                }
            } else {
                openPreferenceScreen();
            }
        }
    }

    /**
     * The size check adds nothing beyond contains: an empty list returns false either way.
     */
    private boolean hasQueryFilter(String query) {
        List<String> types = homeTab.getQueryFilterTypes();
        return types.size() > 0 && types.contains(query);
    }

    /**
     * Despite the name, this disables publisher ads on the drawer activity, and only when the tab
     * has no ad unit id. Outside a drawer activity it does nothing.
     */
    private void closeDrawerIfNoAdUnit() {
        if (isDrawerActivity() && homeTab != null && TextUtils.isEmpty(homeTab.getAdUnitId())) {
            ((BaseDrawerActivity) getActivity()).disablePublisherAds();
        }
    }

    /**
     * Despite the name, this only reloads ads on the drawer activity.
     */
    private void openDrawer() {
        if (isDrawerActivity()) {
            ((BaseDrawerActivity) getActivity()).reloadAds();
        }
    }

    private void hideRecyclerView() {
        mRecyclerView.setVisibility(View.GONE);
    }

    private void hideHeaders() {
        mMainHeader.setVisibility(View.GONE);
        mTxtHeader.setVisibility(View.GONE);
    }

    private boolean isCityTab() {
        return TextUtils.equals(getTabType(), "city_tab");
    }

    private boolean isSameLayout(String layoutType) {
        return homeTab.getLayoutType().equals(layoutType);
    }

    private boolean isDistrictTab() {
        return TextUtils.equals(getTabType(), "district_tab");
    }

    private boolean isHeadlinesTab() {
        return TextUtils.equals(getTabType(), "headlines_tab");
    }

    private boolean isMyChoiceTab() {
        return TextUtils.equals(getTabType(), "my_choice_tab");
    }

    /**
     * If a HomeFragment is attached, the answer is whether its sliding panel is EXPANDED. If not,
     * a CommonTabFragment makes it true. With neither, or with no activity, it is false.
     */
    private boolean isHomePanelExpanded() {
        FragmentActivity activity = getActivity();
        if (activity == null || getActivity().getSupportFragmentManager() == null) {
            return false;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment rootFragment = fm.findFragmentByTag(HomeFragment.class.getSimpleName());
        Fragment commonTabFragment = fm.findFragmentByTag(CommonTabFragment.class.getSimpleName());
        if (rootFragment != null && rootFragment instanceof HomeFragment) {
            HomeFragment homeRoot = (HomeFragment) rootFragment;
            return homeRoot.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        } else if (commonTabFragment != null && commonTabFragment instanceof CommonTabFragment) {
            return true;
        }
        return false;
    }

    private boolean isStateTab() {
        return TextUtils.equals(getTabType(), "state_tab");
    }

    /**
     * Runs on each back stack change but acts only while FragmentStack holds something. Ads are
     * reloaded first, and then disabled if the tab has no ad unit.
     */
    private void refreshDrawerState() {
        if (FragmentStack.getInstance().size() > 0) {
            openDrawer();
            closeDrawerIfNoAdUnit();
        }
    }

    /**
     * Pinned picks are never logged, and nothing is logged without homeTabHelper.
     */
    private void trackSelection(String type, String label, String tabType,
                                boolean isPinned) {
        if (homeTabHelper != null && !isPinned) {
            homeTabHelper.logItemSelected(type, label, tabType);
        }
    }

    public static VerticalFragment newInstance(FeedItem caption, boolean isTransparentBg) {
        Bundle argument = new Bundle();
        argument.putParcelable("home_tab_model", caption);
        argument.putBoolean("IS_TRANSPARENT", isTransparentBg);
        VerticalFragment baseNewsFragment = new VerticalFragment();
        baseNewsFragment.setArguments(argument);
        return baseNewsFragment;
    }

    /**
     * Each code may still be null when its filter type is absent or its header lookup failed. The
     * page size comes from the tab model.
     */
    private void fetchCityStateNews() {
        if (presenter != null && localeUtils != null) {
            ApiParams params = buildApiParams(homeTab.getHomeLink(),
                    "", localeUtils.getLanguageCode(), "city_state_news_list",
                    getItemTotal(), isRefreshing, page, homeTab.getPageSize(),
                    "", homeTab.getFriendlyId(), 0);
            params.setSelectedCity(cityCode);
            params.setSelectedState(stateCode);
            params.setSelectedDistrict(districtCode);
            presenter.loadData(params);
        }
    }

    /**
     * The page size is fixed at 10 by buildSimpleParams rather than taken from the tab.
     */
    private void fetchCuisineList() {
        if (presenter != null && localeUtils != null) {
            presenter.loadData(buildSimpleParams(homeTab.getHomeLink(),
                    localeUtils.getLanguageCode(), getItemTotal(),
                    isRefreshing, page, homeTab.getName(), homeTab.getCode(),
                    "cuisine_list"));
        }
    }

    /**
     * Uses the home link, or the menu link when that is empty, along with the user's district.
     */
    private void fetchSearchList() {
        if (presenter != null && localeUtils != null) {
            String baseUrl = getHomeOrMenuLink();
            presenter.loadData(buildSearchParams(baseUrl,
                    localeUtils.getUserDistrict(), localeUtils.getLanguageCode(),
                    "search_list",
                    getItemTotal(), isRefreshing, page, homeTab.getSubtitle(),
                    homeTab.getFriendlyId()));
        }
    }

    /**
     * The theme is rewritten first, so state, district and city tabs always take the
     * "selected_list" branch. originStamp holds the session id only when the types contain
     * "session", and stays empty otherwise. The district is sent only in the default branch and
     * only for the "state" type, while "food_list" always sends the user's district.
     */
    private void fetchTabList(List<String> types) {
        homeTab.setTheme(resolveTabType(homeTab.getTheme()));
        if (presenter != null && localeUtils != null) {
            String originStamp = "";
            if (types != null && types.size() > 0) {
                if (types.contains("session") && localDatabase != null) {
                    originStamp = localDatabase.getSessionId();
                }
            }
            String baseUrl = getHomeOrMenuLink();
            int spots = countAdItems();
            Logger.debug("page", "****" + page);
            String district = "";
            if (types != null && types.contains("state")) {
                district = localeUtils.getUserDistrict();
            }
            switch (homeTab.getTheme()) {
                case "selected_list":
                    // Copies the LocationStore names into homeTab before building the request.
                    // syncStateName may then replace the home link, which is why this branch reads
                    // getHomeLink directly and not the baseUrl computed above.
                    syncSelectedLocation();
                    syncStateName(homeTab.getShareLink(), homeTab);
                    presenter.loadData(buildFoodParamsWithSession(homeTab.getHomeLink(),
                            homeTab.getShareLink(), homeTab.getWebUrl(),
                            homeTab.getDeepLink(), localeUtils.getLanguageCode(),
                            homeTab.getTheme(), getItemTotal(), isRefreshing,
                            page, homeTab.getPageSize(), originStamp,
                            homeTab.getFriendlyId(), spots));
                    break;
                case "food_list":
                    presenter.loadData(buildApiParams(baseUrl,
                            localeUtils.getUserDistrict(), localeUtils.getLanguageCode(),
                            homeTab.getTheme(),
                            getItemTotal(), isRefreshing, page, homeTab.getPageSize(),
                            originStamp, homeTab.getFriendlyId(), spots));
                    break;
                case "result_list":
                    presenter.loadData(buildFoodParams(baseUrl,
                            homeTab.getShareLink(),
                            homeTab.getWebUrl(),
                            homeTab.getDeepLink(), localeUtils.getLanguageCode(),
                            homeTab.getTheme(),
                            getItemTotal(),
                            isRefreshing, page, homeTab.getPageSize(),
                            originStamp, homeTab.getFriendlyId(), spots));
                    break;
                default:
                    presenter.loadData(buildApiParams(baseUrl,
                            district,
                            localeUtils.getLanguageCode(),
                            "top_news_list",
                            getItemTotal(), isRefreshing, page, homeTab.getPageSize(),
                            originStamp, homeTab.getFriendlyId(), spots));
                    break;
            }
        }
    }

    /**
     * Paired with the removal in onDestroyView. It is called from bindViews, so the listener is
     * added again for each new view.
     */
    private void observeBackStack() {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
        }
    }

    /**
     * The label reads the login caption when a login is required, and "create story" otherwise. A
     * negative position updates the item without notifying the adapter.
     */
    private void updateLoginLabel(LabelItem labelItem, int position) {
        if (localDatabase != null) {
            if (localDatabase.isLoginRequired()) {
                labelItem.setKey(mLogin);
            } else {
                labelItem.setKey(mCreateStory);
            }
            if (position > -1 && itemAdapter != null) {
                itemAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * The city comes from the first city object, and only then is the main header hidden. Without
     * one it falls back to the state's capital. The code is kept only when the query types contain
     * "city". Any exception (a missing state or capital, an empty title list) hides both headers
     * and skips the request. The change-city text is set in every case.
     */
    private void showCityHeader(PreferenceData data) {
        if (isAdded()) {
            try {
                List<PreferenceSubListItem> cities = data.getCityObject();
                String city;
                String code;
                if (cities != null && cities.size() > 0) {
                    city = cities.get(0).getMLTitle().get(0).getText();
                    code = cities.get(0).getCode();
                    mMainHeader.setVisibility(View.GONE);
                } else {
                    PreferenceSubListItem stateObj = data.getStateObj();
                    PreferenceSubListItem capital = stateObj.getCapitalObj();
                    city = capital.getMLTitle().get(0).getText();
                    code = capital.getCode();
                }
                mTxtHeader.setText(city);
                if (hasQueryFilter("city")) {
                    cityCode = code;
                }
                // This issues the request here, once the header is set up.
                fetchCityStateNews();
            } catch (Exception e) {
                hideHeaders();
                Logger.error(TAG, e.getMessage());
            }
            mChangeLocation.setText(mChangeCity);
        }
    }

    /**
     * ApiParams receives the arguments in this order, and the page size is then forced to 10.
     */
    private ApiParams buildSimpleParams(String homeLink, String language,
                                        int itemTotal, boolean isRefreshing,
                                        int page, String friendlyId, String type,
                                        String theme) {
        ApiParams apiParams = new ApiParams(homeLink, language, itemTotal,
                isRefreshing, page,
                friendlyId, type, theme);
        apiParams.setPageSize(10);
        return apiParams;
    }

    /**
     * Each location tab reads back its own name slot: the state goes to shareLink, the district to
     * webUrl and the city to deepLink.
     */
    private void syncSelectedLocation() {
        if (isStateTab()) {
            homeTab.setShareLink(LocationStore.getInstance().getSelectedStateName());
        } else if (isDistrictTab()) {
            homeTab.setWebUrl(LocationStore.getInstance().getSelectedDistrictName());
        } else if (isCityTab()) {
            homeTab.setDeepLink(LocationStore.getInstance().getSelectedCityName());
        }
    }

    /**
     * Returns whether a district title was found, and showStateHeader uses that to pick where the
     * state name goes. An empty district list hides both headers. An exception hides only the text
     * header.
     */
    private boolean showDistrictHeader(List<PreferenceSubListItem> items) {
        // Set before reading the title, so a failure while reading it still counts as shown
        boolean shown = false;
        if (isAdded()) {
            try {
                if (items != null && items.size() > 0 && items.get(0).getMLTitle() != null &&
                        !TextUtils.isEmpty(items.get(0).getCode())) {
                    shown = true;
                    String district = items.get(0).getMLTitle().get(0).getText();
                    if (hasQueryFilter("district")) {
                        districtCode = items.get(0).getCode();
                    }
                    setTxtHeader(district, true);
                } else {
                    setTxtHeader("", false);
                }
            } catch (Exception e) {
                mTxtHeader.setVisibility(View.GONE);
                Logger.error(TAG, e.getMessage());
            }
        }
        return shown;
    }

    /**
     * Hiding the text header also hides the main header. Showing it trims the text.
     */
    private void setTxtHeader(String text, boolean isVisible) {
        if (isVisible) {
            mTxtHeader.setText(text.trim());
            mTxtHeader.setVisibility(View.VISIBLE);
        } else {
            mMainHeader.setVisibility(View.GONE);
            mTxtHeader.setVisibility(View.GONE);
        }
    }

    private void setMainHeader(String text, boolean isVisible) {
        if (isVisible) {
            mMainHeader.setText(text);
            mMainHeader.setVisibility(View.VISIBLE);
        } else {
            mMainHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The districts are read first. With a district D under state S, the main header shows S and
     * the text header shows D. Without a district, S moves into the text header. The state code is
     * kept only for the "state" query type.
     */
    private void showStateHeader(PreferenceData data) {
        if (isAdded()) {
            try {
                PreferenceSubListItem stateObj = data.getStateObj();
                boolean hasDistrict = showDistrictHeader(data.getDistrictObj());
                if (stateObj != null && stateObj.getMLTitle() != null &&
                        stateObj.getMLTitle().size() > 0) {
                    if (hasQueryFilter("state")) {
                        stateCode = stateObj.getCode();
                    }
                    String state = stateObj.getMLTitle().get(0).getText();
                    if (hasDistrict) {
                        setMainHeader(state, true);
                    } else {
                        setTxtHeader(state, true);
                    }
                } else {
                    setMainHeader("", false);
                }
            } catch (Exception e) {
                mMainHeader.setVisibility(View.GONE);
                Logger.error(TAG, e.getMessage());
            }
            mChangeLocation.setText(mChangeState);
        }
    }

    /**
     * In a drawer activity with a tab, this applies the tab's ad unit. Otherwise the two helpers
     * run, and they only reach the activity in a drawer activity.
     */
    private void openPreferenceScreen() {
        if (isDrawerActivity() && homeTab != null) {
            ((BaseDrawerActivity) getActivity()).applyPublisherAd(homeTab.getAdUnitId());
        } else {
            closeDrawerIfNoAdUnit();
            openDrawer();
        }
    }

    /**
     * Sets the drawer activity's bottom-button label, which BottomButtonClickEvent later answers
     * through openPreferenceOrConsult.
     */
    private void openDrawerItem(String label) {
        if (isDrawerActivity()) {
            ((BaseDrawerActivity) getActivity()).applyBottomButtonText(label);
        }
    }

    /**
     * Acts only on a state tab, when the locale is not English (or localeUtils is null) and
     * LocationStore has several states. The key "jk" keeps the current home link, and an empty
     * state page also leaves it unchanged.
     */
    private void syncStateName(String key, FeedItem homeTab) {
        if (isStateTab()) {
            boolean hasCodeList = localeUtils == null || !localeUtils.isEnglish();
            if (hasCodeList && LocationStore.getInstance().hasMultipleStates()) {
                if (!key.equals("jk")) {
                    String deepLink = AppConfig.getInstance().getStatePage(key);
                    if (!TextUtils.isEmpty(deepLink)) {
                        homeTab.setHomeLink(deepLink);
                    }
                }
            }
        }
    }

    /**
     * Location tabs are forced to "selected_list", and other tabs keep their own theme.
     */
    private String resolveTabType(String theme) {
        return isLocationTab() ? "selected_list" : theme;
    }

    private boolean isLocationTab() {
        return isDistrictTab() || isStateTab() || isCityTab();
    }

    /**
     * The backing list and the adapter's copy are both emptied before the redraw, so neither keeps
     * stale rows.
     */
    private void clearItems() {
        if (items != null && itemAdapter != null) {
            items.clear();
            itemAdapter.clearItems();
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no city object, it falls back to the capital's title but keeps the state's code and
     * friendly id. With neither, nothing is added.
     */
    private void addCityItem(PreferenceData source, ArrayList<ShortcutItem> choices) throws NullPointerException {
        if (source.getCityObject() != null && source.getCityObject().size() > 0) {
            PreferenceSubListItem sub = source.getCityObject().get(0);
            choices.add(new ShortcutItem(0, mCity, sub.getCode(),
                    sub.getMLTitle().get(0).getText(), sub.getFriendlyId()));
        } else if (source.getStateObj() != null && source.getStateObj().getCapitalObj() != null) {
            PreferenceSubListItem subList = source.getStateObj();
            PreferenceSubListItem capital = subList.getCapitalObj();
            choices.add(new ShortcutItem(0, mCity, subList.getCode(),
                    capital.getMLTitle().get(0).getText(), subList.getFriendlyId()));
        }
    }

    /**
     * With no district, a placeholder with an empty code and the caption "All" is added.
     */
    private void addDistrictItem(PreferenceData source, ArrayList<ShortcutItem> choices) throws NullPointerException {
        if (source.getDistrictObj() != null && source.getDistrictObj().size() > 0) {
            List<PreferenceSubListItem> items = source.getDistrictObj();
            choices.add(new ShortcutItem(1, mDistrict, items.get(0).getCode(),
                    items.get(0).getMLTitle().get(0).getText(), ""));
        } else {
            choices.add(new ShortcutItem(1, mDistrict, "", "All", ""));
        }
    }

    /**
     * Null without a tab model. TextUtils.equals then returns false, so every is…Tab check is
     * false.
     */
    private String getTabType() {
        return homeTab != null ? homeTab.getLayoutType() : null;
    }

    /**
     * Uses only the first preference entry. The filter type picks the header style, and the header
     * methods fill in the state, city and district codes that fetchCityStateNews sends. The list
     * itself is the tab's own load (showEmptyState), so its sections are not added twice.
     */
    @Override
    public void showPreferences(PreferenceResponseBaseModel response) {
        if (response != null && response.getData() != null) {
            preferences = response.getData().getPreferences();
            if (preferences != null && preferences.size() > 0) {
                PreferenceData preferenceData = preferences.get(0).getData();
                if (TextUtils.equals(homeTab.getFilterType(), "city_filter")) {
                    showCityHeader(preferenceData);
                } else if (TextUtils.equals(homeTab.getFilterType(), "state_filter")) {
                    showStateHeader(preferenceData);
                }
                // Runs for both filter types and also when neither matched.
                showHeader();
            }
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void fillErrorMessage(ApiError2 error) {
        // Errors are ignored while the fragment is not visible. Only the "API_COMMON_VERTICAL"
        // title goes to handleApiError, and every other title goes to the base handler with 2.
        if (error != null && isVisible()) {
            switch (error.getTitle()) {
                case "API_COMMON_VERTICAL":
                    handleApiError(error);
                    break;
                default:
                    handleErrorCode(2, error);
                    break;
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void showData(SectionBuilder data) {
        // A null result or a zero total count is ignored, so an empty page leaves the current list
        // untouched.
        if (data != null && data.getTotalCount() != 0) {
            if (isMyChoiceTab()) {
                hideLoading2();
                if (mChoiceEmptyView != null &&
                        isVisible()) {
                    mChoiceEmptyView.setVisibility(View.GONE);
                    homeTab.setVisible(false);
                }
            }
            if (homeTab != null) {
                // The tab's layout type is used as the footer text.
                data.setFooterText(homeTab.getLayoutType());
            }
            handleListResponse(data);
            Logger.debug("vertical data", "Loaded");
        }
    }

    @Override
    protected boolean isAdEnabled() {
        // True while the presenter reports a load in progress, and false once it is destroyed.
        return presenter != null && presenter.isLoading();
    }

    @Override
    public VerticalFragmentComponent getComponent() {
        return component;
    }

    @Override
    public void showEmpty() {
        notifyAdapterChanged();
    }

    @Override
    public void showProgress3() {
        clearAdapterCache();
    }

    @Override
    protected void fetchData() {
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    /**
     * Resets paging and forgets the codes taken from the preference headers, so the next request
     * is not scoped to the previous selection. The list is then refetched as a pull to refresh
     * does: a pending answer is dropped, and a list hidden by an empty answer shows again.
     */
    @Override
    public void reloadList() {
        page = 0;
        cityCode = null;
        districtCode = null;
        stateCode = null;
        // The list is emptied before the refetch, so the new first page does not follow the old
        // items.
        clearItems();
        fetchData();
        loadData();
    }

    /**
     * Example: location tag "L", section id "12", title "News" gives "L[12]-News Tab". Once
     * localeUtils is null after onDestroyView, the title is empty.
     */
    @Override
    protected String getTitle() {
        String tabLabel = "";
        String tabId = "";
        if (homeTab != null) {
            if (!TextUtils.isEmpty(homeTab.getSectionId())) {
                tabLabel = "[" + homeTab.getSectionId() + "]";
            }
            if (!TextUtils.isEmpty(homeTab.getTitle())) {
                tabId = homeTab.getTitle();
            }
        }
        String title = "";
        if (localeUtils != null) {
            title = localeUtils.getLocationTag() + tabLabel + "-" + tabId + " Tab";
        }
        Logger.debug("SCREEN", title);
        return title;
    }

    @Override
    protected void showEmptyState() {
        // The preference fetch runs next to the list load, not in place of it, and only once per
        // loaded preferences.
        if (preferences == null && preferencePresenter != null && localDatabase != null && homeTab != null
                && isLocationTab()) {
            // the tab's header (place and "change location") comes from the user's saved places
            ApiParams params = new ApiParams("global");
            params.setSessionId(localDatabase.getSessionId());
            preferencePresenter.fetchPreferenceCategories(params);
        }
        if (presenter != null && localeUtils != null && homeTab != null) {
            List<String> types = homeTab.getQueryFilterTypes();
            if (types != null && types.size() > 0) {
                String type = types.get(0);
                // A null first type becomes "", because a switch on a null String throws. It then
                // falls to the default branch.
                if (type == null) {
                    type = "";
                }
                switch (type) {
                    case "cuisine":
                        fetchCuisineList();
                        break;
                    case "q":
                        fetchSearchList();
                        break;
                    default:
                        fetchTabList(types);
                        break;
                }
            } else {
                // A null or empty type list also uses the tab list, and fetchTabList accepts null.
                fetchTabList(types);
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return super.createActivityConfig();
    }

    @Override
    public void onSectionUpdated(CatalogSection2 section2) {
        if (itemLoader != null) {
            itemLoader.updateSection(section2);
        }
    }

    @Override
    protected void handleEvent(Object event) {
        if (event instanceof LoginStatusEvent) {
            updateLabelItem();
        } else if (event instanceof PreferenceNeededEvent) {
            showPreferenceAction();
        } else if (event instanceof BottomButtonClickEvent) {
            openPreferenceOrConsult();
        } else if (event instanceof SelectedFlag) {
            handleSelectedFlag((SelectedFlag) event);
        } else if (event instanceof PreferenceChangedEvent) {
            refreshMyChoice();
        } else if (event instanceof TaggedPair) {
            handleLocationSelected((TaggedPair) event);
        } else if (event instanceof LiveEntry) {
            handleStateSelected((LiveEntry) event);
        } else if (event instanceof RefreshEvent) {
            onPullRefresh();
        } else if (event instanceof SourceHolder && userVisible && getActivity() != null
                && getActivity().getSupportFragmentManager().findFragmentByTag(HoroScopeMainFragment.class.getSimpleName()) == null) {
            // a sign card of the feed in view opens the horoscope screen at that sign; on that
            // screen its own sign cards change the sign in place
            addFragment(HoroScopeMainFragment.newInstance(((SourceHolder) event).getSource()),
                    HoroScopeMainFragment.class.getSimpleName(), true, true);
        } else {
            super.handleEvent(event);
        }
    }

    @Override
    protected void setupViews() {
        component = VerticalFragmentComponentImpl
                .builder()
                .verticalModule(new VerticalModule(this))
                .dataModule(new PreferencePresenterModule(this))
                .cacheModule(new CacheModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        observeBackStack();
    }

    @Override
    public void openFragment(BaseFragment baseFragment) {
        addFragment(baseFragment, VerticalFragment.class.getSimpleName(), true, false);
    }

    /**
     * The first build of the choices only gates the dialog. The dialog receives the list built at
     * its first opening, which its picks update.
     */
    @OnClick
    void onChangeCityClick() {
        if (!canRefresh()) {
            return;
        }
        ArrayList<ShortcutItem> items = buildLocationChoices();
        if (items != null && homeTab != null && preferences != null && !preferences.isEmpty()) {
            PreferenceData preferenceData = preferences.get(0).getData();
            if (locationChoices == null) {
                locationChoices = buildLocationChoices();
            }
            ChangeLocationSelectorDialog selectorDialog = ChangeLocationSelectorDialog.newInstance(
                    locationChoices, homeTab.getFriendlyId(), homeTab.getFilterType());
            selectorDialog.setListener(this);
            addFragment(selectorDialog, ChangeLocationSelectorDialog.class.getSimpleName(),
                    true, false);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }

        if (preferencePresenter != null) {
            preferencePresenter.onDestroy();
            preferencePresenter = null;
        }

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        localDatabase = null;
        localeUtils = null;
        component = null;
        preferences = null;
        mRecyclerView.setAdapter(null);
        mFullScreenErrorView.releaseViews();
        super.onDestroyView();
    }

    @OnClick
    void onFollowNowClick() {
        if (canRefresh()) {
            addFragment(PreferenceFragment.newInstance(3, null), PreferenceFragment.class.getSimpleName(), true, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibleContent();
        Logger.debug("visible", "visible Resume" + getTitle());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible && isVisible() && isResumed()) {
            updateVisibleContent();
        }
    }

    @Override
    public void showPreferenceCategories(PreferenceResponseBaseModel response) {
    }
}
