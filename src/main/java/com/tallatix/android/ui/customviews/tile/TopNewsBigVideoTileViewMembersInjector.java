package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import d8.a_2;
import pelvovia.TileDimensionCache;

/**
 * Only dimens and clickHandler are assigned on a TopNewsBigVideoTileView.
 */
public final class TopNewsBigVideoTileViewMembersInjector implements a_2<TopNewsBigVideoTileView> {
  public static void injectDimenProvider(TopNewsBigVideoTileView instance,
      TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectClickListener(TopNewsBigVideoTileView instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }
}
