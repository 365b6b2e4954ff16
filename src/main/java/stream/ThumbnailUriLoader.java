/*
 * Glide loader for stored media store video thumbnails. It handles only media store video Uris. It
 * builds a video thumbnail fetcher only when the request is thumbnail-sized and the
 * VideoDecoder.TARGET_FRAME option is -1. For any other size or frame it returns null, so this
 * loader serves nothing.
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads thumbnail {@link InputStream InputStreams} for media store {@link Uri Uris}.
 */

public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

    private final Context context;

    public ThumbnailUriLoader(Context context) {
        // Keeps the application context so that no short-lived context is retained.
        this.context = context.getApplicationContext();
    }

    /**
     * True only when TARGET_FRAME is present and equals -1; the Long is unboxed for the
     * comparison. Example: a frame value of 1000000 gives false, and buildLoadData then returns
     * null.
     */
    private boolean isDurationUnknown(Options options) {
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        return duration != null && duration == -1;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Only serve the stored thumbnail when the option is -1.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isDurationUnknown(options)) {
            // The source key is the Uri alone, so it is the same for every thumbnail size of one
            // video.
            return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(context, model));
        }
        return null;
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    /**
     * Factory for {@link ThumbnailUriLoader ThumbnailUriLoaders}.
     */

    public static class ThumbnailUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        /**
         * Passed on as given; ThumbnailUriLoader's constructor turns it into the application
         * context.
         */
        private final Context context;

        public ThumbnailUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

}
