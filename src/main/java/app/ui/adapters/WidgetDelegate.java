/*
 * Renders a widget slot row: bind sets the slot's title, sizes the container to the screen width
 * with a height scaled from that width, and asks the image loader to fill the widget image.
 * Dependencies are injected in createViewHolder after inflation. Without a size helper the width
 * falls back to 0, and without an image loader the height is 0 and no image load is requested.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.catalog.CatalogSection2;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.model.SlotItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.WidgetViewHolder;

public class WidgetDelegate implements ItemViewDelegate<WidgetViewHolder, SlotItem> {

    AppUtils sizeHelper;

    ImageLoader imageLoader;

    @Override
    public void bind(WidgetViewHolder holder, SlotItem item, int position, String payload) {
        CatalogSection2 data = item.getSlot();
        // A null slot skips everything, leaving the recycled row's title, size and image as they
        // were.
        if (data != null) {
            holder.mWidgetText.setText(data.getMlTitle());
            // Size is recomputed on every bind, from the screen width at that moment.
            applyLayoutSize(holder.mWidgetContainer);
            if (imageLoader != null) {
                imageLoader.loadImageDirect(holder.mWidgetImage.getContext(), "",
                        false, holder.mWidgetImage, ImageLoader.ImageTransform.NONE, true);
            }
        }
    }

    @Override
    public WidgetViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup holder = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(WidgetViewHolder.getLayoutId(), parent, false);
        BaseApplication.getInstance().getAppComponent().injectWidgetDelegate(this);
        return new WidgetViewHolder(holder);
    }

    @Override
    public void onViewRecycled(WidgetViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 37;
    }


    /**
     * Height comes from imageLoader.scaleByType with type 4 and the given width. A width of 0 from
     * a missing sizeHelper is passed through unchanged.
     */
    private int computeHeight(int width) {
        int type = 4;
        if (imageLoader != null) {
            return imageLoader.scaleByType(type, width);
        } else {
            return 0;
        }
    }

    private int computeWidth(Context context) {
        if (sizeHelper != null) {
            return sizeHelper.getScreenWidth(context);
        } else {
            return 0;
        }
    }

    private void applyLayoutSize(FrameLayout layout) {
        int width = computeWidth(layout.getContext());
        int height = computeHeight(width);
        // New FrameLayout params replace the container's existing ones, dropping any margins or
        // gravity the layout set.
        layout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }
}
