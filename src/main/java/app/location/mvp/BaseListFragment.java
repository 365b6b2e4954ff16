/*
 * Base fragment for list screens. setupViews builds the fragment's dependency component, and
 * bindViews creates the item map. A presenter, once injected, loads content through
 * requestContent. Results arrive in onItemsLoaded, which refills the map and calls the subclass's
 * onListUpdated. onDestroyView releases the component, the presenter and the map, so later lookups
 * return null or 0.
 */
package app.location.mvp;

import android.view.View;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.InfiniteScrollModel;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseListFragment extends BaseFragment implements ListView2 {


    private ListFragmentComponent component;

    /**
     * Package-private so that ListFragmentMembersInjector can assign it. While it is null,
     * requestContent does nothing.
     */
    DataPresenter presenter;

    private LinkedHashMap<Integer, CatalogListItem> catalogItems;

    @Override
    public ListFragmentComponent getComponent() {
        return component;
    }

    protected CatalogListItem getCatalogItem(int pos) {
        // Keys run from 0 to size - 1, so any position in that range finds its item. A negative or
        // too large position returns null, as does calling before bindViews or after
        // onDestroyView.
        if (catalogItems != null && pos < catalogItems.size())
            return catalogItems.get(pos);
        return null;
    }

    protected int getCatalogItemCount() {
        return catalogItems != null ? catalogItems.size() : 0;
    }

    protected void requestContent(String contentId) {
        if (presenter != null) {
            ApiParams apiParams = new ApiParams();
            apiParams.setContentId(contentId);
            this.presenter.loadContent(apiParams);
        }
    }

    /**
     * Replaces all entries with the latest response, keyed from 0; the
     * map is only null once the view is destroyed.
     */
    @Override
    public void onItemsLoaded(InfiniteScrollModel response) {
        if (catalogItems != null) {
            // Assumes the response has data. A null getData() or null item list throws a
            // NullPointerException here.
            List<CatalogListItem> catalogItemList = response.getData().getCatalogListItems();
            catalogItems.clear();
            for (int i = 0; i < catalogItemList.size(); i++) {
                catalogItems.put(i, catalogItemList.get(i));
            }
        }
        // Runs even when the map is null, so subclasses are notified before bindViews or after
        // onDestroyView without any stored items.
        onListUpdated();
    }

    @Override
    protected void setupViews() {
        // Must run before a DataPresenterImpl is created, because that presenter injects itself
        // through getComponent(), which returns this field.
        component = DaggerListFragmentComponent.builder().setModule(new FragmentModule(this))
                .setDependencies(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected void bindViews(View view) {
        catalogItems = new LinkedHashMap<>();
    }

    protected abstract void onListUpdated();

    @Override
    public void onDestroyView() {
        // Releases the component, destroys the presenter and drops the map before the superclass
        // tears the view down. After this, requestContent does nothing and the lookups return null
        // or 0.
        component = null;
        if (this.presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }
        catalogItems = null;
        super.onDestroyView();
    }
}
