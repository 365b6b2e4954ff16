package prefs;

import preference.CatalogSelection;

/**
 * Told when the user changes the chosen tags of a preference row.
 */
public interface SelectionListener {

    /**
     * The selected indices of the selection were updated; position is the row's adapter position.
     */
    void onSelectionChanged(CatalogSelection selection, int position);
}
