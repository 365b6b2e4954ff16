// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks, which no registry serves here. With
// no link service to resolve short links, it reads long links: the deep link is their link
// parameter.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Reads the dynamic link an app was opened with. */
public class FirebaseDynamicLinks {

  private static FirebaseDynamicLinks instance;

  private FirebaseDynamicLinks() {}

  public static synchronized FirebaseDynamicLinks getInstance() {
    if (instance == null) {
      instance = new FirebaseDynamicLinks();
    }
    return instance;
  }

  /** Returns a task whose result is the link data of the intent, or null when it has none. */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent != null ? intent.getData() : null;
    String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
    return Tasks.forResult(link != null ? new PendingDynamicLinkData(Uri.parse(link)) : null);
  }
}
