/*
 * Renders a preference section: a header plus a TagFlowLayout of selectable tags, one per id in
 * the item's CatalogSelection. bind builds a PreferenceTagAdapter over those ids, restores the
 * saved selection, and writes later selection changes back to the CatalogSelection before
 * notifying the item's target. Selected tags get a checked background and a thumbnail loaded
 * through the injected ImageLoader. The thumbnail is sized from TileDimensionCache when the cache
 * holds positive dimensions for that position. The tag adapter and its per-cell runnable reach
 * this binder's inflater, tile cache and image logic through package-level access.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.databinding.AbstractTagBinding;
import app.model.ResultItem;
import tabs.ItemModel;
import tabs.StateModel;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.Thumbnails;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.PreferenceViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import preference.CatalogItem;
import preference.CatalogSelection;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

import java.util.Set;

public class PreferenceBinder implements BaseItemAdapter.ItemViewDelegate<PreferenceViewHolder, ResultItem> {

    /**
     * presenter, presenter2, listener, listener2 and imageLoader are package-private. listener is
     * also read directly by PreferenceTagLayoutRunnable.
     */
    AppUtils presenter;
    AdManager presenter2;

    TileDimensionCache listener;
    ItemModel listener2;

    ImageLoader imageLoader;

    /**
     * Saved in createViewHolder for PreferenceTagAdapter, which inflates its cells with it.
     */
    private LayoutInflater inflater;

    private AbstractTagBinding binding;

    private StateModel helper;

    @Override
    public int getViewType() {
        return 20;
    }

    @Override
    public PreferenceViewHolder createViewHolder(ViewGroup parent) {
        // Injection runs before setupHelper, which needs listener2.
        BaseApplication.getInstance().getAppComponent().injectPreferenceBinder(this);
        inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, PreferenceViewHolder.getLayoutRes(), parent, false);
        helper = new StateModel();
        setupHelper(true);
        return new PreferenceViewHolder(binding.getRoot());
    }

    /**
     * Does nothing without both the ItemModel and the StateModel. Enabling colours the model
     * white, then both are given to the binding.
     */
    private void setupHelper(boolean enable){
        if (listener2 != null && helper != null){
            helper.setEnabled(enable);
            if (enable){
                listener2.setColorRes(R.color.white);
            }
            if (binding != null){
                binding.setModel(listener2);
                binding.setState(helper);
            }
        }
    }

    @Override
    public void onViewRecycled(PreferenceViewHolder viewHolder) {

    }

    @Override
    public void bind(PreferenceViewHolder viewHolder, ResultItem item, int position, String selectedTag) {
        // The tag drives the header, which the holder builds with presenter2.
        String tag = item.getTag();
        viewHolder.bindHeader(presenter2, tag);
        bindTags(viewHolder, item, position);
    }

    private void bindTags(PreferenceViewHolder viewHolder, final ResultItem item, final int position) {
        final CatalogSelection selection = item.getSource();
        TagFlowLayout mFlowLayout = viewHolder.mTagFlowLayout;
        // A new tag adapter is created per bind, so cells from the previous item are not reused.
        final PreferenceTagAdapter tagAdapter = new PreferenceTagAdapter(this, selection.getAllIds(), mFlowLayout, selection);
        mFlowLayout.setAdapter(tagAdapter);
        // Restores the selection stored in the CatalogSelection onto the new adapter.
        tagAdapter.setSelectedList(selection.getSelectedIndices());
        // Every selection change replaces the stored indices and is passed on together with the
        // row position.
        mFlowLayout.setOnSelectListener(selectedList -> notifySelection(selection, item, position, selectedList));

        // Each tap re-runs the image logic for the tapped cell, so its background and thumbnail
        // follow its selected state.
        mFlowLayout.setOnTagClickListener((view, index, parent) -> onTagClick(selection, view, index, parent));
    }

    /**
     * Static, so it depends only on its arguments. A null target still gets the new selection
     * stored.
     */
    private static void notifySelection(CatalogSelection selection, ResultItem item,
                                        int position, Set selectedList) {
        selection.setSelectedIndices(selectedList);
        if (item.getTarget() != null) {
            item.getTarget().onSelectionChanged(selection, position);
        }
    }

    private boolean onTagClick(CatalogSelection selection, View view, int index, FlowLayout parent) {
        loadTagImage(view, index, selection);
        return false;
    }

    /**
     * Does nothing until imageLoader is injected. Otherwise it resets the cell to the normal
     * background. A selected position then switches to the checked background and loads the item's
     * small thumbnail; an unselected cell has its image cleared.
     */
    private void loadTagImage(final View view, int position, CatalogSelection selection) {
        if (imageLoader != null) {

            final ImageView imageView = view.findViewById(R.id.img_preference_item);
            final RelativeLayout tagContainer = (RelativeLayout) view.findViewById(R.id.tagContainer);
            tagContainer.setBackgroundResource(R.drawable.preference_normal_background);

            if (selection.isSelected(position)) {
                tagContainer.setBackgroundResource(R.drawable.preference_checked_background);
                CatalogItem catalogItem = selection.getItem(position);
                if (catalogItem != null) {
                    Thumbnails thumbnails = catalogItem.getThumbnails();
                    // Both presenter and the tile cache must be injected before any thumbnail is
                    // requested.
                    if (listener != null && presenter != null) {
                        String url = thumbnails.getP_small().getUrl();
                        Dimensions bounds = listener.getTileAt(position);
                        // The cached tile size is used only when both sides are positive. A cached
                        // 120 by 80 tile loads at that size, while a missing entry or a width of 0
                        // falls back to the unsized load below.
                        if (bounds != null && bounds.getWidth() > 0 && bounds.getHeight() > 0) {
                            int width = bounds.getWidth();
                            int height = bounds.getHeight();
                            // Once Glide has the image, the checked background is removed so the
                            // thumbnail shows on its own. Both callbacks return false, so Glide
                            // still hands the result to its target as usual.
                            imageLoader.loadImageWithCallback(imageView.getContext(), url, imageView, ImageLoader.ImageTransform.NONE, height, width, width, true, new RequestListener(){

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    tagContainer.setBackgroundResource(0);
                                    return false;
                                }
                            });
                        } else {
                            imageLoader.loadImage(imageView.getContext(), url, imageView, ImageLoader.ImageTransform.NONE, 100.0F, true);
                        }
                    }
                }
            } else {
                imageView.setImageDrawable(null);
            }

        }
    }

    /**
     * Gives PreferenceTagAdapter access to the private inflater.
     */
    static LayoutInflater getInflater(PreferenceBinder binder) {
        return binder.inflater;
    }

    /**
     * Lets PreferenceTagLayoutRunnable run the private image logic for a cell.
     */
    static void loadTagImageFor(PreferenceBinder binder, View view, int position, CatalogSelection selection) {
        binder.loadTagImage(view, position, selection);
    }

}
