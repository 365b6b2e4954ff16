/*
 * Renders a horoscope row as a ViewPager of cards. bind builds a new HoroscopePagerAdapter for
 * each bound item, adds one card per HoroscopeItem, attaches the adapter to the holder's pager and
 * moves to the first page. createViewHolder inflates the layout and runs injection for the
 * presenter field.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.catalog.HoroscopeItem;
import app.core.AppUtils;
import app.model.ItemList;
import app.sections.HoroscopePagerAdapter;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.HoroscopeViewHolder;

public class HoroscopeBinder implements BaseItemAdapter.ItemViewDelegate<HoroscopeViewHolder, ItemList> {

    AppUtils presenter;

    @Override
    public int getViewType() {
        return 14;
    }

    @Override
    public HoroscopeViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewGroup tileView = (ViewGroup) inflater.inflate(HoroscopeViewHolder.getLayoutRes(), viewGroup, false);
        BaseApplication.getInstance().getAppComponent().injectHoroscopeBinder(this);
        return new HoroscopeViewHolder(tileView);
    }

    @Override
    public void onViewRecycled(HoroscopeViewHolder horoscopesViewHolder) {

    }

    @Override
    public void bind(HoroscopeViewHolder holder, ItemList listItem, int i, String s) {

        // Null items, null card lists and empty card lists return before the pager is touched, so
        // a reused holder keeps the cards from its previous bind.
        if (listItem == null || listItem.getItems() == null || listItem.getItems().size() <= 0) {
            return;
        }
        // A fresh adapter per bind means no cards carry over from the item this holder showed
        // before.
        HoroscopePagerAdapter pagerAdapter = new HoroscopePagerAdapter();

        for (HoroscopeItem horoscopeItem : listItem.getItems()) {
            pagerAdapter.addCard(horoscopeItem);
        }
        ViewPager mViewPager = holder.mPager;

        mViewPager.setAdapter(pagerAdapter);
        // Every bound item starts on its first card, with the move animated.
        mViewPager.setCurrentItem(0, true);

        pagerAdapter.notifyDataSetChanged();

    }

}
