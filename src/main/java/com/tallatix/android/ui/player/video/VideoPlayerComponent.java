package com.tallatix.android.ui.player.video;

/**
 * Injects the video player fragment and view with the presenter and other dependencies.
 */
public interface VideoPlayerComponent {

    /**
     * Implementations fill the fragment's fields in place; no value is returned.
     */
    void injectFragment(VideoPlayerFragment fragment);

    void injectView(VideoPlayerView view);
}
