/*
 * Shows one StateDetailFragment built from a FeedItem that the launching intent carries under
 * "home_tab_model". The first launch goes through onNewIntent just like a later intent does. That
 * path stores the intent, removes any detail fragment this activity added before, then reads the
 * extra again, so a repeated launch replaces the content instead of stacking a second fragment.
 */
package com.tallatix.android.ui.innertab;

import android.content.Intent;
import android.os.Bundle;

import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.home.vertical.VerticalFragment;

import app.catalog.FeedItem;

public class CatalogResultListingActivity extends BaseDrawerActivity {


    private FeedItem homeTabModel;
    private StateDetailFragment stateDetailFragment;

    /**
     * If the intent lacks the extra or has no extras bundle, nothing is added. onNewIntent has
     * already removed the earlier fragment by then, so the screen is left without one.
     */
    private void loadHomeTabModel() {

        if (getIntent() != null && getIntent().hasExtra("home_tab_model")) {

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                homeTabModel = bundle.getParcelable("home_tab_model");
                showHomeFragment();
            }
        }
    }

    private void showHomeFragment() {

        stateDetailFragment = StateDetailFragment.newInstance(homeTabModel, true);
        addFragment(stateDetailFragment, VerticalFragment.class.getSimpleName(), false, true);
    }


    @Override
    public void handleResult(Object powerObject) {

        super.handleResult(powerObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the starting intent down the same path a later intent takes, so both kinds of
        // launch share one loading sequence.
        onNewIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This must come before loadHomeTabModel, which reads getIntent() rather than the
        // parameter.
        setIntent(intent);
        if (stateDetailFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(stateDetailFragment).commit();
        }
        loadHomeTabModel();
    }

}
