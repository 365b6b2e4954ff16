package app.mvp;

import app.core.StreamUrlBuilder;

import d8.a_2;

public final class OrientationVideoFragmentInjector implements a_2<OrientationVideoFragment> {
    /**
     * Sets the field directly, so it must run before any layout or resize that needs the screen
     * size.
     */
    public static void injectPresenter(OrientationVideoFragment fragment , StreamUrlBuilder screenSizeProvider ) {
        fragment.screenSizeProvider = screenSizeProvider;
    }
}
