/*
 * What the presenter may call on the screen: the inherited progress and error callbacks, showing
 * ingredients, and getting the injector.
 */
package com.tallatix.android.ui.detail.food;

import app.catalog.SectionBuilder;
import app.mvp.CommentView;

interface IngredientDetailView extends CommentView {

    IngredientDetailInjector getInjector();

    void showIngredients(SectionBuilder sectionBuilder);
}
