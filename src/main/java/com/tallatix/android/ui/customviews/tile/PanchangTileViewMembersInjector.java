package com.tallatix.android.ui.customviews.tile;

import model.ItemModel;
import d8.a_2;

/**
 * Assigns the single viewModel field on a PanchangTileView. No other member of that view is set
 * from here.
 */
public final class PanchangTileViewMembersInjector implements a_2<PanchangTileView> {
  public static void injectTileFactory(PanchangTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
