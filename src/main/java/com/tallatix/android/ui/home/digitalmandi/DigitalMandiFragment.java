/*
 * Builds the digital mandi filter screen: a vertical list of five filters for state, district,
 * market, commodity category and commodity. Each filter is a DetailItem wrapping a LabelValue.
 * bindViews must create the list and adapter before the filters go in, because addItem and
 * notifyItemAdded do nothing while either is null. After that, handleEvent drives the screen. A
 * PriorityHolder opens the selection screen for that filter type. A FeedEntry or TextPair writes
 * the chosen value into the state or district filter and redraws the list.
 */
package com.tallatix.android.ui.home.digitalmandi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;

import app.catalog.LabelValue;
import app.core.AppUtils;
import app.event.FeedEntry;
import app.event.PriorityHolder;
import app.event.TextPair;
import app.model.DetailItem;
import feed.TabPagesAdapter;

import toolbar.ToolBarConfig;
import app.logging.Logger;

import java.util.ArrayList;

public class DigitalMandiFragment extends BaseFragment {
    private static final String TAG = DigitalMandiFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView mDigitalMandiRecyclerView;
    @BindView(R.id.bn_submit)
    Button mSubmit;
    @BindView(R.id.container)
    LinearLayout mContainer;

    @BindString(R.string.select_market)
    String mSelectMarket;

    @BindString(R.string.select_state_mandi)
    String mSelectState;

    @BindString(R.string.select_district_mandi)
    String mSelectDistrict;

    @BindString(R.string.select_commodity_category)
    String mSelectCommodityCategory;

    @BindString(R.string.select_commodity)
    String mSelectCommodity;
    AppUtils dataSource;
    private TabPagesAdapter adapter;
    protected ArrayList<BaseItemAdapter.ListItem> items;

    public static DigitalMandiFragment newInstance() {
        Bundle args = new Bundle();
        DigitalMandiFragment fragment = new DigitalMandiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        // Order matters here. setupRecyclerView creates items and adapter, and without them every
        // filter added next would be dropped silently.
        setupRecyclerView();
        addItems(createFilters());
    }

    /**
     * Does nothing while items is null, that is, before setupRecyclerView has run.
     */
    private void addItem(BaseItemAdapter.ListItem item) {
        if(items != null)
            items.add(item);
    }

    /**
     * Each filter is appended and then reported with notifyItemInserted at its new last index.
     * Starting from the empty list, the five filters give five inserts at indexes 0 through 4.
     */
    private void addItems(ArrayList<LabelValue> list) {
        for (LabelValue item : list) {
            addItem(createFilterItem(item));
            notifyItemAdded();
        }
    }

    private DetailItem createFilterItem(LabelValue item) {
        DetailItem detailItem = new DetailItem();
        detailItem.setDetail(item);
        return detailItem;
    }

    // The last argument is the filter type that navigateToSelection and updateItemValue match on.
    private ArrayList<LabelValue> createFilters() {
        // List order sets display order. Market, type 5, sits third, ahead of commodity category
        // (3) and commodity (4), so a filter's row index and its type differ.
        ArrayList<LabelValue> filter = new ArrayList<>();
        filter.add(new LabelValue(mSelectState, "", 1));
        filter.add(new LabelValue(mSelectDistrict, "", 2));
        filter.add(new LabelValue(mSelectMarket, "", 5));
        filter.add(new LabelValue(mSelectCommodityCategory, "", 3));
        filter.add(new LabelValue(mSelectCommodity, "", 4));
        return filter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_digital_mandi;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void handleEvent(Object event) {
        // A FeedEntry's url fills type 1 (state) and a TextPair's second value fills type 2
        // (district). Any other event type is ignored.
        if(event instanceof PriorityHolder)
            navigateToSelection(((PriorityHolder) event).getPriority());
        else if (event instanceof FeedEntry)
            updateItemValue(((FeedEntry) event).getUrl(), 1);
        else if(event instanceof TextPair)
            updateItemValue(((TextPair) event).getSecond(), 2);
    }

    /**
     * Scans for the first DetailItem whose position equals typeMarket, sets its value and redraws
     * the whole list, then stops. With no match, or before items exists, nothing changes. adapter
     * is set in the same step as items, so it is non-null whenever this loop runs.
     */
    private void updateItemValue(String url, int typeMarket) {

        if (items != null) {
            for (BaseItemAdapter.ListItem item : items) {
                if (item instanceof DetailItem){
                    LabelValue detail = ((DetailItem) item).getDetail();
                    if(detail.getPosition() == typeMarket) {
                        detail.setValue(url);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Types 1 and 2 open the state and district selection screens on top of this one. Any value
     * other than 1 to 4, market's type 5 included, only writes a log line.
     */
    private void navigateToSelection(int priority) {
        switch (priority) {
            case 1:
                addFragment(StateSelectionFragment.newInstance(3), StateSelectionFragment.class.getSimpleName(), true, true);
                break;
            case 2:
                addFragment(CityDistrictSelectionFragment.newInstanceForRegion(
                        3, 1), CityDistrictSelectionFragment.class.getSimpleName(), true, true);
                break;
            case 3:
            case 4:
                // commodity category and commodity open no selection screen
                break;
            default:
                Logger.log(TAG, "All types not handled!");
                break;
        }
    }

    @Override
    protected void setupViews() {
        // Fills dataSource through the app component's injector for this class.
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Creates the list and its adapter together, and the adapter shares the same items list, so
     * later adds need only a notify call.
     */
    private void setupRecyclerView() {
        items = new ArrayList<>();
        mDigitalMandiRecyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TabPagesAdapter(items, TAG);
        mDigitalMandiRecyclerView.setAdapter(adapter);
    }

    /**
     * Reports an insert at the last index, so it must come right after the add it describes. It
     * does nothing until setupRecyclerView has run.
     */
    private void notifyItemAdded() {
        if(adapter != null && items != null) {
            adapter.notifyItemInserted(items.size() - 1);
        }
    }
}
