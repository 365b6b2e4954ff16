// Stand-in for the IMA SDK's AdsLoader, which no registry serves here. It reaches no ad server:
// each request is answered, on the main thread, with an ad error to the error listeners, and no
// ads manager is ever loaded.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/** Requests ads and streams and reports the result to its listeners. */
public final class AdsLoader {

  /** Receives the loaded ads manager or stream manager. */
  public interface AdsLoadedListener {

    void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
  }

  private final Context context;
  private final ImaSdkSettings settings;
  private final StreamDisplayContainer streamDisplayContainer;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final CopyOnWriteArrayList<AdErrorEvent.AdErrorListener> adErrorListeners =
      new CopyOnWriteArrayList<>();
  private final CopyOnWriteArrayList<AdsLoadedListener> adsLoadedListeners =
      new CopyOnWriteArrayList<>();
  private boolean contentCompleted;

  AdsLoader(Context context, ImaSdkSettings settings, StreamDisplayContainer container) {
    this.context = context;
    this.settings = settings;
    this.streamDisplayContainer = container;
  }

  public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
    adErrorListeners.add(listener);
  }

  public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
    adErrorListeners.remove(listener);
  }

  public void addAdsLoadedListener(AdsLoadedListener listener) {
    adsLoadedListeners.add(listener);
  }

  public void removeAdsLoadedListener(AdsLoadedListener listener) {
    adsLoadedListeners.remove(listener);
  }

  /** Requests client-side ads; no ad server answers, so the error listeners hear of it. */
  public void requestAds(AdsRequest request) {
    // The request is never read, so an ads response set on it fails just like an ad tag url; the
    // context, settings and container given to the constructor go unused too.
    reportRequestFailed();
  }

  /** Requests a stream with inserted ads; no ad server answers, so the error listeners hear of it. */
  public void requestStream(StreamRequest request) {
    reportRequestFailed();
  }

  /** Tells the loader that the content has finished, so post-roll ads may play. */
  public void contentComplete() {
    contentCompleted = true;
  }

  private void reportRequestFailed() {
    final AdError error =
        new AdError(AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "No ad server is reachable");
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            AdErrorEvent event =
                new AdErrorEvent() {
                  @Override
                  public AdError getError() {
                    return error;
                  }
                };
            for (AdErrorEvent.AdErrorListener listener : adErrorListeners) {
              listener.onAdError(event);
            }
          }
        });
  }
}
