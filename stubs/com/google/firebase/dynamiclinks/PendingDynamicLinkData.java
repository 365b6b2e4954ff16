// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData, which no registry serves here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The data of a resolved dynamic link. */
public class PendingDynamicLinkData {

  private final Uri link;

  PendingDynamicLinkData(Uri link) {
    this.link = link;
  }

  /** Returns the deep link, or null. */
  public Uri getLink() {
    return link;
  }
}
