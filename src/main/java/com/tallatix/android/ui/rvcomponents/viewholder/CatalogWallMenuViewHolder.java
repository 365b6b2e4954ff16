/*
 * Builds a nested five-column vertical grid for the catalog wall menu as soon as the holder is
 * created. The grid gets tile spacing and a single-section adapter that starts empty. Nested
 * scrolling is turned off and the grid's size is declared fixed.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import app.sections.SingleSectionList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import app.mvp.BaseViewHolder;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;

import ui.GridSpacingItemDecoration;
import ui.TopNewsItemDecoration;

public class CatalogWallMenuViewHolder extends BaseViewHolder {

  @BindView(R.id.recycler_view_top_news_grid) public RecyclerView mRecyclerView;
  @BindView(R.id.container) public LinearLayout mMainContainer;
  /**
   * Tile spacing in pixels. It must be bound before setupRecycler runs, because it feeds the
   * spacing decoration.
   */
  @BindDimen(R.dimen.wall_tile_margin) int mTileMargin;

  public CatalogWallMenuViewHolder(View itemView) {
    super(itemView);
    setupRecycler(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.layout_catalog_wall_menu;
  }

  private void setupRecycler(View view) {
    Context context = view.getContext();
    // Five spans means each row holds five single-span items. The decoration receives the same
    // count, so both agree on the number of columns.
    final int SPAN_COUNT = 5;
    GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT, GridLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);

    // Only the grid spacing decoration is actually added
    ItemDecoration itemDecoration = new TopNewsItemDecoration(mTileMargin);
    itemDecoration = new GridSpacingItemDecoration(SPAN_COUNT, mTileMargin, false);

    mRecyclerView.addItemDecoration(itemDecoration);

    ArrayList<BaseItemAdapter.ListItem> items = new ArrayList<>();
    // The adapter starts with an empty list, so the grid shows nothing until items are added to
    // it.
    SingleSectionList adapter = new SingleSectionList(items, "");
    mRecyclerView.setAdapter(adapter);

    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setNestedScrollingEnabled(false);

  }

}
