/*
 * Fetches one ItemModel from its provider on each injectMembers call and stores it into the given
 * ListHeaderDelegate.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

/**
 * Sets the listener field on ListHeaderDelegate; that field must stay package-visible.
 */
public final class ProgressDelegate_MembersInjector implements MembersInjector<ListHeaderDelegate> {
  private final Provider<ItemModel> navigatorProvider;

  public ProgressDelegate_MembersInjector(Provider<ItemModel> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ListHeaderDelegate instance) {
    // The provider is read per call, not at construction, so each injected instance gets whatever
    // the provider returns at that moment.
    injectListener(instance, navigatorProvider.get());
  }

  public static void injectListener(ListHeaderDelegate instance, ItemModel navigator) {
    instance.listener = navigator;
  }
}
