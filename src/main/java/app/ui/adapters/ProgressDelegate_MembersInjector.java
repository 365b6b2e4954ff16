package app.ui.adapters;

import app.inject.FieldInjector;
import tabs.ItemModel;

/**
 * Sets the navigator field on ListHeaderDelegate; that field must stay package-visible.
 */
public final class ProgressDelegate_MembersInjector implements FieldInjector<ListHeaderDelegate> {
  public static void injectNavigator(ListHeaderDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
