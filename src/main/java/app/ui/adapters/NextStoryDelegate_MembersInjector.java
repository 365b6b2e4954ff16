/*
 * Fills NextStoryDelegate's event bus and navigator fields from two providers. Each provider's get
 * is called once per injectMembers call, bus first. The static setters write the package-visible
 * fields directly and can be used one at a time.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import tabs.ItemModel;

public final class NextStoryDelegate_MembersInjector implements MembersInjector<NextStoryDelegate> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ItemModel> navigatorProvider;

  public NextStoryDelegate_MembersInjector(Provider<EventBus> eventBusProvider,
    Provider<ItemModel> navigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(NextStoryDelegate instance) {
    // The two fields are independent, so the order of these calls does not change the result.
    injectEventBus(instance, eventBusProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectEventBus(NextStoryDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNavigator(NextStoryDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
