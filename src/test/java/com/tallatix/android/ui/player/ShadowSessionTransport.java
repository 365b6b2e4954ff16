package com.tallatix.android.ui.player;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSession;

/**
 * Robolectric's media controllers and sessions reach each other not: transport controls go
 * nowhere and a controller never sees the session's metadata. These shadows hand each control to
 * the session's callback on the main thread, and the session's metadata to its controller, as the
 * system does.
 */
@Implements(MediaController.TransportControls.class)
public class ShadowSessionTransport {

  /** The callback of the session the controllers talk to. */
  public static MediaSessionCompat.Callback session;
  /** The session's own controller, which its notification reads. */
  public static MediaController controller;

  @Implements(MediaSession.class)
  public static class Session extends ShadowMediaSession {
    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
      Shadows.shadowOf(controller).setMetadata(metadata);
    }
  }

  private static void deliver(Runnable call) {
    new Handler(Looper.getMainLooper()).post(call);
  }

  @Implementation
  protected void play() {
    deliver(() -> session.onPlay());
  }

  @Implementation
  protected void pause() {
    deliver(() -> session.onPause());
  }

  @Implementation
  protected void stop() {
    deliver(() -> session.onStop());
  }

  @Implementation
  protected void playFromUri(Uri uri, Bundle extras) {
    deliver(() -> session.onPlayFromUri(uri, extras));
  }
}
