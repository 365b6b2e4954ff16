// Stand-in for ExoPlayer 2.8's DefaultRenderersFactory, which no registry serves here.
package com.google.android.exoplayer2;

import android.content.Context;

/** The default renderers of a player. The stand-in engine decodes nothing and builds none. */
public class DefaultRenderersFactory implements RenderersFactory {

  private final Context context;

  public DefaultRenderersFactory(Context context) {
    this.context = context;
  }
}
