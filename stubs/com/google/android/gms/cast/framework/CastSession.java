// Stand-in for the Cast framework's CastSession, which no registry serves here.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with a Cast device. */
public class CastSession {

  private final RemoteMediaClient remoteMediaClient;
  private boolean connected;

  CastSession(RemoteMediaClient remoteMediaClient) {
    this.remoteMediaClient = remoteMediaClient;
  }

  void setConnected(boolean connected) {
    this.connected = connected;
  }

  public boolean isConnected() {
    return connected;
  }

  /** Returns the client that controls media on the device. */
  public RemoteMediaClient getRemoteMediaClient() {
    return remoteMediaClient;
  }
}
