/*
 * Module that keeps the SplashListener passed at construction and builds a SplashPresenter around
 * it on demand; DataSourceFactory is the way the graph calls it.
 */
package data;

import splash.SplashListener;
import splash.SplashPresenter;

/**
 * Splash module for the session presenter: holds the view so each providePresenter call builds a
 * presenter bound to it.
 */
public class DataSource {

    private SplashListener view;

    public DataSource(SplashListener view) {
        this.view = view;
    }

    /**
     * Returns a new session presenter on every call; nothing is cached.
     */
    SplashPresenter providePresenter() {
        // Package-private, so it is called through DataSourceFactory in the same package.
        return new SplashPresenter(view);
    }
}
