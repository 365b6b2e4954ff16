// Stand-in for ExoPlayer 2.8's SubtitleView, which no registry serves here. It shows nothing: the
// stand-in engine decodes no captions.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

/** The view that draws captions. */
public final class SubtitleView extends View {

  public SubtitleView(Context context) {
    super(context);
  }
}
