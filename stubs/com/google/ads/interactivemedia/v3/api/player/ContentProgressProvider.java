// Stand-in for the IMA SDK's ContentProgressProvider, which no registry serves here.
package com.google.ads.interactivemedia.v3.api.player;

/** Tells the ads SDK the progress of the content. */
public interface ContentProgressProvider {

  VideoProgressUpdate getContentProgress();
}
