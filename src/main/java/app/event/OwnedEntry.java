/*
 * Pairs a CatalogRow owner with a CatalogRow.ChildItem entry, both set at construction and
 * returned unchanged by their getters.
 */
package app.event;

import app.catalog.CatalogRow;

public class OwnedEntry {
    private CatalogRow owner;
    private CatalogRow.ChildItem entry;

    public OwnedEntry(CatalogRow owner, CatalogRow.ChildItem entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public CatalogRow.ChildItem getEntry() {
        return entry;
    }

    public CatalogRow getOwner() {
        return owner;
    }
}
