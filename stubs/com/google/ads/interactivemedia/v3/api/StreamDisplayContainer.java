// Stand-in for the IMA SDK's StreamDisplayContainer, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

/** Where a stream with inserted ads is shown, and the player that plays it. */
public final class StreamDisplayContainer {

  private ViewGroup adContainer;
  private VideoStreamPlayer videoStreamPlayer;

  StreamDisplayContainer() {}

  public void setAdContainer(ViewGroup adContainer) {
    this.adContainer = adContainer;
  }

  public void setVideoStreamPlayer(VideoStreamPlayer videoStreamPlayer) {
    this.videoStreamPlayer = videoStreamPlayer;
  }
}
