/*
 * Keeps two lists in step: categories holds the server's CategoryItem objects, and items holds one
 * row per category for the adapter. loadData asks the presenter for categories using buildParams,
 * and showUpdateResult rebuilds both lists from a CategoryList. The select-all switch is derived
 * from categories whenever rows change. Update sends categories to the presenter;
 * onSettingsUpdated then fetches a NotificationTagMap, and showSettings hands it to the tag
 * manager and leaves the screen.
 */
package com.tallatix.android.ui.settings.notification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.catalog.CategoryItem;
import app.catalog.CategoryList;
import app.catalog.NotificationTagMap;
import app.catalog.PagingState;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.databinding.SettingsBindingBase;
import app.event.PayloadHolder;
import app.model.CatalogHolderItem;
import app.notification2.OneSignalTagManager;
import app.pages.FirstTabPage;
import notification.NotificationModule;
import notification.NotificationPresenter;
import notification.NotificationView;
import notification.PushNotificationInjector;
import toolbar.ToolBarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the push notification categories from the server with their state. Each row switches one
 * category, the select-all switch all of them, and Update saves them on the server and sends the
 * device's new tags to the push service.
 */
public class PushNotificationFragment extends BaseFragment implements NotificationView {

    /**
     * Used as the toolbar config's tag.
     */
    private static final String TAG = PushNotificationFragment.class.getSimpleName();

    /**
     * Taken from the binding in bindViews, so it is null until then.
     */
    SwitchCompat mSelectAll;

    /**
     * These package-private fields are set by PushNotificationInjector.inject in setupViews, not
     * in this class.
     */
    NotificationPresenter presenter;
    OneSignalTagManager settingsManager;
    PrefsManager preferences;
    LocaleUtils language;

    /**
     * Built in bindViews over the same list object that items refers to.
     */
    private FirstTabPage adapter;
    /**
     * Row wrappers, one CatalogHolderItem per category, in the same order as categories.
     */
    private List<BaseItemAdapter.ListItem> items;
    private List<CategoryItem> categories;

    /**
     * An empty Bundle is set as arguments; nothing in this class reads it.
     */
    public static PushNotificationFragment newInstance() {
        PushNotificationFragment fragment = new PushNotificationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Language and state of the user, which the category requests are made for.
     */
    private ApiParams buildParams() {
        ApiParams params = new ApiParams();
        // Without a LocaleUtils the params keep their defaults, so requests go out with no
        // language set.
        if (language != null) {
            params.setSelectedLanguage(language.getLanguageCode());
            // The state-or-city field gets the fallback language computed from the current
            // language code.
            params.setmSelectedStateOrCity(language.getFallbackLanguage(language.getLanguageCode()));
        }
        return params;
    }

    /**
     * The select-all switch is on when every category is.
     */
    private void updateSelectAll() {
        // Starting from false on an empty list keeps the switch off when there are no categories.
        // Three categories with one disabled gives true, true, false, so the switch ends up off.
        boolean all = !categories.isEmpty();
        for (CategoryItem category : categories) {
            all &= category.isEnabled();
        }
        mSelectAll.setChecked(all);
    }

    /**
     * Runs after the switch has toggled, so isChecked() is already the new value that every row
     * copies.
     */
    void onSelectAllClicked() {
        for (BaseItemAdapter.ListItem item : items) {
            // The cast assumes every row was built by showUpdateResult; any other ListItem type
            // throws ClassCastException.
            PagingState state = ((CatalogHolderItem) item).getCatalog();
            // Each row gets both its loaded flag and its source's enabled flag, both set to the
            // switch state.
            state.setLoaded(mSelectAll.isChecked());
            state.getSource().setEnabled(mSelectAll.isChecked());
        }
        // One full refresh redraws all the rows after the loop has changed them.
        adapter.notifyDataSetChanged();
    }

    void onUpdateClicked() {
        // Does nothing unless canRefresh() passes and both the presenter and locale have been
        // injected.
        if (canRefresh() && presenter != null && language != null) {
            // Sends the whole categories list with the same language pair that buildParams uses.
            presenter.updateNotificationSettings(categories, language.getLanguageCode(),
                    language.getFallbackLanguage(language.getLanguageCode()), false);
        }
    }

    @Override
    public void showUpdateResult(CategoryList catalog) {
        // Replaces the category list wholesale, so any toggles on the old list are discarded.
        categories = catalog.getItems();
        // items is cleared and refilled rather than reassigned, so the list object given to the
        // adapter in bindViews is the one that changes.
        items.clear();
        for (CategoryItem category : categories) {
            PagingState state = new PagingState();
            state.bindSource(category);
            CatalogHolderItem item = new CatalogHolderItem();
            item.setCatalog(state);
            items.add(item);
        }
        // Called after the rebuild, so the switch reflects the new categories. A null catalog list
        // would fail at the loop.
        adapter.notifyDataSetChanged();
        updateSelectAll();
    }

    /**
     * The saved categories decide the device's tags, which are fetched again to be sent.
     */
    @Override
    public void onSettingsUpdated() {
        // The reply reaches showSettings.
        presenter.fetchPreferences(buildParams());
    }

    @Override
    public void showSettings(NotificationTagMap preferences) {
        if (settingsManager != null) {
            // The parameter preferences (tag map) shadows the field; this.preferences is the
            // PrefsManager passed as the second argument.
            settingsManager.syncTagsAndMark(preferences, this.preferences);
        }
        // Leaves the screen even when no tag manager was injected.
        popFragment();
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
    public ToolBarConfig createActivityConfig() {
        // Type 12 shows the push on/off switch in the toolbar.
        return new ToolBarConfig(TAG, 12, getString(R.string.push_notification));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_push_notification;
    }

    @Override
    protected void setupViews() {
        // The component is built on the app component with a module around this view, so the
        // presenter can report back here.
        PushNotificationInjector injector = new PushNotificationComponent(new NotificationModule(this),
                BaseApplication.getInstance().getAppComponent());
        injector.inject(this);
    }

    @Override
    protected void bindViews(View view) {
        // Both lists are created fresh on every view bind, so rows from a previous view are not
        // kept.
        items = new ArrayList<>();
        categories = new ArrayList<>();
        adapter = new FirstTabPage(items, "");
        SettingsBindingBase binding = (SettingsBindingBase) viewBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        mSelectAll = binding.toggle;
        mSelectAll.setOnClickListener(v -> onSelectAllClicked());
        // Tapping the header row clicks the switch, which toggles it and runs onSelectAllClicked.
        binding.headerLayout.setOnClickListener(v -> mSelectAll.performClick());
        binding.actionButton.setOnClickListener(v -> onUpdateClicked());
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            // Skipped if injection has not provided a presenter.
            presenter.fetchItems(buildParams());
        }
    }

    /**
     * A row's switch changed one category.
     */
    @Override
    protected void handleEvent(Object event) {
        // Events that arrive before bindViews find categories null and are ignored; any
        // PayloadHolder event triggers a full recount.
        if (event instanceof PayloadHolder && categories != null) {
            updateSelectAll();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the base class tears the view down.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
