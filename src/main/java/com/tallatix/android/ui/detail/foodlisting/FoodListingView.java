/*
 * View contract: show a loaded catalog collection and expose the component the presenter uses to
 * inject itself.
 */
package com.tallatix.android.ui.detail.foodlisting;

import app.catalog.ItemCollection;
import app.mvp.CommentView;

interface FoodListingView extends CommentView {
    void showFoodList(ItemCollection itemCollection);

    FoodListingComponent getComponent();
}
