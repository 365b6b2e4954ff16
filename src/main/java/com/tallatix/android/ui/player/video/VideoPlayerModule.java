package com.tallatix.android.ui.player.video;

/**
 * Dagger module that provides the video player presenter.
 */
public class VideoPlayerModule {

    private VideoPlayerDependencies dependencies;

    public VideoPlayerModule(VideoPlayerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call builds a new presenter around the dependencies passed to the constructor, so
     * repeated calls never share one instance.
     */
    VideoPlayerPresenter providePresenter() {
        return new VideoPlayerPresenterImpl(dependencies);
    }
}
