package com.tallatix.android.ui.detail.foodlisting;

import app.api.request.FoodListingRequest;

public final class FoodListingPresenterImpl_MembersInjector implements
    dagger.MembersInjector<FoodListingPresenterImpl> {

  /**
   * Sets the value of {@link FoodListingPresenterImpl#requestExecutor}.
   */
  public static void injectApiHelper(FoodListingPresenterImpl instance,
          FoodListingRequest apiHelper) {
    // Assigns the package-private field directly, so that field must stay visible in the package.
    instance.requestExecutor = apiHelper;
  }
}
