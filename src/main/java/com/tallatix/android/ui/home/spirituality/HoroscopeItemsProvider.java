/*
 * List adapter for horoscope items. It passes the list and the screen mode to BaseItemAdapter and
 * supplies HoroscopeListBinder as its single item delegate.
 */
package com.tallatix.android.ui.home.spirituality;

import com.tallatix.android.ui.base.BaseItemAdapter;

import app.ui.adapters.HoroscopeListBinder;

import java.util.ArrayList;
import java.util.List;

class HoroscopeItemsProvider extends BaseItemAdapter {

  public HoroscopeItemsProvider(List<BaseItemAdapter.ListItem> list, String screenMode) {
    super(list, screenMode);
  }

  @Override
  protected List<BaseItemAdapter.ItemViewDelegate> createDelegates() {
    List<BaseItemAdapter.ItemViewDelegate> baseDelegates = new ArrayList<>();
    baseDelegates.add(new HoroscopeListBinder());
    return baseDelegates;
  }
}
