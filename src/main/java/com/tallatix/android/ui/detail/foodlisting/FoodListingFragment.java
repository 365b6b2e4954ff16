/*
 * Screen that lists catalog entries in an IndexedRecyclerView. newInstance stores a title and
 * friendly id in the arguments, and readArguments copies them back into fields. setupViews builds
 * the component and injects the presenter and locale helper. loadData picks a catalog from the
 * friendly id and asks the presenter to fetch it. The presenter then calls back showProgress,
 * hideProgress, showFoodList or showError.
 */
package com.tallatix.android.ui.detail.foodlisting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;

import app.catalog.ItemCollection;
import app.core.AppConfig;
import app.core.LocaleUtils;
import app.event.ItemHolder;
import toolbar.ToolBarConfig;

public class FoodListingFragment extends BaseFragment implements FoodListingView {
    @BindView(R.id.in_rec_state)
    IndexedRecyclerView mIndexedRecyclerView;
    private FoodListingComponent component;
    FoodListingPresenter presenter;
    private String title;
    /**
     * Used both as the log tag and as the first argument of the toolbar config.
     */
    private static final String TAG7 = FoodListingFragment.class.getSimpleName();
    /**
     * Defaults to 0 when there are no arguments; the value 3 switches loadData to the ingredients
     * catalog.
     */
    private int friendlyId;
    LocaleUtils languageProvider;

    public static FoodListingFragment newInstance(String title, int friendlyId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("friendly_id", friendlyId);
        FoodListingFragment fragment = new FoodListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError(ApiError2 error) {

        // Only the title API_FOOD_INGREDIENTS is handled, and other titles are just logged. The
        // title must be non-null, since a switch on a null String throws NullPointerException.
        switch (error.getTitle()) {
            case "API_FOOD_INGREDIENTS":
                handleErrorCode(0, error);
                break;
            default:
                Log.d(TAG7, "displayApiError: " + "All types not handled!");
        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void showFoodList(ItemCollection itemCollection) {
        // The friendly id from the arguments is passed through to the list along with the entries.
        mIndexedRecyclerView.setItems(friendlyId, itemCollection.getEntries(), 3, "", 0);
    }

    @Override
    public FoodListingComponent getComponent() {
        return component;
    }

    @Override
    protected void bindViews(View v) {
    }

    @Override
    protected void readArguments() {
        // Without arguments, title stays null and friendlyId stays 0, which selects the cuisine
        // catalog.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            friendlyId = getArguments().getInt("friendly_id");
        }
    }
    @Override
    public ToolBarConfig createActivityConfig() {
        return new ToolBarConfig(TAG7, this.title);
    }

    @Override
    protected void handleEvent(Object event) {
        // Any ItemHolder event closes this screen; every other event is ignored.
        if(event instanceof ItemHolder)
            popFragment();
    }
    @Override
    protected void setupViews() {
        // The component is assigned before inject because presenter construction reads it back
        // through getComponent.
        component = FoodListingComponentImpl.builder()
                .module(new FoodListingModule(this))
                .applicationComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void loadData() {
        // If injection has not filled both fields, loading is skipped silently.
        if(presenter != null && languageProvider!=null) {
            String catalogId = AppConfig.getInstance().getChangeCuisineCuisineCatalog();

            // friendly id 3 uses the ingredients list catalog
            if(friendlyId==3)
                catalogId = AppConfig.getInstance().getIngredientsListCatalog();

            // The request carries the chosen catalog id, an empty second value and the current
            // language code.
            presenter.fetchFoodList(new ApiParams(catalogId, "",
                    languageProvider.getLanguageCode()));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_food_listing;
    }
}
