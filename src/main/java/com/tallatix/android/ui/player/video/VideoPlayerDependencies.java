package com.tallatix.android.ui.player.video;

import adaptive.AdaptiveUrlView;

/**
 * View passed to the video player presenter.
 */
public interface VideoPlayerDependencies extends AdaptiveUrlView {
}
