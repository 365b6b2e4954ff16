/*
 * Runs the deferred work for one tag cell. It registers the cell at its position with the binder's
 * TileDimensionCache, then applies the background and thumbnail logic for that position.
 */
package app.ui.adapters;

import android.widget.RelativeLayout;

import pelvovia.TileDimensionCache;

class PreferenceTagLayoutRunnable implements Runnable {

    final PreferenceTagAdapter adapter;
    final RelativeLayout layout;
    final int position;

    PreferenceTagLayoutRunnable(final PreferenceTagAdapter tagAdapter, RelativeLayout layout, int position) {
        this.adapter = tagAdapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void run() {
        TileDimensionCache listener = adapter.binder.listener;
        if (listener != null) {
            // Done before the image load, which asks the same cache for the size at this position.
            listener.addView(layout, position);
        }
        PreferenceTagAdapter adapter = this.adapter;
        PreferenceBinder.loadTagImageFor(adapter.binder, layout, position, adapter.selection);
    }
}
