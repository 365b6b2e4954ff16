// Stand-in for the Mobile Ads SDK's NativeContentAdView, which no registry serves here. It is an
// empty container: no native ad is ever loaded into it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a native content ad. */
public final class NativeContentAdView extends FrameLayout {

  public NativeContentAdView(Context context) {
    super(context);
  }

  public NativeContentAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
