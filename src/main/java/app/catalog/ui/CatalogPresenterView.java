package app.catalog.ui;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

/**
 * Presenter contract for catalog loading, tied to the lifecycle.
 */
public interface CatalogPresenterView extends LifecycleListener {

    /**
     * call request for Catalog.
     *
     * @param apiParams request parameters.
     */
    void loadCatalog(ApiParams apiParams);

}
