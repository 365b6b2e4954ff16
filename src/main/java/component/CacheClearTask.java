/*
 * Clears both caches on an AsyncTask worker thread. Callers start it with execute(), and nothing
 * is returned or reported back when it finishes.
 */
package component;

import android.os.AsyncTask;

import api.catalog.CatalogRepository;

import app.store.ItemCache;

/**
 * Frees what the app keeps only to be faster when memory runs low: the in-memory catalog items
 * and the downloaded files of the catalog cache, which are fetched again when needed.
 */
public class CacheClearTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        ItemCache.getInstance().clear();
        new CatalogRepository().clearCache();
        return null;
    }
}
