/*
 * Shows a bottom-aligned filter panel where the user picks a cuisine, one course option and a food
 * type, then opens a filtered feed. setupViews builds the injector and injects the fetcher,
 * loadData asks that fetcher for filter sections, and the presenter calls back showFilters, which
 * stores the response and reveals a container for each recognized section layout type. handleEvent
 * writes a chosen cuisine's title from an ItemHolder event into the label. The two course radio
 * rows act as one choice because each clears the other on click. Apply builds a CatalogSummary
 * from the checked texts, pops this screen and adds a VerticalFragment.
 */
package com.tallatix.android.ui.detail.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.detail.foodlisting.FoodListingFragment;
import com.tallatix.android.ui.home.vertical.VerticalFragment;

import app.catalog.CatalogItemData;
import app.catalog.ItemCollection;
import app.catalog.CatalogSection2;
import app.catalog.CatalogSummary;
import app.catalog.FeedItem;
import app.catalog.SectionBuilder;
import app.core.AppConfig;
import app.core.AppUtils;
import app.event.ItemHolder;
import app.logging.Logger;
import toolbar.ToolBarConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeCuisineFragment extends BaseFragment implements FilterView {

    /**
     * Log tag for the fallback branches that log unhandled sections, options, errors and clicks.
     */
    private static final String TAG5 = ChangeCuisineFragment.class.getSimpleName();
    @BindView(R.id.rl_cuisine_container)
    RelativeLayout mCuisineContainer;
    @BindView(R.id.tv_selected_cuisine)
    TextView mSelectedCuisineView;
    @BindView(R.id.ll_courses_container)
    LinearLayout mCoursesContainer;
    @BindView(R.id.rl_main_container)
    RelativeLayout mMainContainer;
    @BindView(R.id.rb_button1)
    RadioButton mRadioButton1;
    @BindView(R.id.rb_button2)
    RadioButton mRadioButton2;
    @BindView(R.id.rb_button3)
    RadioButton mRadioButton3;
    @BindView(R.id.rb_button4)
    RadioButton mRadioButton4;
    @BindView(R.id.ll_type_container)
    LinearLayout mTypeContainer;
    @BindView(R.id.tv_all)
    RadioButton mAllTypeView;
    @BindView(R.id.tv_veg)
    RadioButton mVegView;
    @BindView(R.id.tv_nonveg)
    RadioButton mNonVegView;
    @BindView(R.id.rg_row1)
    RadioGroup mRadioGroup1;
    @BindView(R.id.rg_row2)
    RadioGroup mRadioGroup2;
    @BindView(R.id.rg_group3)
    RadioGroup mRadioGroup3;
    @BindView(R.id.btn_apply)
    Button mApplyBtn;
    @BindView(R.id.tv_reset)
    TextView mResetView;
    /**
     * Text of R.string.none; updateApplyState compares the cuisine label with it to tell whether a
     * cuisine has been chosen, and resetFilters writes the same string back into the label.
     */
    @BindString(R.string.none)
    String mNone;
    /**
     * Set by injector.injectFragment in setupViews; loadData checks it for null so an uninjected
     * fragment makes no request.
     */
    @Inject
    FilterFetcher fetcher;
    @Inject
    AppUtils screenSizer;
    /**
     * Built in setupViews and also read by FilterPresenter's constructor through getInjector, so
     * it must be assigned before the fetcher is created.
     */
    private FilterInjector injector;
    /**
     * Last non-null result passed to showFilters; buildFilterRequest reads its layout type and
     * friendly id, so it must be set before Apply is handled.
     */
    private SectionBuilder filterResponse;

    /**
     * Reads the cuisine label and the checked course, trying row 1 first and row 2 only when row 1
     * has no check. Apply is enabled only when the label differs from mNone and some course is
     * checked; this method never disables it, which is left to resetFilters. The Reset link is
     * shown on every call. Example: label "None" with a course checked leaves Apply unchanged.
     */
    private void updateApplyState() {
        String selection = mSelectedCuisineView.getText().toString();
        String region = getCheckedText(mRadioGroup1);
        if (TextUtils.isEmpty(region)) {
            region = getCheckedText(mRadioGroup2);
        }
        if (!TextUtils.equals(selection, mNone) && !TextUtils.isEmpty(region)) {
            mApplyBtn.setEnabled(true);
        }
        mResetView.setVisibility(View.VISIBLE);
    }

    /**
     * Joins cuisine, course and type with commas into the title, e.g. "Italian", "Starter" and
     * "Veg" give "Italian,Starter,Veg"; an unchecked group adds an empty part, so no type gives
     * "Italian,Starter,". The path list holds the single entry "cuisine", and the catalog comes
     * from AppConfig's all-recipes catalog.
     */
    private CatalogSummary buildFilterRequest() {
        String cuisine = mSelectedCuisineView.getText().toString();
        String region = getCheckedText(mRadioGroup1);
        if (TextUtils.isEmpty(region)) {
            region = getCheckedText(mRadioGroup2);
        }
        String type = getCheckedText(mRadioGroup3);
        String title = cuisine.concat(",").concat(region).concat(",").concat(type);
        ArrayList<String> pathxs = new ArrayList<>();
        pathxs.add("cuisine");
        return new CatalogSummary(title,
                AppConfig.getInstance().getAllRecipesCatalog(),
                cuisine,
                filterResponse.getLayoutType(),
                filterResponse.getFriendlyId(),
                pathxs
        );
    }

    /**
     * Returns 0 when screenSizer has not been injected. Multiplying before dividing keeps integer
     * precision: a screen height of 1920 gives 90 * 1920 / 100 = 1728.
     */
    private int getContentHeight() {
        int height = 0;
        if (screenSizer != null)
            //90% of the screen height
            height = (90 * screenSizer.getScreenHeight(getContext())) / 100;
        return height;
    }

    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked, so the result is "" in that case
     * and also when the fragment has no root view; otherwise the checked button is looked up by id
     * in the root view and its text returned.
     */
    private String getCheckedText(RadioGroup typeGroup) {
        int selectedTypeId = typeGroup.getCheckedRadioButtonId();
        RadioButton typeButton = (getView() != null && selectedTypeId > -1)
                ? (RadioButton) getView().findViewById(selectedTypeId) : null;
        String type = (typeButton != null) ? typeButton.getText().toString() : "";
        return type;
    }

    /**
     * Runs only when canRefresh() allows. The current screen is popped before the feed fragment is
     * added, and the feed wraps a FeedItem built from buildFilterRequest().
     */
    private void applyFilters() {
        if (canRefresh()) {
            popFragment();
            addFragment(VerticalFragment.newInstance(new FeedItem(buildFilterRequest()), false),
                    VerticalFragment.class.getSimpleName(), true, true);
        }
    }

    /**
     * Runs only when canRefresh() allows; pushes a FoodListingFragment titled with the
     * select_cuisine string and the argument 4.
     */
    private void openCuisineSelection() {
        if (canRefresh())
            addFragment(FoodListingFragment.newInstance(getString(R.string.select_cuisine), 4),
                    FoodListingFragment.class.getSimpleName(), true, true);
    }

    /**
     * The argument Bundle is empty; nothing in this class reads arguments.
     */
    public static ChangeCuisineFragment newInstance() {
        Bundle args = new Bundle();
        ChangeCuisineFragment fragment = new ChangeCuisineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the label back to the none text, clears all three groups and disables Apply, so
     * updateApplyState must be triggered again to re-enable it. The Reset link stays visible.
     */
    private void resetFilters() {
        mSelectedCuisineView.setText(getString(R.string.none));
        mRadioGroup1.clearCheck();
        mRadioGroup2.clearCheck();
        mRadioGroup3.clearCheck();
        mAllTypeView.setSelected(true);
        mApplyBtn.setEnabled(false);
    }

    /**
     * Does nothing unless the section position is above 0. Items 0 and 1 label the two buttons of
     * row 1 and items 2 and 3 label row 2; a row is made visible only when its first item exists.
     * Example: three items show both rows, but button 4 keeps its layout text. Items past index 3
     * are only logged.
     */
    private void showCourseFilters(CatalogSection2 section) {
        if (section.getPosition() > 0) {
            mCoursesContainer.setVisibility(View.VISIBLE);
            List<CatalogItemData> options = section.getItems();
            for (int index = 0; index < options.size(); index++) {
                CatalogItemData option = options.get(index);
                switch (index) {
                    case 0:
                        mRadioGroup1.setVisibility(View.VISIBLE);
                        mRadioButton1.setText(option.getDisplayTitle());
                        break;
                    case 1:
                        mRadioButton2.setText(option.getDisplayTitle());
                        break;
                    case 2:
                        mRadioGroup2.setVisibility(View.VISIBLE);
                        mRadioButton3.setText(option.getDisplayTitle());
                        break;
                    case 3:
                        mRadioButton4.setText(option.getDisplayTitle());
                        break;

                    default:
                        Log.d(TAG5, "setCourseFilterView: All types not handled!");
                        break;
                }
            }
        }
    }

    /**
     * The cuisine section brings no options here; only its container is revealed, and the label is
     * filled later by handleEvent.
     */
    private void showCuisineFilters() {
        mCuisineContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless the section position is above 0. Items 0, 1 and 2 label the all, veg and
     * non-veg buttons in that order, and any further item is only logged.
     */
    private void showFoodTypeFilters(CatalogSection2 section) {
        if (section.getPosition() > 0) {
            mTypeContainer.setVisibility(View.VISIBLE);
            List<CatalogItemData> options = section.getItems();
            for (int index = 0; index < options.size(); index++) {
                CatalogItemData option = options.get(index);
                switch (index) {
                    case 0:
                        mAllTypeView.setText(option.getDisplayTitle());
                        break;
                    case 1:
                        mVegView.setText(option.getDisplayTitle());
                        break;
                    case 2:
                        mNonVegView.setText(option.getDisplayTitle());
                        break;

                    default:
                        Log.d(TAG5, "setCourseFilterView: All types not handled!");
                        break;
                }
            }
        }
    }

    /**
     * The cast requires mMainContainer's layout params to be RelativeLayout.LayoutParams. Sets
     * full width and 90% of screen height and pins the panel to the parent's bottom; the height is
     * 0 if screenSizer is still null.
     */
    private void updateMainHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMainContainer.getLayoutParams();
        layoutParams.height = getContentHeight();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mMainContainer.setLayoutParams(layoutParams);
    }

    /**
     * A null error or title is ignored. Only the title "API_FOOD_INGREDIENTS" reaches
     * handleErrorCode, with code 0; any other title is only logged.
     */
    @Override
    public void showError(ApiError2 error) {
        if (error != null && error.getTitle() != null) {
            switch (error.getTitle()) {
                case "API_FOOD_INGREDIENTS":
                    handleErrorCode(0, error);
                    break;
                default:
                    Log.d(TAG5, "displayApiError: All types not handled!");
            }
        }
    }

    /**
     * Called by the presenter before the request starts; hideProgress is its pair when the request
     * ends.
     */
    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    /**
     * Returns null until setupViews has run; FilterPresenter's constructor depends on a non-null
     * value here.
     */
    @Override
    public FilterInjector getInjector() {
        return injector;
    }

    /**
     * Events other than ItemHolder are ignored. The entry's title becomes the cuisine label, and
     * Apply is then re-evaluated.
     */
    @Override
    protected void handleEvent(Object event) {
        if (event instanceof ItemHolder) {
            ItemCollection.CatalogEntry entry = ((ItemHolder) event).getItem();
            mSelectedCuisineView.setText(entry.getTitle());
            updateApplyState();
        }
    }

    @Override
    protected void setupViews() {
        injector = CuisineFilterComponent
                .builder()
                .filterModule(new FilterModule(this))
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        // Must follow the assignment above: injecting the fetcher constructs FilterPresenter,
        // whose constructor calls getInjector().injectPresenter on this same component.
        injector.injectFragment(this);
    }

    @Override
    protected void bindViews(View v) {
        // Sizes the panel once the views are bound, so mMainContainer must already be set.
        updateMainHeight();
    }

    @Override
    public void showFilters(SectionBuilder sections) {
        // A null response is ignored and any earlier response is kept. The raw cast treats every
        // element as CatalogSection2, so another element type fails with ClassCastException in the
        // loop. Sections with a null layout type are skipped, and unknown types are only logged.
        if (sections != null) {
            filterResponse = sections;
            for (CatalogSection2 cs : (List<CatalogSection2>) (List) sections.getSections()) {
                if (cs.getLayoutType() != null) {
                    switch (cs.getLayoutType()) {
                        case "select_cuisine_filter":
                            showCuisineFilters();
                            break;
                        case "select_course_filter":
                            showCourseFilters(cs);
                            break;
                        case "select_foodtype_filter":
                            showFoodTypeFilters(cs);
                            break;
                        default:
                            Log.d(TAG5, "onCuisineDataFetched: " + TAG5);
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_apply, R.id.tv_close, R.id.tv_reset,
            R.id.rb_button1, R.id.rb_button2, R.id.rb_button3, R.id.rb_button4, R.id.tv_select})
    public void onClick(View view) {
        // The course buttons span two RadioGroups, so checking a button in one row clears the
        // other row to leave a single course checked overall.
        switch (view.getId()) {
            case R.id.btn_apply:
                applyFilters();
                break;
            case R.id.rb_button3:
            case R.id.rb_button4:
                updateApplyState();
                mRadioGroup1.clearCheck();
                break;
            case R.id.rb_button1:
            case R.id.rb_button2:
                updateApplyState();
                mRadioGroup2.clearCheck();
                break;
            case R.id.tv_close:
                popAllFragments();
                break;
            case R.id.tv_reset:
                resetFilters();
                break;
            case R.id.tv_select:
                openCuisineSelection();
                break;
            default:
                Logger.debug(TAG5, "Click event not handled!");
                break;
        }
    }

    @Override
    protected void loadData() {
        // Needs both the fetcher and the navigator; the request carries two empty strings and the
        // navigator's language code.
        if (fetcher != null && navigator != null)
            fetcher.loadFilters(new ApiParams("", "", navigator.getLanguageCode()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_change_cuisine;
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

}
