/*
 * Sets the fragment's presenter and locale helper, either from two stored providers through
 * injectMembers or through the static setters that FoodListingComponentImpl calls directly.
 */
package com.tallatix.android.ui.detail.foodlisting;

import app.core.LocaleUtils;
import javax.inject.Provider;

public final class FoodListingFragment_MembersInjector implements
    dagger.MembersInjector<FoodListingFragment> {
  /**
   * Typed as Object, so a value that is not a FoodListingPresenter throws ClassCastException only
   * when injectPresenter casts it.
   */
  private final Provider<Object> presenterProvider;
  private final Provider<LocaleUtils> languageProviderProvider;

  public FoodListingFragment_MembersInjector(Provider<Object> presenterProvider,
    Provider<LocaleUtils> languageProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(FoodListingFragment instance) {
    // Each call takes one value from each provider, presenter first.
    injectPresenter(instance, presenterProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  /**
   * Sets the value of {@link FoodListingFragment#presenter}.
   */
  public static void injectPresenter(FoodListingFragment instance,
      Object presenter) {
    instance.presenter = (FoodListingPresenter) presenter;
  }

  /**
   * Sets the value of {@link FoodListingFragment#languageProvider}.
   */
  public static void injectLanguageProvider(FoodListingFragment instance,
          LocaleUtils languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
