/*
 * Dagger members injector for OptionSelectorBinder. injectMembers takes an ImageLoader and an
 * EventBus, each from its own provider, and writes them into the binder's package-private fields,
 * image loader first. Each static inject method can also set its single field on its own.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.ImageLoader;

public final class OptionSelectorBinderInjector
implements MembersInjector<OptionSelectorBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public OptionSelectorBinderInjector(Provider<ImageLoader> imageLoaderProvider,
    Provider<EventBus> eventBusProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OptionSelectorBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectImageLoader(OptionSelectorBinder delegate, ImageLoader imageLoader) {
    delegate.imageLoader = imageLoader;
  }

  public static void injectEventBus(OptionSelectorBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
