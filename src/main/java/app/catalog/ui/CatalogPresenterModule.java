/*
 * Holds the view given at construction and binds a new CatalogPresenter to it on each call.
 */
package app.catalog.ui;

public class CatalogPresenterModule {
    private CatalogDataView view;

    public CatalogPresenterModule(CatalogDataView view) {
        this.view = view;
    }

    CatalogPresenterView providePresenter() {
        return new CatalogPresenter(view);
    }
}
