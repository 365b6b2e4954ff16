/*
 * Single-method callback; VerticalLoader calls it only after a successful, non-empty response.
 */
package app.loader;

import app.catalog.CatalogSection2;

/**
 * Receives the section that VerticalLoader fetched for a picked location.
 */
public interface VerticalLoaderCallback {

    void onSectionUpdated(CatalogSection2 section);
}
