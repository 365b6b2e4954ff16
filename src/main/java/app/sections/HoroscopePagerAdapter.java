/*
 * Shows horoscope cards as ViewPager pages. Each page inflates one card layout and fills its
 * HoroscopeView from the card at that position. Cards arrive only through addCard, and the page
 * count follows the list size.
 */
package app.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.HoroscopeView;

import app.catalog.HoroscopeItem;

import java.util.ArrayList;
import java.util.List;

public class HoroscopePagerAdapter extends PagerAdapter {
    private List<HoroscopeItem> cards = new ArrayList<>();

    private void bindCard(int position, View view) {
        view.setTag(position);
        HoroscopeView widget = view.findViewById(R.id.horoscope_view);
        widget.setData(cards.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.horoscope_card_adapter, container, false);
        container.addView(view);
        bindCard(position, view);
        // The inflated view itself is the page key, so isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        return view;
    }

    public void addCard(HoroscopeItem item) {
        cards.add(item);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a quarter of the pager's width, so four cards fit side by side.
        return 0.25f;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
