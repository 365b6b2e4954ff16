/*
 * Dagger members injector that sets TabItemAdapter's listener field from a provider of EventBus.
 */
package app.ui.tabs;

import app.bus.EventBus;
import javax.inject.Provider;

public final class TabItemAdapterInjector implements dagger.MembersInjector<TabItemAdapter> {
  private final Provider<EventBus> listenerProvider;

  public TabItemAdapterInjector(Provider<EventBus> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(TabItemAdapter instance) {
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the field directly, which works because listener is protected and both classes share a
   * package.
   */
  public static void injectListener(TabItemAdapter instance, EventBus listener) {
    instance.listener = listener;
  }
}
