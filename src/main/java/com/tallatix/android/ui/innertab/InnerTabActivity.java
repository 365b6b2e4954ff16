/*
 * Shows one CommonTabFragment built from a PlayItem that the launching intent carries under
 * "INNER_TAB_MODEL". onCreate passes the starting intent through onNewIntent. onNewIntent stores
 * the intent, removes any fragment tagged with CommonTabFragment's simple name, then reloads from
 * the extra, so each new intent replaces the tabs shown.
 */
package com.tallatix.android.ui.innertab;

import android.content.Intent;
import android.os.Bundle;

import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.common.tab.CommonTabFragment;

import app.catalog.PlayItem;

public class InnerTabActivity extends BaseDrawerActivity {

    private PlayItem tabModel;

    /**
     * Without the extra or an extras bundle, no fragment is added and tabModel keeps its earlier
     * value.
     */
    private void loadTabModel() {

        if (getIntent() != null && getIntent().hasExtra("INNER_TAB_MODEL")) {

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                tabModel = bundle.getParcelable("INNER_TAB_MODEL");
                showTabFragment();
            }
        }
    }

    private void showTabFragment() {

        // The tag used here is the same one onNewIntent removes by, which is how a later intent
        // finds and drops this fragment.
        addFragment(CommonTabFragment.newInstance(tabModel), CommonTabFragment.class.getSimpleName(), false, false);
    }


    @Override
    public void handleResult(Object powerObject) {

        super.handleResult(powerObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        tabModel = null;
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This must come before loadTabModel, which reads the extra through getIntent().
        setIntent(intent);
        removeFragmentByTag(CommonTabFragment.class.getSimpleName());
        loadTabModel();
    }

}
