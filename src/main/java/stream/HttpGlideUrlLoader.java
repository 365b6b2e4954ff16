package stream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout in milliseconds used when loading data, defaults to 2500.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Maps a GlideUrl to the equal instance seen first. It may be null, in which case no reuse
     * happens.
     */
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // Reuse a cached GlideUrl for this model, or cache the model itself.
        GlideUrl url = model;
        // With a null cache, the model itself is used as both key and fetch target.
        if (modelCache != null) {
            // Width and height are fixed at 0, so one entry per URL serves every requested size.
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                // On a miss the model itself is stored, so later equal GlideUrls resolve to this
                // first instance.
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }

        // Falls back to the 2500 ms default when no timeout option was set.
        int timeout = options.get(TIMEOUT);

        // The resolved url serves as both the cache key and the fetch target.
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(GlideUrl url) {
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader HttpGlideUrlLoaders}.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache of 500 entries, shared by every loader this factory builds and kept through
         * teardown.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
