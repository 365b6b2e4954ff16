/*
 * Wraps one CategoryItem payload, set at construction and returned unchanged by getPayload.
 */
package app.event;

import app.catalog.CategoryItem;

public class PayloadHolder {
    private CategoryItem payload;

    public PayloadHolder(CategoryItem payload) {
        this.payload = payload;
    }

    public CategoryItem getPayload() {
        return payload;
    }
}
