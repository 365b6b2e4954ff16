/*
 * Empty final class whose only member is a public no-argument constructor.
 */
package com.tallatix.android.ui.player.video;

public final class VideoPlayerModules {

    public VideoPlayerModules() {
    }
}
