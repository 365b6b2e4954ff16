/*
 * Wraps one CatalogSection2 reference, set by the constructor and returned unchanged by getConfig.
 */
package app.event;

import app.catalog.CatalogSection2;

public class ConfigHolder {
    private CatalogSection2 config;

public ConfigHolder(CatalogSection2 config) {
    this.config = config;

    }

    public CatalogSection2 getConfig() {
        return config;
    }
}
