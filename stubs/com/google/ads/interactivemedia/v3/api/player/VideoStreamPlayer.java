// Stand-in for the IMA SDK's VideoStreamPlayer, which no registry serves here.
package com.google.ads.interactivemedia.v3.api.player;

import java.util.HashMap;
import java.util.List;

/** The app's player of a stream with inserted ads, driven by the ads SDK. */
public interface VideoStreamPlayer extends ContentProgressProvider {

  /** Receives what the player finds in the stream. */
  interface VideoStreamPlayerCallback {

    void onUserTextReceived(String userText);
  }

  void loadUrl(String url, List<HashMap<String, String>> subtitles);

  void addCallback(VideoStreamPlayerCallback callback);

  void removeCallback(VideoStreamPlayerCallback callback);

  void onAdBreakStarted();

  void onAdBreakEnded();

  void onAdPeriodStarted();

  void onAdPeriodEnded();

  void seek(long timeMs);

  /** Returns the volume, from 0 to 100. */
  int getVolume();
}
