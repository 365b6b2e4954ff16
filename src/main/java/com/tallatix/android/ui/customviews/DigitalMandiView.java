/*
 * A form view that lists five selection rows in a RecyclerView and fills in their values from
 * events. initView injects the view's dependencies, inflates and binds the layout, subscribes to
 * dataSource, creates the list and adapter, then adds the rows. onValue maps each incoming event
 * type to a row position, and updateItem writes the value into that row and refreshes the list.
 */
package com.tallatix.android.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.catalog.LabelValue;
import app.core.AppUtils;
import app.core.ObserverHolder;
import app.core.ValueCallback;
import app.event.FeedEntry;
import app.event.TextPair;
import app.model.DetailItem;

import feed.TabPagesAdapter;

import java.util.ArrayList;

import app.bus.EventBus;

public class DigitalMandiView extends LinearLayout implements ValueCallback {

    private static final String TAG = DigitalMandiView.class.getSimpleName();
    @BindView(R.id.recycler_view) RecyclerView mDigitalMandiRecyclerView;
    @BindView(R.id.bn_submit) Button mSubmit;
    @BindView(R.id.container) LinearLayout mContainer;

    @BindString(R.string.select_district_mandi) String mSelectDistrict;
    @BindString(R.string.select_state_mandi) String mSelectState;
    @BindString(R.string.select_market) String mSelectMarket;
    @BindString(R.string.select_commodity) String mSelectCommodity;
    @BindString(R.string.select_commodity_category) String mSelectCommodityCategory;

    /**
     * The same list object is handed to the adapter in setupRecycler; addItem and updateItem
     * change it and then notify the adapter.
     */
    protected ArrayList<BaseItemAdapter.ListItem> items;

    EventBus dataSource;
    AppUtils presenter;

    private ObserverHolder mandiPresenter;

    private TabPagesAdapter adapter;

    public DigitalMandiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Items added before setupRecycler has created the list are dropped.
     */
    private void addItem(BaseItemAdapter.ListItem item) {
        if (items != null) {
            items.add(item);
        }
    }

    /**
     * Each add is followed by an insert notice at the last index, so the five filters produce
     * inserts at 0, 1, 2, 3 and 4 in turn.
     */
    private void addItems(ArrayList<LabelValue> filters) {
        for (LabelValue item : filters) {
            addItem(createItem(item));
            notifyItemAdded();
        }
    }

    /**
     * The third argument is the row's id that updateItem matches, not its list index; the state
     * row has id 1, district 2, market 5, category 3 and commodity 4. Each value starts empty.
     */
    private ArrayList<LabelValue> buildFilters() {
        ArrayList<LabelValue> items = new ArrayList<>();
        items.add(new LabelValue(mSelectState, "", 1));
        items.add(new LabelValue(mSelectDistrict, "", 2));
        items.add(new LabelValue(mSelectMarket, "", 5));
        items.add(new LabelValue(mSelectCommodityCategory, "", 3));
        items.add(new LabelValue(mSelectCommodity, "", 4));
        return items;
    }

    private DetailItem createItem(LabelValue detail) {
        DetailItem item = new DetailItem();
        item.setDetail(detail);
        return item;
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // In edit mode nothing is injected, inflated or added, so the layout preview shows an
        // empty view.
        if (!isInEditMode()) {
            // Must run before setupPresenter, which subscribes to the injected dataSource.
            BaseApplication.getInstance().getComponent().inject(this);

            View contentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fragment_digital_mandi, null);
            addView(contentView);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            // Binding has to come before setupRecycler, which uses the bound recycler view.
            ButterKnife.bind(this, contentView);
            setupPresenter();
            setupRecycler();

            // Runs after setupRecycler so that both the list and the adapter exist when items are
            // added and notified.
            addItems(buildFilters());
        }
    }

    private void notifyItemAdded() {
        if (adapter != null && items != null) {
            // items.size() - 1 is the index of the item just appended by addItem.
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    private void setupPresenter() {
        mandiPresenter = ObserverHolder.create();
        // This view is registered as the callback under TAG; values arrive through onValue.
        mandiPresenter.subscribe(dataSource, TAG, this);
    }

    private void setupRecycler() {
        items = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mDigitalMandiRecyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new TabPagesAdapter(items, TAG);
        mDigitalMandiRecyclerView.setAdapter(adapter);
    }

    /**
     * Only the first DetailItem whose position matches is updated, and then the whole list is
     * refreshed. If no row matches, or the list is missing, nothing changes.
     */
    private void updateItem(String url, int position) {
        if (items != null) {
            for (BaseItemAdapter.ListItem item : items) {
                if (item instanceof DetailItem) {
                    LabelValue detail = ((DetailItem) item).getDetail();
                    if (detail.getPosition() == position) {
                        detail.setValue(url);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onValue(Object model) {
        // A FeedEntry's URL goes to row 1 (state) and a TextPair's second value goes to row 2
        // (district); any other type is ignored.
        if (model instanceof FeedEntry) {
            updateItem(((FeedEntry) model).getUrl(), 1);
        } else if (model instanceof TextPair) {
            updateItem(((TextPair) model).getSecond(), 2);
        }
    }
}
