/*
 * Holds one HoroscopeItem in a package-private field set by the constructor.
 */
package app.event;

import app.catalog.HoroscopeItem;

public class SourceRef {
    HoroscopeItem source;

    public SourceRef(HoroscopeItem source) {
        this.source = source;
    }
}
