/*
 * Assigns the presenter's request object, either from a stored provider through injectMembers or
 * through the static injectApiHelper that FoodListingComponentImpl calls with its memoized
 * provider.
 */
package com.tallatix.android.ui.detail.foodlisting;

import app.api.request.FoodListingRequest;
import javax.inject.Provider;

public final class FoodListingPresenterImpl_MembersInjector implements
    dagger.MembersInjector<FoodListingPresenterImpl> {
  private final Provider<FoodListingRequest> apiHelperProvider;

  public FoodListingPresenterImpl_MembersInjector(Provider<FoodListingRequest> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public void injectMembers(FoodListingPresenterImpl instance) {
    // Takes one value from the provider per call; whether it is shared depends on the provider
    // passed in.
    injectApiHelper(instance, apiHelperProvider.get());
  }

  /**
   * Sets the value of {@link FoodListingPresenterImpl#requestExecutor}.
   */
  public static void injectApiHelper(FoodListingPresenterImpl instance,
          FoodListingRequest apiHelper) {
    instance.requestExecutor = apiHelper;
  }
}
