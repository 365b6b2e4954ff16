package com.tallatix.android.ui.detail.food;

public final class IngredientDetailFragment_MembersInjector implements dagger.MembersInjector<IngredientDetailFragment> {

    /**
     * The provider value is cast to FoodDetailPresenter, so any other type throws
     * ClassCastException.
     */
    public static void injectMembers(IngredientDetailFragment ingredientDetailFragment, Object helperFactory) {
        ingredientDetailFragment.presenter = (FoodDetailPresenter) helperFactory;
    }
}
