/*
 * A Dagger members injector fills four package-visible fields of RightDrawerFragment from
 * providers. injectMembers takes one value from each provider, in a fixed order, and assigns it
 * through a static helper. Each helper can also be called on its own to set a single field.
 */
package com.tallatix.android.ui.base.drawer;

import app.core.AdManager;
import app.core.ImageLoader;
import app.core.ViewUtils;

import storage.LocalDatabase;
import javax.inject.Provider;

public final class RightDrawerFragmentMembersInjector implements dagger.MembersInjector<RightDrawerFragment> {
  private final Provider<ViewUtils> drawerPresenterProvider;
  private final Provider<ImageLoader> drawerInteractorProvider;
  private final Provider<AdManager> navigatorProvider;
  private final Provider<LocalDatabase> preferenceStoreProvider;

  public RightDrawerFragmentMembersInjector(Provider<ViewUtils> drawerPresenterProvider,
    Provider<ImageLoader> drawerInteractorProvider,
    Provider<AdManager> navigatorProvider,
    Provider<LocalDatabase> preferenceStoreProvider) {
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.drawerInteractorProvider = drawerInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public void injectMembers(RightDrawerFragment instance) {
    // get() is called once per field on every injection, so whether instances are shared depends
    // on how each provider is scoped.
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
    injectDrawerInteractor(instance, drawerInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPreferenceStore(instance, preferenceStoreProvider.get());
  }

  public static void injectDrawerPresenter(RightDrawerFragment instance, ViewUtils drawerPresenter) {
    instance.drawerPresenter = drawerPresenter;
  }

  public static void injectDrawerInteractor(RightDrawerFragment instance,
      ImageLoader drawerInteractor) {
    instance.drawerInteractor = drawerInteractor;
  }

  public static void injectNavigator(RightDrawerFragment instance,
      AdManager navigator) {
    // The navigator value goes into the field named navigator2.
    instance.navigator2 = navigator;
  }

  public static void injectPreferenceStore(RightDrawerFragment instance,
      LocalDatabase preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }
}
