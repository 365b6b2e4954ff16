/*
 * Shows one tab of a sign's horoscope, chosen by the FeedItem passed in. Sort index 1, 2 or 3
 * fills a header with the daily, weekly or monthly prediction. Sort index 4 hides the header and
 * lists panchang entries in a RecyclerView. The fragment is the view side of a presenter set up in
 * setupViews. loadData builds a HoroScopeRequest from the saved language and the tab's caption and
 * calls the presenter, and results come back through the show methods. A SourceHolder event
 * switches the caption to another sign and reloads, and the share button sends a link for the
 * current sign.
 */
package com.tallatix.android.ui.home.spirituality;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.horoscope.HoroScopeRequest;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.catalog.FeedItem;
import app.catalog.HoroscopeItem;
import app.catalog.KeyValuePair;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.ZodiacUtils;
import app.event.SourceHolder;
import app.model.SectionItem;

import toolbar.ToolBarConfig;

import horoscope.HoroscopeFragmentInjector;
import horoscope.HoroscopePresenterContract;
import horoscope.HoroscopePresenterModule;
import horoscope.HoroscopeViewContract;

import preferences.PreferenceManager2;

import java.util.ArrayList;
import java.util.List;

import tabs.ItemModel;

public class HoroscopeFragment extends BaseFragment implements HoroscopeViewContract {

    private static final String TAG = HoroscopeFragment.class.getSimpleName();

