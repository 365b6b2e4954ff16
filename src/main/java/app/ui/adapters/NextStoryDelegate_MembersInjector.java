package app.ui.adapters;

import app.bus.EventBus;
import app.inject.FieldInjector;
import tabs.ItemModel;

/**
 * Field setters for NextStoryDelegate; the fields must stay package-visible.
 */
public final class NextStoryDelegate_MembersInjector implements FieldInjector<NextStoryDelegate> {
  public static void injectEventBus(NextStoryDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNavigator(NextStoryDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
