package com.tallatix.android.utils;

import bus.EventBus;

public final class ShareBroadcastReceiverMembersInjector implements d8.a_2<ShareBroadcastReceiver> {
  /**
   * Sets the bus field directly; the receiver's constructor relies on the app component to call
   * this.
   */
  public static void injectEventBus(ShareBroadcastReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
