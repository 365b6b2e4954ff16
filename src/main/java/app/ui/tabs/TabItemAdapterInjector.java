package app.ui.tabs;

import bus.AppEventBus;

public final class TabItemAdapterInjector implements d8.a_2<TabItemAdapter> {
  /**
   * Assigns the package-visible field directly, which is why listener is not private.
   */
  public static void injectListener(TabItemAdapter instance, AppEventBus listener) {
    instance.listener = listener;
  }
}
