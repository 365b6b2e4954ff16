/*
 * setupViews builds the component, then the presenter, whose constructor reaches the component
 * through getPresenter. bindViews sets up the search toolbar and a recent-search list over
 * recentSearches, and loadData asks for the recent searches, which arrive in showResults. A
 * submitted or tapped query is recorded through the presenter and opens SearchResultFragment at
 * once. The clear button, wired by SearchFragment_ViewBinding, deletes each entry, and
 * showDestroyResponse empties the list. onDestroyView detaches the presenter and nulls the list
 * and adapter, so later replies change nothing.
 */
package com.tallatix.android.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.search.SearchBaseDestroyEntries;
import com.tallatix.android.io.model.search.SearchBasePostModel;
import com.tallatix.android.io.model.search.SearchDestroyEntries;
import com.tallatix.android.io.model.search.SearchPostModel;
import com.tallatix.android.io.model.search.SuccessResponse;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.search.searchresult.SearchResultFragment;

import app.catalog.ValueHolder;
import app.model.ReferenceItem;
import search2.SearchApiView;
import search2.SearchSectionsAdapter;
import storage.LocalDatabase;
import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen: the toolbar holds the search field, the list below shows the user's recent
 * searches. A submitted query is recorded on the server and opens the result tabs.
 */
public class SearchFragment extends BaseFragment implements SearchView {

    /**
     * Tags both the toolbar config and the recent-search adapter.
     */
    private static final String TAG = SearchFragment.class.getSimpleName();

    // Toolbar type that shows the search field
    private static final int TOOLBAR_TYPE_SEARCH = 11;

    // How many levels of recent searches the server returns
    private static final int RECENT_SEARCH_LEVEL = 1;

    @BindView(R.id.common_toolbar_search)
    CommonToolBar mCommonToolBar;

    @BindView(R.id.recycler_view_recent_search)
    RecyclerView mRecyclerView;

    /**
     * Null after onDestroyView, so every call on it is guarded.
     */
    SearchApiView presenter;

    private SearchComponent component;
    private SearchSectionsAdapter adapter;
    /**
     * The same list object goes to the adapter and is refilled in place, never replaced.
     */
    private List<BaseItemAdapter.ListItem> recentSearches;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void setupViews() {
        // The component must exist before the presenter, whose constructor registers with it.
        component = new SearchComponent();
        presenter = new SearchPresenter(this);
    }

    @Override
    protected void bindViews(View view) {
        mCommonToolBar.setup(new ToolBarConfig(TAG, TOOLBAR_TYPE_SEARCH, "", new ToolBarListener() {
            @Override
            public void onLeftActionClick() {
                hideKeyboard();
                popFragment();
            }

            // Search action and submit both lead to submitQuery, so either one opens the results.
            @Override
            public void onSearchAction(String query) {
                submitQuery(query);
            }

            @Override
            public void onSearchSubmit(String query) {
                submitQuery(query);
            }
        }));
        recentSearches = new ArrayList<>();
        adapter = new SearchSectionsAdapter(recentSearches, TAG);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            // The tag "API_RECENT_SEARCH" is the same string showError checks to decide which
            // failures to report.
            presenter.searchWithParams(new ApiParams(getSessionId(), RECENT_SEARCH_LEVEL, "API_RECENT_SEARCH"));
        }
    }

    @Override
    protected void handleEvent(Object event) {
        // A tapped recent search is searched again.
        if (event instanceof ValueHolder) {
            submitQuery(((ValueHolder) event).getValue());
        }
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return null;
    }

    /**
     * Records the query with the server and opens its results; an empty query does nothing.
     */
    private void submitQuery(String query) {
        // The first check guards against null before trim; the second rejects whitespace-only
        // text, since "  " is not empty but trims to "".
        if (!TextUtils.isEmpty(query) && !TextUtils.isEmpty(query.trim())) {
            hideKeyboard();
            if (presenter != null) {
                // The trimmed query is sent, so " news " is recorded and searched as "news".
                presenter.search(new SearchBasePostModel(getSessionId(),
                        new SearchPostModel("YOUR_AUTH_TOKEN", query.trim())));
            }
            // The results open whether or not the presenter exists; the recording request does not
            // hold them up.
            addFragment(SearchResultFragment.newInstance(query.trim()),
                    SearchResultFragment.class.getSimpleName(), true, false);
        }
    }

    /**
     * Deletes each recent search on the server; the list empties when the server confirms.
     */
    void onClearClick() {
        if (presenter != null && recentSearches != null) {
            for (BaseItemAdapter.ListItem item : recentSearches) {
                // One delete request goes out per entry, and each entry must be a ReferenceItem,
                // as showResults builds them.
                presenter.fetchDestroyEntries(new SearchBaseDestroyEntries(getSessionId(),
                        new SearchDestroyEntries("YOUR_AUTH_TOKEN", ((ReferenceItem) item).getReference().getValue())));
            }
        }
    }

    private String getSessionId() {
        // A new LocalDatabase is made on each call to read the session id.
        return new LocalDatabase().getSessionId();
    }

    @Override
    public void showResults(ArrayList recentSearchList) {
        // After onDestroyView both are null and the reply is dropped.
        if (recentSearches != null && adapter != null) {
            recentSearches.clear();
            for (Object recentSearch : recentSearchList) {
                ReferenceItem item = new ReferenceItem();
                // Every element must be a ValueHolder, or the cast throws.
                item.setReference((ValueHolder) recentSearch);
                recentSearches.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSearchResponse(SuccessResponse response) {
        // The search is recorded; its results open in their own screen.
    }

    /**
     * The history was deleted on the server, so the list is emptied.
     */
    @Override
    public void showDestroyResponse(SuccessResponse response) {
        // Any single confirmation empties the whole list, not just the entry it was for.
        if (recentSearches != null && adapter != null) {
            recentSearches.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public SearchComponent getPresenter() {
        // Returns the component, not the presenter; setupViews sets it before building the
        // presenter so this is non-null when the presenter's constructor calls it.
        return component;
    }

    @Override
    public void showError(ApiError2 error) {
        // Recent searches are optional on this screen, so only a failed list load is reported.
        if (error != null && "API_RECENT_SEARCH".equals(error.getTitle())) {
            handleErrorCode(2, error);
        }
    }

    @Override
    public void showProgress() {
        // Progress uses the base fragment's showLoading2 indicator.
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    public void onDestroyView() {
        // Destroying the presenter first stops it calling back into views about to be released.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        adapter = null;
        recentSearches = null;
        super.onDestroyView();
    }
}
