/*
 * Fills HoroScopeTabFragment's five string fields from resources after the CommonTabFragment
 * binding has bound the shared views. It defines no unbind(), so unbinding is inherited from the
 * parent binding and leaves these strings set.
 */
package com.tallatix.android.ui.home.spirituality;

import android.content.res.Resources;
import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.common.tab.CommonTabFragment_ViewBinding;

public class HoroScopeTabFragment_ViewBinding extends CommonTabFragment_ViewBinding {
  public HoroScopeTabFragment_ViewBinding(HoroScopeTabFragment target, View source) {
    super(target, source);

    // The five tab and toolbar labels are read from the view's context resources at bind time.
    Resources res = source.getContext().getResources();
    target.mDailyHoroscope = res.getString(R.string.daily_horoscope);
    target.mWeeklyHoroscope = res.getString(R.string.week_horoscope);
    target.mHoroscope = res.getString(R.string.horoscope);
    target.myearlyHoroscope = res.getString(R.string.yearly_horoscope);
    target.mPanchang = res.getString(R.string.panchang);
  }
}
