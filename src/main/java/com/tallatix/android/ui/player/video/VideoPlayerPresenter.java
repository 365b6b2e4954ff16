package com.tallatix.android.ui.player.video;

import adaptive.AdaptiveUrlContract;

/**
 * VideoPlayer presenter which is responsible to fetch adaptive url.
 */
public interface VideoPlayerPresenter extends AdaptiveUrlContract {

}
