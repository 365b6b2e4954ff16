/*
 * Robolectric shadows that connect a media session and its controllers, which otherwise do not
 * reach each other. Each transport control runs the matching callback of the session in the static
 * fields, posted to the main looper so it runs later, like a call delivered by the system. A media
 * button from a controller is passed to the session's dispatch method, and metadata set on the
 * session is copied to the static controller, which the notification reads. The statics must be
 * set before use, which AudioPlayerTest.bindService does. A control sent while session is null
 * only throws when the posted call runs.
 */
package com.tallatix.android.ui.player;

import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager.RemoteUserInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's media controllers and sessions reach each other not: transport controls go
 * nowhere and a controller never sees the session's metadata. These shadows hand each control to
 * the session's callback on the main thread, a media button to the session, and the session's
 * metadata to its controller, as the system does.
 */
@Implements(MediaController.TransportControls.class)
public class ShadowSessionTransport {

  /** The callback of the session the controllers talk to. */
  public static MediaSessionCompat.Callback session;
  /** That session, which takes the media buttons. */
  public static MediaSession mediaSession;
  /** The session's own controller, which its notification reads. */
  public static MediaController controller;

  @Implements(MediaSession.class)
  public static class Session extends ShadowMediaSession {
    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
      // The metadata is copied to the static controller's shadow, not to the controller of this
      // session, so the statics must name the same session.
      Shadows.shadowOf(controller).setMetadata(metadata);
    }
  }

  @Implements(MediaController.class)
  public static class Controller extends ShadowMediaController {
    /** A media button goes to the session, which handles it as the system hands it on. */
    @Implementation
    protected boolean dispatchMediaButtonEvent(KeyEvent event) {
      // The session's hidden dispatchMediaButton is called by reflection. It gets caller info
      // naming the android package and a media-button intent that carries the key event.
      ReflectionHelpers.callInstanceMethod(mediaSession, "dispatchMediaButton",
          ClassParameter.from(RemoteUserInfo.class, new RemoteUserInfo("android", 0, 1000)),
          ClassParameter.from(Intent.class, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event)));
      // Reports the event as handled even though the session handles it itself.
      return true;
    }
  }

  private static void deliver(Runnable call) {
    // Posting instead of calling directly keeps the callback on the main thread and lets the
    // caller return first. Queued controls run in the order they were sent.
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
