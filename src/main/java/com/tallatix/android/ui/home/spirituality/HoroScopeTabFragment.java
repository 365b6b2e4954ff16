/*
 * Builds a four-tab pager for one zodiac sign on top of CommonTabFragment. loadData turns the
 * HoroscopeItem stored by readArguments into four FeedItem tabs. The tabs share the sign's sun
 * sign as caption and its type as layout type, and differ only in title and sort index. They are
 * then handed to showCatalog. readArguments must have found the horoscope_model argument before
 * loadData runs, since loadData reads the horoscope without a null check.
 */
package com.tallatix.android.ui.home.spirituality;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;

import com.tallatix.android.R;
import com.tallatix.android.ui.common.tab.CommonTabFragment;
import com.tallatix.android.ui.customviews.HomeViewPager;

import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import app.catalog.HoroscopeItem;

import toolbar.ToolBarConfig;

import java.util.ArrayList;

/**
 * Shows daily, weekly, yearly and panchang tabs for the one horoscope passed in through its
 * arguments.
 */
public class HoroScopeTabFragment extends CommonTabFragment {

    private HoroscopeItem horoscope;

    @BindString(R.string.daily_horoscope)
    String mDailyHoroscope;

    @BindString(R.string.week_horoscope)
    String mWeeklyHoroscope;

    @BindString(R.string.horoscope)
    String mHoroscope;

    @BindString(R.string.yearly_horoscope)
    String myearlyHoroscope;

    @BindString(R.string.panchang)
    String mPanchang;

    /**
     * The key is the one readArguments checks for, and the same one HoroScopeMainFragment uses.
     */
    public static HoroScopeTabFragment newInstance(HoroscopeItem horoscope) {
        Bundle args = new Bundle();
        args.putParcelable("horoscope_model", horoscope);
        HoroScopeTabFragment fragment = new HoroScopeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCatalog(CatalogSection section) {
        super.showCatalog(section);
        // The field is read once into a local, so the null checks and the limit call act on the
        // same pager.
        HomeViewPager mHomeViewPager = this.mHomeViewPager;
        if (mHomeViewPager != null && mHomeViewPager.getViewPager() != null) {
            // A limit of 2 keeps the two tabs on each side of the visible one alive.
            mHomeViewPager.getViewPager().setOffscreenPageLimit(2);
        }
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            // Without the key, horoscope keeps its previous value.
            if (getArguments().containsKey("horoscope_model")) {
                horoscope = getArguments().getParcelable("horoscope_model");
            }
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        // The toolbar title comes from the horoscope string.
        return new ToolBarConfig("HoroScopeTabFragment", 14, mHoroscope);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Removes the root view's background after the base class has finished binding it.
        view.setBackground(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {
        // Tabs appear in list order: daily, weekly, the tab titled with the yearly string, then
        // panchang. Each caption is the sun sign, which HoroscopeFragment later uses to pick the
        // icon, dates and request.
        ArrayList<FeedItem> tabs = new ArrayList<>();
        FeedItem mDailyTab = new FeedItem();
        mDailyTab.setLangTitle(mDailyHoroscope);
        mDailyTab.setCaption(horoscope.getSunsign());
        mDailyTab.setLayoutType(horoscope.getType());
        // HoroscopeFragment chooses what to load from the sort index: 1 daily, 2 weekly, 3
        // monthly, 4 panchang.
        mDailyTab.setSortIndex(1); //horoscope daily type
        tabs.add(mDailyTab);

        FeedItem mWeeklyTab = new FeedItem();
        mWeeklyTab.setLangTitle(mWeeklyHoroscope);
        mWeeklyTab.setLayoutType(horoscope.getType());
        mWeeklyTab.setCaption(horoscope.getSunsign());
        mWeeklyTab.setSortIndex(2); //horoscope weekly type
        tabs.add(mWeeklyTab);

        FeedItem mYearlyTab = new FeedItem();
        mYearlyTab.setLangTitle(myearlyHoroscope);
        mYearlyTab.setLayoutType(horoscope.getType());
        mYearlyTab.setCaption(horoscope.getSunsign());
        mYearlyTab.setSortIndex(3); //horoscope monthly type
        tabs.add(mYearlyTab);

        FeedItem panchang = new FeedItem();
        panchang.setLangTitle(mPanchang);
        panchang.setLayoutType(horoscope.getType());
        panchang.setCaption(horoscope.getSunsign());
        panchang.setSortIndex(4); // panchang type
        tabs.add(panchang);

        // Going through this class's showCatalog also applies the offscreen limit once the pager
        // exists.
        showCatalog(new CatalogSection(tabs));
    }

}
