// Stand-in for the Facebook SDK's CallbackManagerImpl, which no registry here serves in a form
// that runs with AndroidX.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps a callback per request code. */
public final class CallbackManagerImpl implements CallbackManager {

  /** Takes the activity result of one request code. */
  public interface Callback {

    boolean onActivityResult(int resultCode, Intent data);
  }

  private final Map<Integer, Callback> callbacks = new ConcurrentHashMap<>();

  public void registerCallback(int requestCode, Callback callback) {
    callbacks.put(requestCode, callback);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    Callback callback = callbacks.get(requestCode);
    return callback != null && callback.onActivityResult(resultCode, data);
  }
}
