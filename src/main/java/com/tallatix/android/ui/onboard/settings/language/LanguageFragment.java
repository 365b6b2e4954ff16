/*
 * Lets the user pick an app language, resolves the matching region, then requests and applies
 * preferences. A LanguageSelectedEvent stores the choice and asks ApiService2 for regions.
 * onRegionsLoaded accepts a single region and fetches preferences, reports an error when there are
 * none, and opens StateSelectionFragment when there are several. A FeedEntry event supplies a
 * state name and also fetches preferences. When showPreferenceCategories is called, it saves the
 * response, logs analytics, switches the app language and updates the activity. The screen type
 * from the arguments decides header versus toolbar, and whether request data comes from saved
 * preferences or the current selection store.
 */
package com.tallatix.android.ui.onboard.settings.language;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import app.catalog.Label;
import com.tallatix.android.io.model.preference.PreferenceBaseUserModel;
import com.tallatix.android.io.model.preference.PreferenceData;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.io.model.preference.PreferenceUserModel;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;

import analytics2.AnalyticsEvent;
import app.bus.EventBus;
import app.catalog.ItemCollection;
import app.catalog.LanguageTitleList;
import app.catalog.PreferenceSubItem;
import app.location2.CityDistrictModule;
import storage.LocalDatabase;
import app.event.FeedEntry;
import event.LanguageSelectedEvent;
import app.onboard.language.LanguageContract;
import app.onboard.language.LanguageInjector;
import app.onboard.language.LanguageItems;
import app.onboard.language.LanguageView;
import app.model.LinkItem;
import preferences.PreferenceManager2;
import app.preference.ui.PreferenceDataView;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterView;
import app.region.ApiService2;
import app.region.RegionDataCallback;
import app.store.PreferenceSelectionStore;
import toolbar.ToolBarConfig;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment extends BaseFragment implements LanguageContract, RegionDataCallback,
        PreferenceDataView {

    private static final String TAG = LanguageFragment.class.getSimpleName();
    /**
     * Shared by every instance and reset to empty by newInstance. A non-empty code makes bindViews
     * replay that selection, and makes the next single-region result clear both values instead of
     * loading preferences.
     */
    public static String pendingCode = "";
    public static String pendingText = "";
    /**
     * Package-visible and not assigned here except to null. onDestroyView calls its onDestroy and
     * clears it, after which loadData does nothing.
     */
    LanguageView presenter;

    @BindView(R.id.header)
    View mViewHeader;

    @BindView(R.id.language_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.common_toolbar_language)
    CommonToolBar mCommonToolBar;

    @BindViews({R.id.lang_header1, R.id.lang_header2, R.id.lang_header3})
    EBharatTextView[] mTxtHeader;

    EventBus preferenceStore;
    /**
     * Region lookup used by sendSelection; while it is null, selecting a language sends no
     * request.
     */
    ApiService2 listener;

    @BindString(R.string.select_language)
    String mToolBarTitle;

    private LanguageInjector component;

    private int screenType;
    private LanguageItems adapter;

    /**
     * loadPreferences dereferences this directly, so it must be set before any single-region
     * result or FeedEntry arrives.
     */
    PreferencePresenterView apiPresenter;
    /**
     * Backing list of the adapter. setupRecycler creates it and onDestroyView nulls it, so
     * showLanguages silently drops titles outside that window.
     */
    private List<BaseItemAdapter.ListItem> items;
    private String selectedLanguageCode;

    /**
     * userCode and userRegion hold the language code and district read from navigator in
     * bindViews. They stay null when navigator is null, which disables the analytics calls that
     * require them.
     */
    private String userCode;
    /**
     * Set only from a LanguageSelectedEvent in handleEvent.
     */
    private String selectedCode;
    private String selectedState;
    private String clickPosition;
    private String userRegion;
    /**
     * Screen type and click position travel in the arguments and are read back in readArguments;
     * clearing the static pending values here means a new screen starts with no selection to
     * replay.
     */
    public static LanguageFragment newInstance(int screenType, String position) {
        pendingCode = "";
        pendingText = "";
        Bundle args = new Bundle();
        args.putInt("SCREEN_TYPE", screenType);
        args.putString("click_position", position);
        LanguageFragment fragment = new LanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLanguages(List<LanguageTitleList.LanguageTitle> languageList) {
        // Each title is wrapped in a LinkItem for the adapter. New titles are appended after
        // earlier ones rather than replacing them.
        for (LanguageTitleList.LanguageTitle language : languageList) {
            LinkItem link = new LinkItem();
            link.setLink(language);
            if (items != null)
                items.add(link);
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onRegionsLoaded(ItemCollection catalog, int index) {
        // A null catalog is ignored: nothing is stored and no screen opens.
        if (catalog != null) {
            PreferenceSelectionStore.getInstance().setCatalog(catalog);
            List<ItemCollection.CatalogEntry> selection = catalog.getEntries();

            // Dispatches on the number of entries. Exactly one entry is saved as the selection at
            // index and normally triggers a preference request. Zero entries reports an empty
            // ApiError2 through handleErrorCode. Two or more entries, or a null entry list, open
            // StateSelectionFragment so the user can pick.
            if (selection != null) {
                int size = selection.size();
                if (size == 1) {
                    PreferenceSelectionStore.getInstance().setSelection(index, selection);
                    // While a pending selection is outstanding, both pending values are cleared
                    // and no preference request is sent for this result.
                    if (!pendingCode.equals("")) {
                        pendingCode = "";
                        pendingText = "";
                    } else {
                        loadPreferences();
                    }
                } else if (size == 0) {
                    handleErrorCode(1, new ApiError2());
                } else {
                    openStateSelection(catalog);
                }
            } else {
                openStateSelection(catalog);
            }
        }
    }

    @Override
    public void showError(ApiError2 error) {
        if (error != null) {
            handleErrorCode(1, error);
        }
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
     * Builds a new LocalDatabase on each call to read the session id that is sent with preference
     * requests.
     */
    public String getSourceKey() {
        return new LocalDatabase().getSessionId();
    }

    @Override
    public LanguageInjector getInjector() {
        return component;
    }

    /**
     * The response is saved first. Then the four analytics helpers use the language and state
     * fields collected so far, and only after that does the app language switch and the activity
     * receive the screen type.
     */
    @Override
    public void showPreferenceCategories(PreferenceResponseBaseModel response) {
        PreferenceManager2.getInstance().savePreferenceResponse(response);
        submitLocation();
        submitStateSelection();
        saveUserSelection();
        checkSelectionMatch();
        BaseApplication.getInstance().changeLanguage();
        setActivityStatus(screenType);
    }

    /**
     * Left empty, so this callback has no effect on this screen.
     */
    @Override
    public void showPreferences(PreferenceResponseBaseModel response) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_language_selection;
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null && getArguments().containsKey("SCREEN_TYPE")) {
            screenType = getArguments().getInt("SCREEN_TYPE");
        }
        if (getArguments() != null && getArguments().containsKey("click_position")) {
            clickPosition = getArguments().getString("click_position");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // Returns null; bindViews sets up the toolbar itself when it is shown.
        return null;
    }

    @Override
    protected void handleEvent(Object event) {
        // Records selectedCode for the analytics helpers before handling the choice, since
        // onLanguageSelected stores only selectedLanguageCode.
        if (event instanceof LanguageSelectedEvent) {
            LanguageSelectedEvent selection = (LanguageSelectedEvent) event;
            selectedCode = selection.getCode();
            onLanguageSelected(selection);
        } else if (event instanceof FeedEntry) {
            FeedEntry entry = (FeedEntry) event;
            selectedState = entry.getAuthor();
            loadPreferences();
        }
    }

    @Override
    protected void setupViews() {
        // All three modules receive this fragment as their callback target. getInjector returns
        // the built LanguageInjector, and onDestroyView drops it.
        component = LanguageComponent.builder()
                .module(new LanguageModule(this))
                .dataModule(new CityDistrictModule(this))
                .repository(new PreferencePresenterModule(this))
                .appComponent(BaseApplication.getInstance().getComponent())
                .build();

        component.injectFragment(this);
    }

    @Override
    protected void bindViews(View view) {

        // Screen type 1 shows the onboarding header instead of the toolbar
        boolean boundingCheck=screenType == 1;

        mViewHeader.setVisibility(boundingCheck? View.VISIBLE:View.GONE);
        if (!boundingCheck) {
            mCommonToolBar.setVisibility(View.VISIBLE);
            mCommonToolBar.setup(new ToolBarConfig(TAG, mToolBarTitle));
        }
        if(navigator!=null) {
         userCode=   navigator.getLanguageCode();
         userRegion=   navigator.getUserDistrict();
        }
        applyHeaderFont();
        // A non-empty pending code is applied as if it had been selected, which stores it and
        // requests regions; selectedCode is not set on this path.
        if (!pendingCode.equals("")) {
            onLanguageSelected(new LanguageSelectedEvent(pendingCode, pendingText));
        }
        setupRecycler();
        applyHeaderState(boundingCheck);
    }

    /**
     * Marks the bounce screen for analytics only on the onboarding variant; nothing happens when
     * homeTabHelper is null.
     */
    private void applyHeaderState(boolean isFirstScreen) {
        if (homeTabHelper != null) {
            if (isFirstScreen) {
                homeTabHelper.setBounceScreen(AnalyticsEvent.LANGUAGE_SELECTION);
            }
        }
    }

    private void applyHeaderFont() {
        // Every header text view gets the same fixed English font setting, whichever language is
        // chosen.
        for (EBharatTextView textView : mTxtHeader) {
            FontManager.getInstance().applyToTextViewWithLanguage(textView,
                    0, "en");
        }
    }

    private void setupRecycler() {
        // Creates a new list and adapter on every bind, so titles shown earlier are not carried
        // over. The cast holds because items is created as an ArrayList on the line above.
        items = new ArrayList<>();
        adapter = new LanguageItems((ArrayList<BaseItemAdapter.ListItem>) items, TAG);
        Context context = getContext();
        // Without a context the adapter is created but never attached, so the list stays empty on
        // screen.
        if (context != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
            DividerItemDecoration dividerItemDecoration = new
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            //setup Divider in recycler
            Drawable divider = ContextCompat.getDrawable(context, R.drawable.language_list_divider);
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider);
            }

            //add divider
            mRecyclerView.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * Stores the choice as the primary selection, which buildPreferenceParams reads on screens
     * other than type 3, then requests its regions.
     */
    private void onLanguageSelected(LanguageSelectedEvent selection) {
        selectedLanguageCode = selection.getCode();
        PreferenceSelectionStore.getInstance().setPrimarySelection(selection);
        sendSelection(selectedLanguageCode);
    }

    private void sendSelection(String selectedLanguageCode) {
        if (canRefresh() && listener != null) {
            // Both language arguments carry the same code, because the parameter shadows the field
            // and onLanguageSelected has just set the field to that value. The request is skipped
            // when canRefresh() is false.
            listener.fetchRegionsAllStates(2, this.selectedLanguageCode, selectedLanguageCode, false);
        }
    }

    @Override
    public void onDestroyView() {

         /*Clear references*/
        if (presenter != null) {
            // The presenter is told to tear down before the reference is dropped.
            presenter.onDestroy();
            presenter = null;
        }

        adapter = null;
        component = null;
        items = null;
        preferenceStore=null;
        super.onDestroyView();
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void openStateSelection(ItemCollection catalog) {
        // Opens the state list only while refresh is allowed and the fragment has an activity,
        // which is cast to BaseActivity. The chosen language code is passed along with the
        // catalog.
        if (canRefresh() && getActivity() != null) {
            StateSelectionFragment fragment =
                    StateSelectionFragment.newInstanceWithRegion(screenType, catalog, selectedLanguageCode);
            ((BaseActivity) getActivity()).addFragment(fragment, StateSelectionFragment.class.getSimpleName(),
                    true, false);
        }
    }

    /**
     * Logs a language change only when the old code, the new code and the click position are all
     * non-empty. For example, a screen opened without a click position logs nothing.
     */
    private void submitLocation() {
        if (homeTabHelper != null &&!TextUtils.isEmpty(userCode) &&
                !TextUtils.isEmpty(selectedCode)&&
                !TextUtils.isEmpty(clickPosition)) {


            homeTabHelper.logChangeLanguage(userCode, selectedCode, clickPosition);
        }
    }

    /**
     * The state-change log follows the same rule: old district, new state and click position must
     * all be non-empty. It therefore stays silent until a FeedEntry has supplied selectedState.
     */
    private void submitStateSelection() {
        if (homeTabHelper != null && !TextUtils.isEmpty(selectedState) &&
                !TextUtils.isEmpty(userRegion)&&!TextUtils.isEmpty(clickPosition)) {
            homeTabHelper.logChangeState(userRegion, selectedState,clickPosition);
        }
    }

    /**
     * Unlike the two helpers above, this logs even when either code is null.
     */
    private void saveUserSelection() {
        if (homeTabHelper != null) {
            homeTabHelper.logLanguageSwitch(userCode, selectedCode);
        }
    }

    /**
     * Logs only when the picked language equals the one navigator already reported, e.g. "hi"
     * chosen while userCode is "hi".
     */
    private void checkSelectionMatch() {
        if (userCode != null && userCode.equals(selectedCode) && homeTabHelper != null) {
            homeTabHelper.logLinkOpen(userRegion, selectedState, userCode);
        }
    }

    /**
     * Called after a single-region result or a FeedEntry, with "global" as the title.
     */
    private void loadPreferences() {
        apiPresenter.fetchPreferences(buildPreferenceParams("global"));
    }
    /**
     * Worked case for screen type 2: the city and district lists come from store items 0 and 1.
     * The state is the secondary selection when present, and the language is the primary
     * selection. The title is the given source, and all of this is wrapped in ApiParams with the
     * session id.
     */
    private ApiParams buildPreferenceParams(String source) {
        PreferenceBaseUserModel baseModel = new PreferenceBaseUserModel();
        baseModel.setAuthToken("YOUR_AUTH_TOKEN");
        PreferenceUserModel userModel = new PreferenceUserModel();
        userModel.setTitle(source);

        PreferenceData preferenceData = new PreferenceData();
        preferenceData.setCityObject(buildSubList(0));
        preferenceData.setDistrictObj(buildSubList(1));
        // Only the selection-store path can yield null here; the saved-preferences path goes
        // through toSubListItem, which dereferences its argument first.
        PreferenceSubListItem selectedState = selectedState();
        if (selectedState != null)
            preferenceData.setStateObj(selectedState);
        preferenceData.setLanguageObj(selectedLanguage());
        userModel.setPreferenceData(preferenceData);

        baseModel.setPreferenceUserModel(userModel);
        return new ApiParams(getSourceKey(), baseModel);
    }


    // Screen type 3 takes the values from the saved preferences, other screens from the current selection
    private PreferenceSubListItem selectedLanguage() {
        if (screenType == 3) {
            PreferenceSubItem selectedLanguage =
                    PreferenceManager2.getInstance().getLanguage();
            return toSubListItem(selectedLanguage);

        } else {
            return PreferenceSelectionStore.getInstance().getPrimarySelection();
        }
    }

    /**
     * Builds a single label whose code is the saved app language and whose text is the item's
     * name. PreferenceManager2 must therefore hold a saved language, since getLanguage() is
     * dereferenced.
     */
    private List<Label> buildTitleList(PreferenceSubItem item) {
        List<Label> titles = new ArrayList<>();
        Label en = new Label();
        en.setCode(PreferenceManager2.getInstance().getLanguage().getCode());
        en.setText(item.getName());
        titles.add(en);
        return titles;
    }


    /**
     * Index 0 feeds the city list and index 1 the district list in buildPreferenceParams. Screen
     * type 3 converts each saved item; other screens return the store's list for that index as it
     * is.
     */
    private List<PreferenceSubListItem> buildSubList(int position) {
        List<PreferenceSubListItem> list = new ArrayList<>();
        if (screenType == 3) {
            List<PreferenceSubItem> prefList = PreferenceManager2.getInstance().getPreferenceItems(position);
            for (PreferenceSubItem item : prefList) {
                PreferenceSubListItem subListItem = toSubListItem(item);
                list.add(subListItem);
            }
            return list;
        } else {
            list = PreferenceSelectionStore.getInstance().getItems(position);
        }
        return list;
    }

    private PreferenceSubListItem selectedState() {
        if (screenType == 3) {
            PreferenceSubItem selectedState =
                    PreferenceManager2.getInstance().getSelectedLocation(2);
            return toSubListItem(selectedState);

        } else {
            // The store's secondary selection may be null, which buildPreferenceParams tolerates.
            return PreferenceSelectionStore.getInstance().getSecondarySelection();
        }
    }

    /**
     * Copies the code and friendly id, and replaces the titles with the single-label list from
     * buildTitleList. Despite the parameter name, it converts languages and list items as well.
     */
    private PreferenceSubListItem toSubListItem(PreferenceSubItem selectedState) {
        PreferenceSubListItem item = new PreferenceSubListItem();
        item.setCode(selectedState.getCode());
        item.setMLTitle(buildTitleList(selectedState));
        item.setFriendlyId(selectedState.getFriendlyId());
        return item;
    }
}
