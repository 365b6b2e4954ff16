/*
 * Supplies TopNewsBinder's listener from a provider, taking one value per injectMembers call; the
 * static setter writes the same field directly.
 */
package app.ui.adapters;

import tabs.ItemModel;
import javax.inject.Provider;

/**
 * Sets the package-private listener field; it must run before createViewHolder binds it.
 */
public final class TopNewsBinderInjector implements dagger.MembersInjector<TopNewsBinder> {
  /**
   * Read only by injectMembers.
   */
  private final Provider<ItemModel> listenerProvider;

  public TopNewsBinderInjector(Provider<ItemModel> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(TopNewsBinder instance) {
    injectListener(instance, listenerProvider.get());
  }

  public static void injectListener(TopNewsBinder binder, ItemModel listener) {
    binder.listener = listener;
  }
}
