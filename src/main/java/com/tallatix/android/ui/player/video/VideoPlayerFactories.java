/*
 * Declares no fields or methods beyond a public no-argument constructor.
 */
package com.tallatix.android.ui.player.video;

public final class VideoPlayerFactories {

    public VideoPlayerFactories() {
    }
}
