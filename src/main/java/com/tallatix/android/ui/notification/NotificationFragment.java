/*
 * Shows the user's notifications in a vertical list, with a toolbar that switches between a plain
 * title and a title with a right-hand action. setupViews injects dependencies, bindViews creates
 * the backing list and adapter, and loadData asks the presenter for notifications in the current
 * language. The presenter answers through the NotificationView callbacks. showNotifications
 * appends items and switches to the action toolbar, while showEmpty and any non-null error clear
 * the list, show the empty container and restore the plain toolbar. Most methods do nothing until
 * bindViews has created the list and adapter.
 */
package com.tallatix.android.ui.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.model.ChildItem;
import app.model.TypedChildItem;

import java.util.ArrayList;
import java.util.List;

import app.core.LocaleUtils;

import app.catalog.CatalogItemData;
import app.catalog.NotificationList;

import app.notification3.NotificationModule;
import app.notification3.NotificationPresenter;
import app.notification3.NotificationTabs;
import app.notification3.NotificationView;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

public class NotificationFragment extends BaseFragment implements NotificationView {


    private static final String TAG = NotificationFragment.class.getSimpleName();

    @BindString(R.string.notifications)
    String mToolbarTitle;

    @BindView(R.id.recycler_view_notification)
    RecyclerView mRecyclerView;

    @BindView(R.id.lay_no_notification_container)
    LinearLayout mNoNotificationContainer;

    /**
     * Filled in by the component's injection and left package-private so the members injector can
     * assign it. While it is null, loadData and the toolbar action do nothing.
     */
    NotificationPresenter presenter;


    private NotificationTabs adapter;
    /**
     * The adapter is given this same list instance, so adding to or clearing it here changes what
     * the adapter shows. The notify call after each change keeps the RecyclerView in step.
     */
    private List<BaseItemAdapter.ListItem> notifications;
    LocaleUtils language;

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick
    void onHomeClicked() {

        popFragment();
    }


    @Override
    public void onRetry() {

        // Clears the list first so the refetched results are not appended after the old rows.
        refreshNotifications();
        loadData();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification;
    }


    @Override
    protected void setupViews() {
        // A new component is built and injected on each call, so this fragment gets its own
        // presenter, whose module is created with this fragment.
        NotificationComponent.builder().fragmentModule(new NotificationModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void bindViews(View rootView) {

        // Must exist before setupRecyclerView, which skips creating the adapter when the list is
        // null.
        notifications = new ArrayList<>();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {

        // The request is skipped silently if injection has not supplied the presenter or the
        // language helper.
        if (presenter != null && language != null) {
            ApiParams query = new ApiParams();
            query.setSelectedLanguage(language.getLanguageCode());
            presenter.fetchNotifications(query);
        }
    }

    @Override
    protected void handleEvent(Object eventObject) {

    }


    @Override
    public void showNotifications(NotificationList notificationsResponse) {

        if (notificationsResponse != null && notifications != null && adapter != null) {

            if (mNoNotificationContainer != null) {
                mNoNotificationContainer.setVisibility(View.GONE);
            }

            // New items go after whatever is already shown, each wrapped in a TypedChildItem and
            // reported at its new last index. For example, with 3 rows shown and 2 received,
            // positions 3 and 4 are notified.
            for (CatalogItemData item : notificationsResponse.getNotifications()) {
                ChildItem listItem = new TypedChildItem();
                listItem.setChild(item);
                notifications.add(listItem);
                adapter.notifyItemInserted(notifications.size() - 1);
            }

            // The action toolbar is set even when the response holds no items, as long as the list
            // and adapter exist.
            showRefreshAction();
        }
    }

    /**
     * Called once the notifications are cleared on the server.
     */
    @Override
    public void showEmpty() {
        refreshNotifications();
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

    private void refreshNotifications() {

        if (notifications != null && adapter != null) {

            // The empty container is made visible before the rows are removed, then the adapter is
            // told of the full change.
            showEmptyView();

            notifications.clear();
            // notifyDataSetChanged is used because every row is removed at once, rather than
            // reporting each position.
            adapter.notifyDataSetChanged();
            setToolbar(createToolbarModel());
        }

    }

    private void showRefreshAction() {
        setToolbar(createRefreshActionModel());
    }

    private ToolBarConfig createRefreshActionModel() {

        // When the right action is tapped, the presenter is asked for the default notifications;
        // the tap is ignored if no presenter was injected.
        return new ToolBarConfig(TAG, 2, mToolbarTitle, 6, new ToolBarListener() {
            @Override
            public void onRightActionClick() {
                if (presenter != null) {
                    presenter.fetchDefaultNotifications();
                }
            }
        });
    }

    private void showEmptyView() {

        if (mNoNotificationContainer != null) {
            mNoNotificationContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fillErrorMessage(ApiError2 powerError) {

        // A null error is ignored, leaving the current list and toolbar as they are.
        if (powerError != null) {
            refreshNotifications();
        }
    }

    /**
     * Shown again after a story it opened, a loaded inbox keeps its clear action.
     */
    @Override
    public ToolBarConfig createActivityConfig() {
        // The plain toolbar is chosen whenever the list is missing or empty, so the action toolbar
        // needs bindViews to have run and at least one item to be loaded.
        return notifications == null || notifications.isEmpty() ? createToolbarModel() : createRefreshActionModel();
    }


    private ToolBarConfig createToolbarModel() {

        return new ToolBarConfig(TAG, mToolbarTitle);
    }

    private void setToolbar(ToolBarConfig toolbar) {
        // Only a BaseActivity host can take the toolbar; when the fragment is detached,
        // getActivity() is null and the call is skipped.
        if (getActivity() != null && getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).setupToolbar(toolbar);
    }


    private void setupRecyclerView() {
        // Depends on bindViews having created the list first; otherwise no layout manager or
        // adapter is set and adapter stays null.
        if (notifications != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new NotificationTabs(notifications, TAG);
            mRecyclerView.setAdapter(adapter);
        }
    }
}
