/*
 * Extends ResultView with a single callback, which takes the loaded CatalogSection.
 */
package menu;

import app.catalog.CatalogSection;
import drawer.ResultView;

/**
 * View of the home menus: the right menu rows arrive through showResult, the home menu section
 * through onCatalogSectionLoaded.
 */
public interface MenuView extends ResultView {

    void onCatalogSectionLoaded(CatalogSection catalogSection);
}