    @BindView(R.id.imageView_logo)
    ImageView mImageViewLogo;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_date_range)
    TextView mTextDateRange;
    @BindView(R.id.imageView_share)
    ImageView mImageViewShare;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.text_date)
    TextView mTextDate;
    @BindView(R.id.text_description)
    TextView mTextDescription;

    @BindView(R.id.child_layout)
    View mHoroscopeHeaderLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindString(R.string.horoscope)
    String mHoroscope;

    @BindColor(R.color.navyBlue)
    int mDividerColor;

    ItemModel tracker;

    HoroscopePresenterContract presenter;

    LocaleUtils userLocation;
    protected AppUtils settings;

    private FeedItem homeTab;
    HoroscopeFragmentInjector component;
    /**
     * Stays null for every tab except panchang, because only that tab calls setupRecyclerView.
     */
    private ArrayList<BaseItemAdapter.ListItem> items;
    private HoroscopeItemsProvider adapter;

    public static HoroscopeFragment newInstance(FeedItem homeTab) {
        Bundle args = new Bundle();
        HoroscopeFragment fragment = new HoroscopeFragment();
        args.putParcelable("home_tab_model",homeTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter is built on the same items list that refreshItems later fills.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        items = new ArrayList<>();
        adapter = new HoroscopeItemsProvider(items, "");
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Clears the rows and reports the clear, then adds each pair as a SectionItem with one insert
     * notice per row. For example, three pairs give inserts at 0, 1 and 2. The parameter shadows
     * the field, hence this.items. The first line dereferences the field, so this needs
     * setupRecyclerView to have run.
     */
    private void refreshItems(List<KeyValuePair> items) {
        this.items.clear();
        adapter.notifyDataSetChanged();
        for (KeyValuePair item : items){
            SectionItem sectionItem = new SectionItem();
            sectionItem.setItem(item);
            if(this.items != null)
                this.items.add(sectionItem);
            if (adapter != null && this.items != null) {
                adapter.notifyItemInserted(this.items.size() - 1);
            }
        }

    }

    @Override
    public void showHoroscopeList(List<KeyValuePair> items) {
        refreshItems(items);
    }

    @Override
    public void showMonthlyHoroscope(HoroscopeItem horoscope) {
        // The tab caption picks the icon and the date range. If horoscope is null, or homeTab is
        // null at the date-range line, the NullPointerException is caught and printed, and the
        // views already set keep their new values.
        try {
            if (homeTab != null) {
                mImageViewLogo.setImageResource(ZodiacUtils.getZodiacIcon(homeTab.getCaption()));
            }
            mTextName.setText(horoscope.getDisplayName());
            mTextDateRange.setText("(" + ZodiacUtils.getZodiacDates(homeTab.getCaption()) + ")");
            mDivider.setVisibility(View.VISIBLE);
            String strDate = horoscope.getYear();
            mTextDate.setText(strDate);
            mTextDescription.setText(horoscope.getPrediction());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWeeklyHoroscope(HoroscopeItem horoscope) {
        try {
            if (homeTab != null) {
                mImageViewLogo.setImageResource(ZodiacUtils.getZodiacIcon(homeTab.getCaption()));
            }
            mTextName.setText(horoscope.getDisplayName());
            mTextDateRange.setText("(" + ZodiacUtils.getZodiacDates(homeTab.getCaption()) + ")");
            mDivider.setVisibility(View.VISIBLE);
            // The date line joins the start and end dates with " to ".
            String strDate = horoscope.getStartDate() + " to " + horoscope.getEndDate();
            mTextDate.setText(strDate);
            mTextDescription.setText(horoscope.getPrediction());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDailyHoroscope(HoroscopeItem horoscope) {
        // A null horoscope is skipped before any view is touched, and a missing logo view is
        // checked instead of caught.
        if (horoscope != null) {
            if (homeTab != null && mImageViewLogo!=null) {
                mImageViewLogo.setImageResource(ZodiacUtils.getZodiacIcon(homeTab.getCaption()));
            }
            try {
                mTextName.setText(horoscope.getDisplayName());
                mTextDateRange.setText("(" + ZodiacUtils.getZodiacDates(homeTab.getCaption()) + ")");
                mDivider.setVisibility(View.VISIBLE);
                String strDate = horoscope.getDate();
                mTextDate.setText(strDate);
                mTextDescription.setText(horoscope.getPrediction());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // The tab whose caption and sort index decide what loadData requests.
            homeTab = getArguments().getParcelable("home_tab_model");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_horoscope;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(true);
    }

    @Override
    protected void handleEvent(Object event) {
        // homeTab is changed in place, so the following loadData asks for the new sign. Other
        // event types are ignored.
        if(event instanceof SourceHolder) {
            HoroscopeItem item = ((SourceHolder) event).getSource();
            homeTab.setCaption(item.getSunsign());
            loadData();
        }
    }

    @Override
    protected void setupViews() {
        // Builds the component with this fragment as the module's view and the app component as
        // parent, then injects this fragment. presenter is not assigned anywhere else in this
        // class, and loadData calls it without a null check.
        component = HoroscopeFragmentComponent.builder()
                .module(new HoroscopePresenterModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void bindViews(View view) {
        // sort index 4 is the panchang list
        if (homeTab != null && homeTab.getSortIndex() == 4) {
            // Only the panchang tab swaps the header for the list. For sort indexes 1 to 3 the
            // layout's own visibility stays, and the list is never set up.
            mHoroscopeHeaderLayout.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            setupRecyclerView();
        }
    }

    @Override
    public void onDestroyView() {
        // With homeTab cleared, later loadData calls return without a request and share clicks do
        // nothing.
        presenter = null;
        homeTab = null;
        super.onDestroyView();
    }

    @OnClick(R.id.imageView_share)
    public void onHoroscopeClick() {
        // Nothing happens until both the user location and the tab exist. The link is the site
        // base followed by the language code, the region name, "horoscope" and the tab caption.
        // The first two are lower-cased and the caption is used as it stands.
        if (userLocation != null && homeTab != null) {
            String cameFor = userLocation.getRegionName().toLowerCase();
            String langCode = userLocation.getCityLanguageCode().toLowerCase();
            String url = "https://m.newsportal.example/" + langCode + "/" + cameFor + "/horoscope/" + homeTab.getCaption();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, mHoroscope);
            share.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser lets the user pick the app that receives the subject and link.
            startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    @Override
    protected void loadData() {
        if (homeTab != null) {
            // The language code is the saved preference mapped through ZodiacUtils, and the sign
            // is the tab's caption.
            HoroScopeRequest request = new HoroScopeRequest(
                    ZodiacUtils.getLanguageCode(PreferenceManager2.getInstance().getLanguage().getCode()),
                    homeTab.getCaption());

            // sort index: 1 daily, 2 weekly, 3 monthly, 4 panchang list
            if (homeTab.getSortIndex() == 1) {
                presenter.loadDailyHoroscope(request);
            } else if (homeTab.getSortIndex() == 2) {
                presenter.loadWeeklyHoroscope(request);
            } else if (homeTab.getSortIndex() == 3) {
                presenter.loadMonthlyHoroscope(request);
            } else if (homeTab.getSortIndex() == 4) {
                // The panchang list is requested only while it is empty. A reload after a
                // SourceHolder event therefore keeps the rows already shown. For this tab, items
                // already exists from bindViews.
                if (items == null || (items != null && items.size() == 0)) {
                    presenter.loadHoroscopeList(request);
                }
            }
        }
    }
}
