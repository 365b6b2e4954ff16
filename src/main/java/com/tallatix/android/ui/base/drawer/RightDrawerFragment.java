/*
 * Drives a right-hand drawer with a profile header, a language row and an expandable menu whose
 * clicks become event-bus posts. onHomeUpdated copies rows from RightMenuStore into menuGroups,
 * and setupMenu appends three fixed rows and builds a fresh DrawerListAdapter over that same list.
 * The adapter, the list callbacks in MenuClickListener and toggleGroup all read menuGroups by
 * position, so list positions map straight to rows. bindViews must create menuGroups first,
 * because onHomeUpdated does nothing while it is null. Header clicks and menu clicks post
 * IndexHolder(1), the event closeRightDrawer sends. onDestroyView clears the shared state.
 */
package com.tallatix.android.ui.base.drawer;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.weather.WeatherResult;
import com.tallatix.android.ui.home.basehome.BaseHomeFragment;
import com.tallatix.android.ui.innertab.CatalogResultListingActivity;
import com.tallatix.android.ui.innertab.InnerTabActivity;
import com.tallatix.android.ui.user.profile.userprofile.UserProfileFragment;

import app.catalog.CatalogRow;
import app.catalog.PreferenceSubItem;

import analytics2.AnalyticsConstants;

import app.core.AdManager;
import com.tallatix.android.application.FontManager;
import app.core.ImageLoader;
import app.core.ViewUtils;

import app.event.CountHolder;
import app.event.IndexHolder;
import app.event.LabelCode;
import app.event.NamedId;
import app.event.OwnedEntry;
import app.event.LoginStatusEvent;
import app.event.ProfileUpdateEvent;
import event.DrawerRefreshEvent;

import app.store.RightMenuStore;

import toolbar.ToolBarConfig;

import app.logging.Logger;

import storage.LocalDatabase;

import preferences.PreferenceManager2;

