// Stand-in for the Mobile Ads SDK's PublisherAdView, which no registry serves here. It shows no
// ad: each load is answered, on the main thread, with ERROR_CODE_NO_FILL to its listener.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/** A view that shows a banner ad. */
public final class PublisherAdView extends FrameLayout {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdSize[] adSizes;
  private AdListener adListener;
  private PublisherAdRequest lastRequest;

  public PublisherAdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Sets the sizes of ad this view may show. */
  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Requests an ad; no ad server answers, so the listener is told there is no fill. */
  public void loadAd(PublisherAdRequest request) {
    // No check that unit id and sizes are set; the SDK throws IllegalStateException then.
    lastRequest = request;
    mainHandler.post(
        new Runnable() {
          @Override
          public void run() {
            if (adListener != null) {
              adListener.onAdFailedToLoad(PublisherAdRequest.ERROR_CODE_NO_FILL);
            }
          }
        });
  }
}
