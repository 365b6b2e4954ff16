/*
 * Holds one VerticalLoaderCallback and builds VerticalLoaders bound to it; VerticalLoaderFactory
 * calls provideVerticalLoader.
 */
package app.loader;

/**
 * Module of the vertical fragment's component that gives the loader for picked locations.
 */
public class CacheModule {

    /**
     * Set once in the constructor and shared by every loader this module builds.
     */
    private final VerticalLoaderCallback callback;

    public CacheModule(VerticalLoaderCallback callback) {
        this.callback = callback;
    }

    VerticalLoader provideVerticalLoader() {
        // A new loader on each call, reporting to this module's callback.
        return new VerticalLoader(callback);
    }
}
