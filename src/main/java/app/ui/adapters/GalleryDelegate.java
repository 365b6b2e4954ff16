/*
 * Inflates a gallery row and, on bind, forwards the item's catalog track, its list position and
 * its open flag to the gallery view.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.GalleryViewHolder;

import app.catalog.MediaTrack;
import app.model.OpenCatalogItem;

public class GalleryDelegate implements BaseItemAdapter.ItemViewDelegate<GalleryViewHolder, OpenCatalogItem> {

    @Override
    public void bind(GalleryViewHolder holder, OpenCatalogItem item, int position, String id)
    {
        // A null item skips the bind and leaves the view's previous content. A non-null item may
        // still carry a null track, which is passed along as is.
        if(item != null)
        {
            MediaTrack openCatalogItem = item.getCatalog();
            // The open state comes from the item, not from the view, so rebinding a row restores
            // whether it was open.
            holder.mGalleryView.bind(openCatalogItem, position, item.isOpen());
        }
    }

    @Override
    public GalleryViewHolder createViewHolder(ViewGroup viewGroup)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(GalleryViewHolder.getLayoutId(), viewGroup, false);
        GalleryViewHolder holder = new GalleryViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void onViewRecycled(GalleryViewHolder holder) {

    }
}
