package app.ui.adapters;

import app.bus.EventBus;
import app.core.ImageLoader;
import app.inject.MembersInjector;

/**
 * Assigns the injected fields of an OptionSelectorBinder.
 */
public final class OptionSelectorBinderInjector
implements MembersInjector<OptionSelectorBinder> {

  public static void injectImageLoader(OptionSelectorBinder delegate, ImageLoader imageLoader) {
    delegate.imageLoader = imageLoader;
  }

  public static void injectEventBus(OptionSelectorBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
