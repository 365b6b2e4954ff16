/*
 * Adapts FoodListingModule.providePresenter to a Provider and rejects a null result. Each uncached
 * get constructs a new presenter, which injects itself through its view's component during
 * construction. FoodListingComponentImpl wraps this in DoubleCheck so that happens once.
 */
package com.tallatix.android.ui.detail.foodlisting;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodListingModule_ProvidePresenterFactory implements Provider<FoodListingPresenter> {
  private final FoodListingModule module;

  public FoodListingModule_ProvidePresenterFactory(FoodListingModule module) {
    this.module = module;
  }

  @Override
  public FoodListingPresenter get() {
    return providePresenter(module);
  }

  public static FoodListingModule_ProvidePresenterFactory create(FoodListingModule module) {
    return new FoodListingModule_ProvidePresenterFactory(module);
  }

  public static FoodListingPresenter providePresenter(FoodListingModule instance) {
    return providePresenterChecked(instance);
  }

  public static FoodListingPresenter providePresenterChecked(
          FoodListingModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