import menu.GroupToggleListener;
import drawer.DrawerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RightDrawerFragment extends BaseHomeFragment {
    private final static String TAG3 = RightDrawerFragment.class.getName();

    /**
     * This field and the three other injected fields are set by RightDrawerFragmentMembersInjector
     * when setupViews calls inject. onDestroyView clears them again.
     */
    AdManager navigator2;

    ViewUtils drawerPresenter;

    ImageLoader drawerInteractor;

    @BindView(R.id.progress_bar_base)
    ProgressBar mProgressBar;

    @BindView(R.id.elv_menu_list)
    ExpandableListView mMenuListView;

    @BindView(R.id.language_container)
    RelativeLayout mLangContainer;

    @BindView(R.id.profile_header)
    FrameLayout mProfContainer;

    @BindView(R.id.tv_selected_language)
    TextView mSelectedLanguageView;

    @BindView(R.id.tv_state)
    TextView mStateView;

    @BindView(R.id.txt_change_language)
    TextView mChangeLanguage;

    @BindView(R.id.tv_profile_name)
    TextView mProfileName;

    @BindView(R.id.iv_profile_pic)
    ImageView mProfilePic;

    @BindDimen(R.dimen.right_drawer_parent_item_padding)
    int mDrawerItemBottomPadding;

    @BindString(R.string.notifications)
    String mNotificationsTitle;
    @BindString(R.string.cricket_live)
    String mCricketLive;
    @BindString(R.string.settings)
    String mSettingTitle;

    /**
     * Backs the adapter and is read by index in both list callbacks. It is created in bindViews,
     * filled in onHomeUpdated and set to null in onDestroyView.
     */
    private List<CatalogRow> menuGroups;
    private MenuClickListener menuClickListener;

    // expands or collapses the group reported by the adapter
    private GroupToggleListener groupToggleListener = new GroupToggleListener() {
        @Override
        public void onGroupClick(int position) {
            toggleGroup(position);
        }
    };

    private DrawerListAdapter menuAdapter;
    LocalDatabase preferenceStore;

    private void showDrawerContainers() {
        // The header and language row are only made visible while the fragment is attached to its
        // activity.
        if (isAdded()) {
            mProfContainer.setVisibility(View.VISIBLE);
            mLangContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addMenuItems() {
        // The third argument is the column code that onGroupClick switches on: 3 for the
        // notifications row, 5 for the cricket row and 1 for settings. All take the branch that
        // posts a CountHolder carrying that code.
        menuGroups.add(new CatalogRow(mNotificationsTitle, mNotificationsTitle, 3, "notifications_tab"));
        CatalogRow cricketLiveGroup = new CatalogRow(mCricketLive, mCricketLive, 5,"cricket_live_tab");
        menuGroups.add(cricketLiveGroup);
        CatalogRow settingsGroup = new CatalogRow(mSettingTitle, "Settings", 1,"settings_tab");
        menuGroups.add(settingsGroup);
    }

    @OnClick({R.id.profile_header})
    void onLoginProfileContainerClick() {
        // The drawer-close event is posted before either screen is opened. The view binding calls
        // this through a debouncing click listener.
        closeRightDrawer();
        // A guest signs in here; a signed-in user sees the profile
        if (preferenceStore != null && preferenceStore.isLoggedIn()) {
            addFragment(new UserProfileFragment(), UserProfileFragment.class.getSimpleName(), true, true);
        } else {
            openLogin();
        }
    }

    /**
     * The header shows the signed-in user's name and picture.
     */
    private void showProfileHeader() {
        // When preferenceStore is null the header is left as it is. The picture loads only when a
        // loader was injected and the URL is non-null, so otherwise the previous image stays.
        if (preferenceStore != null && preferenceStore.isLoggedIn()) {
            mProfileName.setText(preferenceStore.getUserName());
            if (drawerInteractor != null && preferenceStore.getProfileImageUrl() != null) {
                drawerInteractor.loadCircleProfile(getActivity(), preferenceStore.getProfileImageUrl(), false, mProfilePic, ImageLoader.ImageTransform.NONE);
            }
        } else if (preferenceStore != null) {
            mProfileName.setText(null);
            mProfilePic.setImageDrawable(null);
        }
    }

    private void closeRightDrawer() {
        // If the bus is missing or unregistered, nothing is posted and the call silently does
        // nothing.
        if (eventBus != null && eventBus.isRegistered()) {
            eventBus.post(new IndexHolder(1));
        }
    }

    private void finishIfInnerActivity() {
        // Only these two host activities are finished; in any other host the click leaves the
        // activity running.
        if (getActivity() instanceof CatalogResultListingActivity || getActivity() instanceof InnerTabActivity) {
            getActivity().finish();
        }
    }

    private String getSelectedLanguageName() {
        // Returns an empty string when no selection exists for key 2, so the state view then shows
        // blank text.
        final PreferenceSubItem preferenceSubItem =
                PreferenceManager2.getInstance().getSelectedLocation(2);
        if (preferenceSubItem != null) {
            return preferenceSubItem.getName();
        }
        return "";
    }

    /**
     * Keeps at most one group open. With four groups and group 2 open, toggling 2 collapses it,
     * while toggling 1 expands 1 and collapses 0, 2 and 3. It does nothing before an adapter
     * exists.
     */
    private void toggleGroup(int position) {
        if (menuAdapter != null) {
            for (int i = 0; i < menuAdapter.getGroupCount(); i++) {
                if (i == position) {
                    if (mMenuListView.isGroupExpanded(i)) {
                        mMenuListView.collapseGroup(i);
                    } else {
                        mMenuListView.expandGroup(i);
                    }
                } else {
                    mMenuListView.collapseGroup(i);
                }
            }
        }
    }

    /**
     * Each call appends the three fixed rows to menuGroups and replaces the adapter. Listeners are
     * attached only when the list view is bound.
     */
    private void setupMenu() {
        addMenuItems();
        menuAdapter = new DrawerListAdapter(getContext(), menuGroups,
                groupToggleListener);
        if (mMenuListView != null) {
            mMenuListView.setAdapter(menuAdapter);
            setupListeners();
        }
    }

    private void setupListeners() {
        menuClickListener = new MenuClickListener();
        mMenuListView.setOnGroupClickListener(menuClickListener);
        mMenuListView.setOnGroupCollapseListener(menuClickListener);
        mMenuListView.setOnGroupExpandListener(menuClickListener);
        mMenuListView.setOnChildClickListener(menuClickListener);
    }

    private void updateStateView() {
        // For the "en" language code the state view keeps whatever text the layout gave it.
        if (!PreferenceManager2.getInstance().getLanguage().getCode().equals("en")) {
            mStateView.setText(getSelectedLanguageName());
        }
    }

    private void updateChangeLanguageText() {
        if (!PreferenceManager2.getInstance().getLanguage().getCode().equals("en")) {
            // Appends to the view's existing text rather than replacing it.
            mChangeLanguage.append(getString(R.string.change_language_english_only_text));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_right_drawer;
    }

    @Override
    protected void bindViews(View rootView) {
        // menuGroups is created here so that onHomeUpdated, which skips a null list, has somewhere
        // to put the rows.
        updateStateView();
        updateChangeLanguageText();
        menuGroups = new ArrayList<>();
        FontManager.getInstance().applyToTextView(mChangeLanguage, 1);
        showProfileHeader();
    }


    @Override
    protected void loadData() {
        loadRightMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading2() {
        // The progress bar is shown before the base class handles loading.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        super.showLoading2();
    }

    @Override
    protected void onHomeUpdated() {
        // For example, if the store returns 6 rows, any old rows are cleared, the 6 are added and
        // setupMenu appends 3, so the new adapter holds 9 rows. A null result leaves the drawer
        // unchanged.
        List<CatalogRow> menuItems = RightMenuStore.getInstance().getMenuItems();
        if (menuItems != null && menuGroups != null) {
            if (menuAdapter != null && menuGroups != null) {
                // On a refresh after the first, the rows shown so far are dropped first.
                menuGroups.clear();
                menuAdapter.notifyDataSetChanged();
            }
            menuGroups.addAll(menuItems);
            showDrawerContainers();
            setupMenu();
            showSelectedLanguage();
        }
    }

    @Override
    public void onWeatherLoaded(WeatherResult weatherResult) {

    }

    @Override
    public void onBannerLoaded(BannerResult bannerResult) {

    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @OnClick({R.id.txt_change_language})
    void onChangeLanguageClick() {
        closeRightDrawer();

        if (eventBus != null && eventBus.isRegistered()) {
            eventBus.post(new LabelCode(2, AnalyticsConstants.MENU_SCREEN));
            // The label is MENU_SCREEN, a pipe, and the change-language text with every "\n "
            // removed, so text split over two lines is logged as a single line. Nothing is posted
            // or tracked while the bus is unregistered.
            trackEvent(AnalyticsConstants.MENU_SCREEN + "|" + getString(R.string.change_language_english_only_text).replace("\n ", ""));
        }
    }

    private void showSelectedLanguage() {
        String language = PreferenceManager2.getInstance().getLanguage().getName();
        // Any exception from setting the text is logged rather than thrown.
        try {
            mSelectedLanguageView.setText(language);
        }catch (Exception e){
            Logger.error(TAG3,e.getMessage());
        }
    }

    @Override
    protected void handleEvent(Object o) {
        // DrawerRefreshEvent is matched but changes nothing. Login and profile events redraw the
        // header from preferenceStore.
        if (o instanceof DrawerRefreshEvent) {
        } else if (o instanceof LoginStatusEvent || o instanceof ProfileUpdateEvent) {
            showProfileHeader();
        }
    }

    @Override
    public void onDestroyView() {
        // References are dropped before the base teardown, so the fragment keeps none of them once
        // its view is gone. With menuGroups null, a later onHomeUpdated becomes a no-op.
        navigator2 = null;
        drawerPresenter = null;
        preferenceStore = null;
        menuGroups = null;
        menuClickListener = null;
        menuAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void hideLoading2() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        super.hideLoading2();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        getComponent().inject(this);
    }
    private void trackEvent(String label) {
        // When homeTabHelper is null the click is not logged.
        if (homeTabHelper != null) {
            homeTabHelper.logMenuClick(label);
        }
    }

    /**
     * One instance serves all four list callbacks; the collapse and expand callbacks do nothing.
     */
    private class MenuClickListener implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
            ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
            // When the bus is unavailable or the position is past the end of menuGroups, only the
            // host activity is finished.
            if (eventBus != null && eventBus.isRegistered() && groupPosition < menuGroups.size()) {
                CatalogRow group = menuGroups.get(groupPosition);
                trackEvent(AnalyticsConstants.MENU_SCREEN + "|" + group.getTitle());
                switch (group.getColumns()) {
                    // Column code 2 closes the drawer and finishes an inner host without posting
                    // any other event.
                    case 2:
                        closeRightDrawer();
                        finishIfInnerActivity();
                        break;
                    case 1:
                    case 3:
                    case 5:
                        closeRightDrawer();
                        eventBus.post(new CountHolder(group.getColumns()));
                        finishIfInnerActivity();
                        break;

                    default:
                        // open the group's menu link
                        eventBus.post(new NamedId(groupPosition, group.getMenuLink()));
                        // Unlike closeRightDrawer, this posts IndexHolder(1) without re-checking
                        // registration, and only after the NamedId.
                        eventBus.post(new IndexHolder(1));
                        finishIfInnerActivity();
                }
            }else{
                finishIfInnerActivity();
            }
            // Returning true consumes the click, so the list never expands groups on its own; only
            // toggleGroup, reached through the adapter's GroupToggleListener or a child click,
            // does that.
            return true;
        }

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            // Positions are used without a bounds check, unlike in onGroupClick.
            final CatalogRow group = menuGroups.get(groupPosition);
            final CatalogRow.ChildItem child = group.getChildren().get(childPosition);
            RightDrawerFragment.this.trackEvent(AnalyticsConstants.MENU_SCREEN + "|" + group.getTitle() + "|" + child.getDisplayTitle());
            // collapse group being clicked
            toggleGroup(groupPosition);

            // post event and close drawer
            if (eventBus != null && eventBus.isRegistered()) {
                eventBus.post(new OwnedEntry(group, child));
                eventBus.post(new IndexHolder(1));
                // Returns true only when both events were posted. Otherwise the host may be
                // finished and false is returned.
                return true;
            } else {
                finishIfInnerActivity();
            }

            return false;
        }

        @Override
        public void onGroupCollapse(int groupPosition) {

        }

        @Override
        public void onGroupExpand(int groupPosition) {

        }
    }
}
