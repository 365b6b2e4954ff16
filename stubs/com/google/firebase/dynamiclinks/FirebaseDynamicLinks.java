// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks, which no registry serves here. With
// no link service to resolve a link, it reports that an intent carries none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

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
    return Tasks.forResult(null);
  }
}
