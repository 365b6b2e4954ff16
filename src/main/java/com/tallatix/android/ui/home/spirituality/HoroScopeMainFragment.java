/*
 * Shows a pager holding every zodiac sign from ZodiacUtils, with a HoroScopeTabFragment for one
 * sign placed in the frame layout. An optional HoroscopeItem in the arguments chooses the starting
 * sign. readArguments stores it, and bindViews matches it by sun sign to pick both the pager page
 * and the sign handed to the tab fragment. selectedPosition is passed to pageTracker when the view
 * is destroyed and read back from it on each resume.
 */
package com.tallatix.android.ui.home.spirituality;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment;

import app.catalog.HoroscopeItem;
import app.core.ZodiacUtils;
import app.sections.HoroscopePagerAdapter;

import toolbar.ToolBarConfig;

import java.util.List;

public class HoroScopeMainFragment extends BaseFragment {

    @BindView(R.id.horoscope_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;

    private List<HoroscopeItem> horoscopes;

    /**
     * Only written by restorePosition and only read by savePosition.
     */
    private int selectedPosition;

    private HoroscopeItem horoscope;

    public static HoroScopeMainFragment newInstance() {

        Bundle args = new Bundle();

        HoroScopeMainFragment fragment = new HoroScopeMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The screen opened at this sign.
     */
    public static HoroScopeMainFragment newInstance(HoroscopeItem horoscope) {
        // Reuses the no-argument factory so the Bundle already exists, then adds the sign under
        // the key readArguments reads.
        HoroScopeMainFragment fragment = newInstance();
        fragment.getArguments().putParcelable("horoscope_model", horoscope);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_horoscope_main;
    }

    @Override
    protected void readArguments() {
        // Without that key horoscope stays null and the screen opens at the first sign.
        if (getArguments() != null) {
            horoscope = getArguments().getParcelable("horoscope_model");
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews(View view) {
        horoscopes = ZodiacUtils.getZodiacSigns();
        HoroscopePagerAdapter horoscopePagerAdapter = new HoroscopePagerAdapter();

        // Cards go in the order ZodiacUtils returns, so pager index i shows horoscopes.get(i).
        for (HoroscopeItem name : horoscopes) {
            horoscopePagerAdapter.addCard(name);
        }
        mViewPager.setAdapter(horoscopePagerAdapter);
        // The pager starts at the sign the screen was opened at, else at the first, which matches
        // the tab fragment added below.
        int position = 0;
        // A null horoscope skips the loop and leaves position at 0. If several signs share the sun
        // sign, the last match wins. For example, opening at the third sign gives position 2.
        for (int i = 0; horoscope != null && i < horoscopes.size(); i++) {
            if (horoscopes.get(i).getSunsign().equals(horoscope.getSunsign())) {
                position = i;
            }
        }
        mViewPager.setCurrentItem(position, true);
        horoscopePagerAdapter.notifyDataSetChanged();

        // The tab fragment is placed only while a fragment manager is attached. replace swaps out
        // whatever frameLayout already holds, so each rebind installs a fresh tab fragment.
        if(getFragmentManager()!=null){
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, HoroScopeTabFragment.newInstance(horoscopes.get(position)),HoroScopeTabFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onDestroyView() {
        savePosition();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        restorePosition();
    }

    /**
     * Hands selectedPosition to pageTracker and calls updateLoading(true). Both steps are skipped
     * when pageTracker is null.
     */
    private void savePosition() {
        if (pageTracker != null) {
            pageTracker.setThemeType(selectedPosition);
            updateLoading(true);
        }
    }

    /**
     * Overwrites selectedPosition with the value pageTracker returns on every resume, again only
     * when pageTracker exists.
     */
    private void restorePosition() {
        if (pageTracker != null) {
            selectedPosition = pageTracker.switchToHoroscopeTheme();
            updateLoading(true);
        }
    }
}
