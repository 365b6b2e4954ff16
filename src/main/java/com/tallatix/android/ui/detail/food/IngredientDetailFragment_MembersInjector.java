/*
 * Stores a presenter in the fragment's package-private field. The value arrives typed as Object
 * and is cast to FoodDetailPresenter, so any other type raises ClassCastException during
 * injection. The component skips injectMembers and calls the static injectPresenter directly with
 * its cached presenter.
 */
package com.tallatix.android.ui.detail.food;

import javax.inject.Provider;

public final class IngredientDetailFragment_MembersInjector implements dagger.MembersInjector<IngredientDetailFragment> {
    private final Provider<Object> presenterProvider;

    public IngredientDetailFragment_MembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(IngredientDetailFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(IngredientDetailFragment ingredientDetailFragment, Object helperFactory) {
        ingredientDetailFragment.presenter = (FoodDetailPresenter) helperFactory;
    }
}
