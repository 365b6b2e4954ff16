/*
 * Dagger members injector that sets ShareBroadcastReceiver's package-visible eventBus field,
 * calling the provider's get on each injectMembers call and assigning the result through the
 * static injectEventBus helper.
 */
package com.tallatix.android.utils;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

public final class ShareBroadcastReceiverMembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  private final Provider<EventBus> eventBusProvider;

  public ShareBroadcastReceiverMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ShareBroadcastReceiver instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ShareBroadcastReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
