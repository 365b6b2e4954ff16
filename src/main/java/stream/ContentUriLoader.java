/*
 * Glide model loader for media store image thumbnails. handles accepts only media store image
 * Uris. buildLoadData builds a thumbnail fetcher only for thumbnail-sized requests and returns
 * null otherwise, so this loader serves nothing for larger sizes. The nested factory gives each
 * loader it builds the context it was given.
 */
package stream;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads thumbnail {@link InputStream InputStreams} for media store {@link Uri Uris}.
 */

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public ContentUriLoader(Context context) {
        // Keeps the application context, so the loader never holds on to the Activity or other
        // short-lived context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The source key depends only on the Uri, not on the requested size.
            return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(context, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreImageUri(model);
    }

    /**
     * Factory for {@link ContentUriLoader ContentUriLoaders}.
     */
    public static class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        /**
         * Stored exactly as given; the loader's constructor does the conversion to the application
         * context.
         */
        private final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
