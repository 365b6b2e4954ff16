/*
 * Binds one cell of a grid of catalog entries. It hides the right divider on last-column cells and
 * the bottom divider near the end, sets the entry's display title, and loads one fixed drawable
 * through the injected ImageLoader. Each item carries the whole entry list, and the position
 * selects the entry for this cell.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.HoroscopeGridViewHolder;

import java.util.List;

import app.catalog.CatalogItemData;
import app.core.ImageLoader;
import app.model.GenericListItem;

public class HoroscopeGridBinder implements BaseItemAdapter.ItemViewDelegate<HoroscopeGridViewHolder, GenericListItem> {
    ImageLoader imageLoader;

    @Override
    public void bind(HoroscopeGridViewHolder holder, GenericListItem item, int position, String tag) {

        final List<CatalogItemData> items = item.getEntries();
        final int size = items.size();
        if (position <= size) {
            final RelativeLayout divider = holder.mLayRightDivider;
            final View bottomDivider = holder.mLayBottomDivider;

            int columns = holder.mGridColumns;

            // Example with 3 columns: positions 2, 5 and 8 give (position + 1) % 3 == 0, so they
            // lose the right divider as the last cell of a row. mGridColumns must not be zero, or
            // the modulo throws.
            if (
                    (position + 1) % columns == 0
                    ) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // Example with 7 entries and 3 columns: 7 - 3 = 4, so positions 4, 5 and 6 lose the
            // bottom divider. When the last row is only partly filled, this also covers cells in
            // the row above it.
            if(position >= size - columns){
                bottomDivider.setVisibility(View.GONE);
            } else {
                bottomDivider.setVisibility(View.VISIBLE);
            }

            CatalogItemData itemX = items.get(position);

            holder.mTxtName.setText(itemX.getDisplayTitle());

            ImageView view = holder.mImgHoroscope;
            if (null != imageLoader) {
                // Every cell gets the same resource, R.drawable.taurus, with FIT_CENTER; the
                // entry's own data does not pick the image. Nothing is loaded until the image
                // loader has been injected.
                imageLoader.loadCircleProfile(view.getContext(), R.drawable.taurus, false, view, ImageLoader.ImageTransform.FIT_CENTER);
            }

        }

    }

    @Override
    public int getViewType() {
        return 51;
    }

    @Override
    public void onViewRecycled(HoroscopeGridViewHolder holder) {
    }

    @Override
    public HoroscopeGridViewHolder createViewHolder(ViewGroup viewGroup) {

        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(HoroscopeGridViewHolder.getLayoutId(),
                viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new HoroscopeGridViewHolder(itemLayout);

    }
}
