/*
 * Hosts a two-column grid of items nested inside an outer list row. The constructor takes a
 * data-binding object, passes its root to the base holder and keeps the binding for getItemData().
 * It then configures the inner RecyclerView right away, using the bound grid view and tile margin.
 * The adapter starts with an empty item list.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;

import app.databinding.TopNewsBinding;

import app.mvp.BaseViewHolder;

import app.sections.CompactSectionList;

import ui.TopNewsItemDecoration;

public class TopNewsGalleryViewHolder extends BaseViewHolder {
    @BindView(R.id.recycler_view_top_news_grid)
    public RecyclerView mRecyclerView;
    @BindView(R.id.container)
    public LinearLayout mContainer;
    @BindDimen(R.dimen.gallery_tile_margin)
    int mTileMargin;
    private TopNewsBinding itemData;

    /**
     * setupRecyclerView runs after super(...) and reads mRecyclerView and mTileMargin, so both
     * must already be populated at that point.
     */
    public TopNewsGalleryViewHolder(TopNewsBinding dataBinding) {
        super(dataBinding.getRoot());
        itemData = dataBinding;
        setupRecyclerView(dataBinding.getRoot().getContext());
    }

    private void setupRecyclerView(Context mContext) {
        int orientation = RecyclerView.VERTICAL;
        // Two spans, vertical scrolling and not reversed, so items fill left then right, row by
        // row: items 0 and 1 share the first row, item 2 starts the second.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, orientation, false);
        mRecyclerView.setLayoutManager(layoutManager);
        TopNewsItemDecoration itemDecoration = new TopNewsItemDecoration(mTileMargin);
        mRecyclerView.addItemDecoration(itemDecoration);
        ArrayList<BaseItemAdapter.ListItem> data = new ArrayList<>();
        // The adapter begins with a fresh, empty list and an empty string argument.
        CompactSectionList mAdapter = new CompactSectionList(data, "");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the inner grid does not take part in nested scrolling with
        // the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public TopNewsBinding getItemData() {
        return itemData;
    }
}
