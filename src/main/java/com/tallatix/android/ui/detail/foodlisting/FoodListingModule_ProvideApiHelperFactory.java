/*
 * Adapts FoodListingModule.provideApiHelper to a Provider. Both get and the static
 * provideApiHelper end in provideApiHelperChecked, which turns a null from the module into a
 * NullPointerException with a fixed message. The factory does not cache, so each get makes a new
 * request object; the component adds caching with DoubleCheck.
 */
package com.tallatix.android.ui.detail.foodlisting;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api.request.FoodListingRequest;

public final class FoodListingModule_ProvideApiHelperFactory implements Provider<FoodListingRequest> {
  private final FoodListingModule module;

  public FoodListingModule_ProvideApiHelperFactory(FoodListingModule module) {
    this.module = module;
  }

  @Override
  public FoodListingRequest get() {
    return provideApiHelper(module);
  }

  public static FoodListingModule_ProvideApiHelperFactory create(FoodListingModule module) {
    return new FoodListingModule_ProvideApiHelperFactory(module);
  }

  public static FoodListingRequest provideApiHelper(FoodListingModule instance) {
    return provideApiHelperChecked(instance);
  }

  public static FoodListingRequest provideApiHelperChecked(
          FoodListingModule instance) {
    return Preconditions.checkNotNull(instance.provideApiHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
