/*
 * Adapts java.net.URL models for Glide by wrapping each one in a GlideUrl and handing it to the
 * GlideUrl-to-InputStream loader the factory obtained. Timeout, caching and fetching are therefore
 * decided by that delegate, while this loader accepts every URL.
 */
package stream;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Converts the URL into a {@link GlideUrl} and delegates loading to a loader for GlideUrls.
 */

public class UrlLoader implements ModelLoader<URL, InputStream> {

    private final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // A new GlideUrl is made on each call; size and options reach the delegate unchanged.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        return true;
    }

    /**
     * Factory for {@link UrlLoader UrlLoaders}.
     */

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate comes from the MultiModelLoaderFactory, so it reflects the GlideUrl
            // loaders registered when this factory builds.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

}
