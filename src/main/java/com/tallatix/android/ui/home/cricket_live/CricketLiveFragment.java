/*
 * Shows the live cricket screen by adding a WebViewFragment built from the cricket_live string and
 * the API URL from AppConfig. The web view can open from two places, bindViews and
 * setMenuVisibility. Both go through openWebView, which adds the fragment only when the base
 * class's canRefresh() allows it. The fragment loads no data, ignores every event and supplies no
 * toolbar config.
 */
package com.tallatix.android.ui.home.cricket_live;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.WebViewFragment;

import app.core.AppConfig;

import toolbar.ToolBarConfig;

public class CricketLiveFragment extends BaseFragment {

    private static final String TAG = CricketLiveFragment.class.getSimpleName();

    @BindView(R.id.progress_bar_brief)
    ProgressBar mProgressBar;

    @BindString(R.string.cricket_live)
    String mCricketLive;

    /**
     * The Bundle is empty, but setting it means getArguments() is never null for fragments made
     * here.
     */
    public static CricketLiveFragment newInstance() {
        Bundle args = new Bundle();

        CricketLiveFragment fragment = new CricketLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        // The web view opens when this screen is the one shown: at once on its own, and inside
        // the home pager only once its tab is selected (setMenuVisibility).
        if (isMenuVisible()) {
            openWebView(WebViewFragment.newInstance(mCricketLive, AppConfig.getInstance().getApiUrl()));
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Calling super first updates the value that isMenuVisible() later reports to bindViews.
        super.setMenuVisibility(menuVisible);
        // The view check stops this from running before the view exists. In that case bindViews
        // opens the web view instead. Each later selection builds a new WebViewFragment, so
        // canRefresh() is the only thing that limits repeated adds.
        if (menuVisible && getView() != null) {
            openWebView(WebViewFragment.newInstance(mCricketLive, AppConfig.getInstance().getApiUrl()));
        }
    }

    private void openWebView(WebViewFragment fragment) {
        // When canRefresh() is false the fragment is dropped and nothing is added.
        if(canRefresh()){
            addFragment(fragment, WebViewFragment.class.getName(), true, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cricket_live;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    @Override
    protected void handleEvent(Object event) {

    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void loadData() {

    }
}
