// Stand-in for the Facebook SDK's CallbackManager, which no registry here serves in a form that
// runs with AndroidX.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Passes activity results on to the Facebook callbacks registered for them. */
public interface CallbackManager {

  /** Makes callback managers. */
  class Factory {

    public static CallbackManager create() {
      return new CallbackManagerImpl();
    }
  }

  /** Passes the result on; returns whether a registered callback took it. */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
