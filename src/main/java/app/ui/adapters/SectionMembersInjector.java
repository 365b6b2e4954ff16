package app.ui.adapters;

import di.FieldInjector;

import bus.EventBus;
import tabs.ItemModel;

/**
 * Sets the injected fields on a Section instance, one static setter per field.
 */
public final class SectionMembersInjector implements FieldInjector<Section> {
  public static void injectItemModel(Section instance, ItemModel itemModel) {
    instance.itemModel = itemModel;
  }

  public static void injectEventBus(Section instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
