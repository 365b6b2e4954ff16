/*
 * Binds a catalog entry from a CounterItem into a district row and turns taps on that row into
 * events on the shared EventBus. createViewHolder inflates the row and injects eventBus from the
 * app component, so the bus stays null until the first holder is created. bind sets the title and,
 * depending on the item's width value, either hides the checkbox or mirrors the entry's selected
 * flag. The click listener that bind installs calls onDistrictClicked, which chooses the event
 * type by that same width value.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CityDistrictSelViewHolder;

import javax.inject.Inject;

import app.bus.EventBus;
import app.catalog.ItemCollection;
import app.event.LabeledPair;
import app.event.OrderedCode;
import app.event.TaggedPair;
import app.event.TextPair;
import app.model.CounterItem;

public class CityDistrictAdapter implements BaseItemAdapter.ItemViewDelegate<CityDistrictSelViewHolder, CounterItem> {

    @Inject
    EventBus eventBus;


    public CityDistrictAdapter() {
    }

    @Override
    public void bind(CityDistrictSelViewHolder holder, CounterItem dataItem, int position, String tag) {
        if (null != dataItem) {
            ItemCollection.CatalogEntry listItem = dataItem.getContent();
            holder.mTxtName.setText(listItem.getTitle());
            // Width values 3, 5 and 6 hide the checkbox. Any other value, for example 1, shows the
            // checkbox ticked or not according to the entry's selected flag.
            if (dataItem.getWidth() == 3 || dataItem.getWidth() == 5 || dataItem.getWidth() == 6) {
                holder.mChkRegion.setVisibility(View.GONE);
            } else {
                holder.mChkRegion.setChecked(listItem.isSelected());
            }
            // The lambda captures this bind call's item, entry and position, so a tap reports the
            // values from the last bind of this holder.
            holder.mContainer.setOnClickListener((v) -> onDistrictClicked(dataItem, listItem, position, v));
        }
    }

    @Override
    public CityDistrictSelViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (CityDistrictSelViewHolder.getLayoutRes(), viewGroup, false);
        // Injection runs each time a holder is created. The click handler can only post once at
        // least one holder has been created.
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new CityDistrictSelViewHolder(v);
    }

    @Override
    public void onViewRecycled(CityDistrictSelViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 19;
    }

    private void onDistrictClicked(CounterItem counterItem, ItemCollection.CatalogEntry listItem, int position, View v) {
        // A tap is dropped silently while the bus is not yet injected or has no observers.
        if (null != eventBus && eventBus.hasObservers()) {
            // Width 3 posts code and title, 5 adds the friendly id, and 6 also adds the item's
            // height and title with a false flag.
            if (counterItem.getWidth() == 3) {
                eventBus.post(new TextPair(listItem.getCode(), listItem.getTitle()));
            } else if (counterItem.getWidth() == 5) {
                eventBus.post(new LabeledPair(listItem.getCode(), listItem.getTitle(), listItem.getFriendlyId()));
            } else if (counterItem.getWidth() == 6) {
                eventBus.post(new TaggedPair(listItem.getCode(), listItem.getTitle(),
                        listItem.getFriendlyId(), counterItem.getHeight(), counterItem.getTitle(), false));
            } else {
                // Any width other than 3, 5 or 6 posts only the row position captured at bind
                // time.
                eventBus.post(new OrderedCode(position));
            }
        }
    }
}
