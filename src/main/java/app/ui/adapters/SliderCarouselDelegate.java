/*
 * Inflates a slider carousel row and, on bind, passes the item's entries and count to the carousel
 * view. A null item leaves the previous carousel content in place.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.SliderCarouselViewHolder;

import java.util.List;

import app.catalog.CatalogItemData;
import app.model.LabeledCountItem;

public class SliderCarouselDelegate implements BaseItemAdapter.ItemViewDelegate<SliderCarouselViewHolder, LabeledCountItem> {

    @Override
    public SliderCarouselViewHolder createViewHolder(ViewGroup viewGroup)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(SliderCarouselViewHolder.getLayoutResId(), viewGroup, false);
        SliderCarouselViewHolder holder = new SliderCarouselViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType()
    {
        return 13;
    }

    @Override
    public void bind(SliderCarouselViewHolder holder, LabeledCountItem item, int position, String id)
    {
        if(item != null)
        {
            List<CatalogItemData> items = item.getEntries();
            // The count comes from the item, not from items.size(), so the two can differ; both
            // are passed on unchanged.
            int count = item.getCount();
            holder.mSliderCarouselView.setItems(items, count);
        }
    }

    @Override
    public void onViewRecycled(SliderCarouselViewHolder holder) {

    }
}
