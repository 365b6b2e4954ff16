/*
 * Shows a bottom option list filled either from a caller-supplied MenuItem list or from a fixed
 * set chosen by a type code: sign-up methods, countries, gender, share targets or photo sources.
 * newInstance packs the type, list and tag into arguments; onViewCreated injects the country
 * presenter, then setupViews reads them back. Each option is wrapped in a GroupItem labelled with
 * the tag and handed to OptionListAdapter. Countries arrive asynchronously, so that type renders
 * only when the presenter calls showCountries.
 */
package com.tallatix.android.ui.customviews.optionselector;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.login.CountryCode;

import adapter.OptionListAdapter;
import app.catalog.MenuItem;
import app.countryselector.CountrySelectorModule;
import app.countryselector.CountrySelectorPresenter;
import app.countryselector.CountrySelectorView;
import app.countryselector.DaggerCountrySelectorComponent;
import app.logging.Logger;
import app.model.GroupItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OptionSelectorDialog extends BaseDialogFragment implements CountrySelectorView{
    private static final String LOG_TAG = OptionSelectorDialog.class
            .getSimpleName();
    @Inject
    CountrySelectorPresenter dialogPresenter;
    private String tag;
    /**
     * Options before wrapping, filled by the add helpers or from the arguments.
     */
    private List<MenuItem> options2;
    /**
     * Set for the country type so addOptionsForType leaves rendering to showCountries.
     */
    private boolean countriesRequested;
    @BindView(R.id.progress_bar_base)
    ProgressBar mProgressBar;
    private List<com.tallatix.android.ui.base.BaseItemAdapter.ListItem> adapterItems;



    private void addGenderOptions() {
        options2.add(new MenuItem(getString(R.string.profile_male), 8));
        options2.add(new MenuItem(getString(R.string.profile_female), 9));
    }

    private void addPhotoOptions() {
        options2.add(new MenuItem(R.drawable.ic_camera, getString(R.string.profile_photo_camera), 0));
        options2.add(new MenuItem(R.drawable.ic_camera, getString(R.string.profile_photo_gallery), 1));
    }

    /**
     * Offers every app with an activity accepting a plain-text ACTION_SEND as an option carrying
     * its label, package name and icon; with no activity attached nothing is added.
     */
    private void addShareAppOptions() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        if(getActivity() != null){
            PackageManager packageManager = getActivity().getPackageManager();
            List<ResolveInfo> resolvedInfoList = packageManager
                    .queryIntentActivities(shareIntent, 0);
            for(ResolveInfo resolveInfo: resolvedInfoList){
                String packageName = resolveInfo.activityInfo.packageName;
                ApplicationInfo ai = null;
                try {
                    ai = packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error(LOG_TAG, "App name not found for "+packageName);
                }
                // An app whose info cannot be read is logged and left out.
                if(ai != null){
                    String appName = packageManager.getApplicationLabel(ai).toString();
                    Drawable appIcon = packageManager.getApplicationIcon(ai);
                    options2.add(new MenuItem(appName, 13, packageName, appIcon));
                }

            }


        }

    }

    private void addSignUpOptions() {
        options2.add(new MenuItem(getString(R.string.sign_up_mobile), 3));
        options2.add(new MenuItem(getString(R.string.sign_up_email), 4));
    }

    /**
     * Maps each CountryCode to a MenuItem from its region and calling code, keeping the country
     * code as label and the maximum digit count as priority; empty input gives an empty list.
     */
    private ArrayList<MenuItem> buildCountryOptions(List<CountryCode> data) {
        ArrayList<MenuItem> items = new ArrayList<>();
        for (CountryCode code : data){
            MenuItem menuItem = new MenuItem(code.getRegion(), code.getCallingCode(), 5);
            menuItem.setLabel(code.getCountryCode());
            menuItem.setPriority(code.getMaxDigits());
            items.add(menuItem);
        }
        return items;
    }

    private void setupViews(View view){
        ButterKnife.bind(this,view);
        options2 = new ArrayList<>();
        adapterItems = new ArrayList<>();
        // A non-empty list argument wins over the type code; with no arguments nothing is
        // rendered.
        if (getArguments() != null){
            tag = getArguments().getString("TAG");
            int option_selector_type = getArguments().getInt("option_selector_type");
            ArrayList<MenuItem> menuItems = getArguments().getParcelableArrayList("option_selector_model");
            if(menuItems != null && menuItems.size() > 0) {
                setOptionsAndRender(menuItems);
            }
            // Check type of dialog
            else {
                addOptionsForType(option_selector_type);
            }
        }
    }

    /**
     * Must run before setupViews, because the country type loads through dialogPresenter and skips
     * the load when it is null.
     */
    private void injectDependencies(){
        DaggerCountrySelectorComponent.builder()
                .countrySelectorModule(new CountrySelectorModule(this))
                .appComponent(BaseApplication.getInstance().getComponent())
                .build()
                .inject(this);
    }

    public static OptionSelectorDialog newInstance(int option_selector_type, ArrayList<MenuItem> options, String tag){
        Bundle args = new Bundle();
        args.putInt("option_selector_type", option_selector_type);
        // With a null list the key is left out, so setupViews reads null and falls back to the
        // type code.
        if (options != null){
            args.putParcelableArrayList("option_selector_model", options);
        }
        args.putString("TAG", tag);
        OptionSelectorDialog dialog = new OptionSelectorDialog();
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Example: type 2 sets countriesRequested and skips populateRecyclerView here, while types 1,
     * 3, 4, 5 and 6 add their options and render at once; an unknown type is logged and renders an
     * empty list.
     */
    private void addOptionsForType(int option_selector_type) {
        switch (option_selector_type){
            case 1:
                addSignUpOptions();
                break;
            case 2:
                // The list is rendered later, when the countries arrive in showCountries()
                countriesRequested = true;
                if (dialogPresenter != null){
                    dialogPresenter.loadCountries();
                }
                break;
            case 3:
                addGenderOptions();
                break;
            case 4:
                addShareAppOptions();
                break;
            case 5:
            case 6:
                addPhotoOptions();
                break;
            default:
                Logger.error(LOG_TAG, "All types not handled!");
                break;
        }
        if(!countriesRequested){
            populateRecyclerView();
        }
    }

    /**
     * The parameter shadows the field; this.options2 is the list that gets appended to before
     * rendering.
     */
    private void setOptionsAndRender(ArrayList<MenuItem> options2){
        this.options2.addAll(options2);
        populateRecyclerView();
    }

    /**
     * Every MenuItem becomes a GroupItem labelled with the tag passed to newInstance, and the
     * adapter is built over the accumulated adapterItems.
     */
    private void populateRecyclerView() {
        for (MenuItem item : options2) {
            GroupItem groupItem = new GroupItem();
            groupItem.setGroup(item);
            groupItem.setLabel(tag);
            adapterItems.add(groupItem);
        }
        OptionListAdapter adapter = new OptionListAdapter
                (adapterItems, LOG_TAG);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void showCountries(List<CountryCode> data) {
        // Null or empty data leaves the list unrendered.
        if(data != null && data.size() > 0){
            setOptionsAndRender(buildCountryOptions(data));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(ApiError2 error) {

    }

    @Override
    public int getLayoutResId(){
        return R.layout.view_option_dialog;
    }

    @Override
    public int getDialogHeight(){
       // 40% of the screen height
       return presenter.getScreenHeight(getContext()) * 40/100;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated binds the base views first, and injection precedes setupViews so the
        // presenter exists when the type is handled.
        injectDependencies();
        setupViews(view);
    }
}
