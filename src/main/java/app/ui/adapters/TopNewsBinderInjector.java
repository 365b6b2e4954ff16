package app.ui.adapters;

import tabs.ItemModel;

/**
 * Sets the package-private listener field; it must run before onCreateViewHolder binds it.
 */
public final class TopNewsBinderInjector implements d8.a_2<TopNewsBinder> {
  public static void injectListener(TopNewsBinder binder, ItemModel listener) {
    binder.listener = listener;
  }
}
