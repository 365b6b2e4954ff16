/*
 * Shows the ingredients of one food item in a list, with a button that opens a FoodListingFragment
 * for choosing an ingredient. The arguments give the detail link, content id and title. setupViews
 * builds the component and injects the presenter, and bindViews prepares the button, toolbar and
 * list. loadData then asks the presenter for the detail, passing the user's district and language
 * code. Results come back through showIngredients, which lets HomeSectionBuilder fill the shared
 * item list and adapter, and errors come back through showError.
 */
package com.tallatix.android.ui.detail.food;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.base.MixedContentAdapter;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.detail.foodlisting.FoodListingFragment;

import java.util.ArrayList;

import app.catalog.ItemCollection;
import app.catalog.SectionBuilder;
import app.event.ItemHolder;
import app.detail.helper.HomeSectionBuilder;
import toolbar.ToolBarConfig;

public class IngredientDetailFragment extends BaseFragment implements IngredientDetailView {

    /**
     * Used as the log tag and also passed to the toolbar config and the adapter.
     */
    private static String TAG6 = IngredientDetailFragment.class.getSimpleName();


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    CommonToolBar mCommonToolBar;

    @BindView(R.id.btn_submit)
    Button mSubmit;

    @BindString(R.string.change_ingredients)
    String mChangeIngredients;

    private IngredientDetailInjector component;

    FoodDetailPresenter presenter;

    private MixedContentAdapter adapter;

    private HomeSectionBuilder listHelper;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter always sees the same list object.
     */
    private ArrayList<BaseItemAdapter.ListItem> ingredientItems;

    private String detailLink;

    private String contentId;

    private String title;

    /**
     * The argument keys must match those read in readArguments. Any value left out reads back as
     * null.
     */
    public static IngredientDetailFragment newInstance(String detailLink, String contentId, String title) {
        Bundle args = new Bundle();
        args.putString("DETAIL_LINK", detailLink);
        args.putString("CONTENT_ID", contentId);
        args.putString("title", title);
        IngredientDetailFragment detailFragment = new IngredientDetailFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected void readArguments() {
        // Without arguments the three fields stay null, and loadData then sends a null link and
        // content id.
        if (getArguments() != null) {
            detailLink = getArguments().getString("DETAIL_LINK");
            contentId = getArguments().getString("CONTENT_ID");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void handleEvent(Object event) {
        if (event instanceof ItemHolder) {
            handleDetailEvent((ItemHolder)event);
        }
    }

    /**
     * An ItemHolder event with a non-null entry replaces the current item in place: fields,
     * toolbar title and data are all refreshed without a new fragment, the old rows cleared.
     */
    private  void handleDetailEvent(ItemHolder event) {
        ItemCollection.CatalogEntry entry = event.getItem();
        if (entry != null) {
            detailLink = entry.getDetailLink();
            contentId = entry.getContentId();
            title = entry.getTitle();
            mCommonToolBar.setTitle(title);
            ingredientItems.clear();
            adapter.notifyDataSetChanged();
            loadData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void setupViews() {
        // The component must be assigned before injectFragment runs, because building the
        // presenter during injection calls getInjector and needs this field set.
        component = FoodDetailComponent.builder()
                .module(new FoodDetailModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        component.injectFragment(this);
    }

    @Override
    protected void bindViews(View view) {
        // Created before setupRecyclerView runs, so that its null check passes and the adapter is
        // built.
        ingredientItems = new ArrayList<>();
        listHelper = new HomeSectionBuilder();
        setupSubmitButton();
        setupToolbar();
        setupRecyclerView();
    }

    private void setupSubmitButton() {
        mSubmit.setVisibility(View.VISIBLE);
        mSubmit.setText(mChangeIngredients);
        mSubmit.setAllCaps(true);
    }

    private void setupToolbar() {
        mCommonToolBar.setup(new ToolBarConfig(TAG6, 6, title));
    }

    private void setupRecyclerView() {
        // bindViews sets ingredientItems just before calling this, so the branch always runs on
        // that path.
        if (ingredientItems != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new MixedContentAdapter(ingredientItems, TAG6);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setHasFixedSize(false);
        }
    }

    @Override
    protected void loadData() {
        // Skipped until injection has supplied the presenter and navigator is set, so no request
        // goes out early.
        if (presenter != null && navigator != null) {
            presenter.loadDetail(new ApiParams(detailLink, navigator.getUserDistrict(), navigator.getLanguageCode(),
                    contentId));
        }
    }

    @Override
    public void showIngredients(SectionBuilder sectionBuilder) {
        // A null response, or results arriving before bindViews has created the list and helper,
        // are ignored.
        if (sectionBuilder != null && ingredientItems != null && listHelper != null) {
            listHelper.bindSections(getContext(), "", sectionBuilder, ingredientItems, adapter, mRecyclerView);
        }
    }

    @OnClick(R.id.btn_submit)
    void onClick() {
        // The listing only opens when canRefresh returns true; otherwise the tap does nothing.
        if (canRefresh()) {
            addFragment(FoodListingFragment.newInstance(getString(R.string.select_ingredient), 3),
                    FoodListingFragment.class.getSimpleName(), true, true);
        }
    }

    @Override
    public void showError(ApiError2 apiError) {
        String errorCode = apiError.getTitle();
        // Only errors titled API_FOOD_DETAIL reach handleErrorCode, with code 0; any other title
        // is only logged.
        switch (errorCode) {
            case "API_FOOD_DETAIL":
                handleErrorCode(0, apiError);
                break;
            default:
                Log.d(TAG6, "displayApiError: All types not handled!");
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
    public ToolBarConfig createActivityConfig() {
        // No activity-level config is supplied; this screen sets up its own CommonToolBar in
        // setupToolbar.
        return null;
    }

    @Override
    public IngredientDetailInjector getInjector() {
        return component;
    }
}
