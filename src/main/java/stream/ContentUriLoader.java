package stream;

import android.content.Context;
import android.net.Uri;

import app.option.Options;

import java.io.InputStream;

import mediastore.MediaStoreUtil;
import mediastore.ThumbFetcher;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import signature.ObjectKey;

/**
 * Loads thumbnail {@link InputStream InputStreams} for media store {@link Uri Uris}.
 */

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public ContentUriLoader(Context context) {
        // Keeps the application context, so the loader never holds on to a shorter-lived context
        // passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Null means no load data; only thumbnail sizes are served here.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The key depends on the uri alone, so all thumbnail sizes share one cache key.
            return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.e(context, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        // Only uris accepted by MediaStoreUtil.a are handled.
        return MediaStoreUtil.a(model);
    }

    /**
     * Factory for {@link ContentUriLoader ContentUriLoaders}.
     */
    public static class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader(context);
        }
    }
}
