/*
 * Wraps one HoroscopeItem source, set at construction and returned unchanged by getSource.
 */
package app.event;

import app.catalog.HoroscopeItem;

public class SourceHolder {
    HoroscopeItem source;

    public SourceHolder(HoroscopeItem source) {
        this.source = source;
      
    }

    public HoroscopeItem getSource() {
        return source;
    }
}
