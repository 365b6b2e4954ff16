package app.catalog.ui;

import app.catalog.CatalogSection;
import app.mvp.CommentView;

/**
 * View side of the catalog screen; receives parsed sections.
 */
public interface CatalogDataView extends CommentView {

    /**
     * API data.
     *
     * @param catalog Catalog.
     */
    void showCatalog(CatalogSection catalog);

}
