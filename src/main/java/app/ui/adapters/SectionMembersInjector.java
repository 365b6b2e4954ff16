/*
 * Sets a Section's item model and event bus fields from their providers, reading each provider
 * once per injectMembers call, the item model first.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import tabs.ItemModel;

public final class SectionMembersInjector implements MembersInjector<Section> {
  private final Provider<ItemModel> itemModelProvider;
  private final Provider<EventBus> eventBusProvider;

  public SectionMembersInjector(Provider<ItemModel> itemModelProvider,
    Provider<EventBus> eventBusProvider) {
    this.itemModelProvider = itemModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(Section instance) {
    injectItemModel(instance, itemModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The static setters assign the package-visible fields directly and can be used without a
   * provider.
   */
  public static void injectItemModel(Section instance, ItemModel itemModel) {
    instance.itemModel = itemModel;
  }

  public static void injectEventBus(Section instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
