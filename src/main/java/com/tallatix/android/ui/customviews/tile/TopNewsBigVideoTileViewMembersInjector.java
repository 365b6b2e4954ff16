/*
 * Sets two fields of a TopNewsBigVideoTileView from providers kept since construction. The setter
 * and field names differ from the provider names: the TileDimensionCache goes to dimensionProvider
 * and the EventBus to eventDispatcher. This happens through injectDimensionProvider and
 * injectEventDispatcher, which injectMembers calls in that order and which can also be called
 * directly.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import pelvovia.TileDimensionCache;

public final class TopNewsBigVideoTileViewMembersInjector implements MembersInjector<TopNewsBigVideoTileView> {
  private final Provider<TileDimensionCache> dimensProvider;
  private final Provider<EventBus> clickHandlerProvider;

  public TopNewsBigVideoTileViewMembersInjector(Provider<TileDimensionCache> dimensProvider,
      Provider<EventBus> clickHandlerProvider) {
    this.dimensProvider = dimensProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public void injectMembers(TopNewsBigVideoTileView instance) {
    injectDimensionProvider(instance, dimensProvider.get());
    injectEventDispatcher(instance, clickHandlerProvider.get());
  }

  public static void injectDimensionProvider(TopNewsBigVideoTileView instance,
      TileDimensionCache dimens) {
    instance.dimensionProvider = dimens;
  }

  public static void injectEventDispatcher(TopNewsBigVideoTileView instance, EventBus clickHandler) {
    instance.eventDispatcher = clickHandler;
  }
}
