/*
 * Wraps one CatalogItemData record, set at construction and returned unchanged by getRecord.
 */
package app.event;

import app.catalog.CatalogItemData;

public class RecordHolder {
    CatalogItemData record;

    public RecordHolder(CatalogItemData record) {

        this.record = record;

    }

    public CatalogItemData getRecord() {

        return record;
    }
}
