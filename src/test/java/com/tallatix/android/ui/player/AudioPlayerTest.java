/*
 * Checks background audio end to end from the home screen: a feed's audio item plays in the bar
 * and the notification, pauses and resumes, reacts to focus changes and headset unplugs, and
 * closes. bindService must run before openRadio. It builds the service, registers its binder for
 * binding, and points ShadowSessionTransport's statics at this service's session. Each test
 * registers the stream with Robolectric's media player before the tap, then reads the service's
 * private player by reflection. Asserts poll through AppRunner.runUntil because playback, bar and
 * notification change after the tap returns.
 */
package com.tallatix.android.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.instaplaymusic.MediaPlayerService;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.home.basehome.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Background audio: an audio item of a feed plays in the activity's audio bar through the media
 * player service, with its media notification.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowSessionTransport.class, ShadowSessionTransport.Session.class,
    ShadowSessionTransport.Controller.class})
public class AudioPlayerTest {

  // The item's title: openRadio taps the feed row by it, and the bar and the notification title
  // must show it.
  private static final String RADIO = "Radio: the world news bulletin";

  @Test
  public void audioItemPlaysInTheAudioBarPausesAndShowsItsNotification() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    MediaPlayerService service = bindService();
    // The stream comes from a system property set for the run, so the test holds no address of its
    // own.
    String stream = System.getProperty("tallatix.audio.url");
    // Robolectric's media player plays only data sources registered beforehand; this one lasts
    // 60000 ms and takes 100 ms to prepare, so the registration must come before the tap.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 100));

    Activity home = runner.current();
    openRadio(runner);
    View bar = home.findViewById(R.id.audio_control_view);
    // Read after the tap from the service's private field; the lambdas below all check this one
    // instance.
    MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
    assertTrue("playing", runner.runUntil(activity -> player.isPlaying(), 15000));
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(DataSource.toDataSource(stream), shadowOf(player).getDataSource());
    assertEquals(RADIO, ((TextView) bar.findViewById(R.id.txt_audio_track_name)).getText().toString());

    // notification() reads id 1. While playing, action 0 is the play/pause toggle, titled Pause,
    // and action 1 is Close.
    Notification playing = notification();
    assertEquals(RADIO, playing.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Pause", playing.actions[0].title.toString());
    assertEquals("Close", playing.actions[1].title.toString());

    bar.findViewById(R.id.img_audio_mini_play_pause).performClick();
    // Both conditions are polled together because the notification is rebuilt after the player
    // pauses, not with it.
    assertTrue("paused", runner.runUntil(activity -> !player.isPlaying()
        && "Play".contentEquals(notification().actions[0].title), 10000));

    // a tap on the notification opens the app
    notification().contentIntent.send();
    // The notification's content intent starts a new activity; waiting for any activity other than
    // home shows that one was started.
    assertTrue("app opened", runner.runUntil(activity -> activity != home, 10000));
    Intent open = runner.current().getIntent();
    assertTrue(runner.current() instanceof HomeActivity);
    // The default of 0 makes the check fail when the extra is missing.
    assertEquals(9, open.getIntExtra("NAVIGATE_TO", 0));
    assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void aStreamThatFailsClosesTheAudioBarAndItsNotification() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    MediaPlayerService service = bindService();
    ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(60000, 100);
    // The error fires 500 ms into the 60000 ms stream, so the player is first seen playing and
    // then fails.
    broken.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("tallatix.audio.url")), broken);

    openRadio(runner);
    View bar = runner.current().findViewById(R.id.audio_control_view);
    MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
    assertTrue("playing", runner.runUntil(activity -> player.isPlaying(), 15000));
    assertTrue("closed", runner.runUntil(activity -> bar.getVisibility() == View.GONE, 15000));
    assertEquals(null, notification());
    // After the error the player is reset to IDLE, the bar is GONE, and id 1 is cancelled, so
    // notification() returns null.
    assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
  }

  @Test
  public void anotherAppTakingFocusPausesRegainingResumesAHeadsetUnplugPausesAndCloseStops() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    MediaPlayer player = playRadio(runner);
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    // The listener of the last focus request, which the service made when playback started.
    AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;

    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    // Loss pauses within the listener call itself, so this is asserted at once, with no polling.
    assertFalse(player.isPlaying());
    assertEquals("Play", notification().actions[0].title.toString());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertTrue(player.isPlaying());
    assertEquals("Pause", notification().actions[0].title.toString());

    View close = runner.current().findViewById(R.id.btn_audio_close);
    // Close is kept INVISIBLE while playing and is shown only when paused.
    assertEquals(View.INVISIBLE, close.getVisibility());
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    assertTrue("unplugged", runner.runUntil(activity -> !player.isPlaying()
        && close.getVisibility() == View.VISIBLE, 10000));
    assertEquals("Play", notification().actions[0].title.toString());

    // paused, the bar's Close is on screen; a tap on it stops the audio and closes the bar
    View bar = runner.current().findViewById(R.id.audio_control_view);
    int[] at = new int[2];
    close.getLocationInWindow(at);
    // Close must be laid out and its bottom must lie within the root view's height, so it is
    // really on screen and not cut off below.
    assertTrue(close.getHeight() > 0 && at[1] + close.getHeight() <= bar.getRootView().getHeight());
    close.performClick();
    assertTrue("closed", runner.runUntil(activity -> bar.getVisibility() == View.GONE, 10000));
    assertEquals(null, notification());
  }

  @Test
  public void theNotificationsMediaButtonPausesAndPlaysAndCloseStops() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    MediaPlayer player = playRadio(runner);
    View bar = runner.current().findViewById(R.id.audio_control_view);

    // Action 0 while playing is Pause; its intent goes through the media session, so the result is
    // polled.
    notification().actions[0].actionIntent.send();
    assertTrue("paused", runner.runUntil(activity -> !player.isPlaying()
        && "Play".contentEquals(notification().actions[0].title), 10000));
    // paused by the user, a call that takes the focus for a while and gives it back leaves it paused
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    // A transient loss followed by a gain must not resume a pause the user made, unlike the full
    // loss and gain in the test above.
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertFalse(player.isPlaying());
    notification().actions[0].actionIntent.send();
    assertTrue("playing", runner.runUntil(activity -> player.isPlaying()
        && "Pause".contentEquals(notification().actions[0].title), 10000));

    // Action 1 is Close: it stops the player to IDLE, hides the bar and cancels the notification.
    notification().actions[1].actionIntent.send();
    assertTrue("closed", runner.runUntil(activity -> bar.getVisibility() == View.GONE, 10000));
    assertEquals(null, notification());
    assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
  }

  /** Opens the audio item with the service bound and waits until its stream plays. */
  private static MediaPlayer playRadio(AppRunner runner) throws Exception {
    // A fresh service per call also overwrites ShadowSessionTransport's statics with its session.
    MediaPlayerService service = bindService();
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("tallatix.audio.url")),
        new ShadowMediaPlayer.MediaInfo(60000, 100));
    openRadio(runner);
    MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
    assertTrue("playing", runner.runUntil(activity -> player.isPlaying(), 15000));
    return player;
  }

  /** Taps the audio item of the World tab. */
  private static void openRadio(AppRunner runner) throws Exception {
    TabLayout tabs = runner.current().findViewById(R.id.tab_layout);
    // Tab index 2 is the World tab that holds the item.
    tabs.getTabAt(2).select();
    // scroll always returns false, so each poll tries the tap first and otherwise scrolls every
    // shown list 200 px down, until the tap succeeds or 20 s pass.
    assertTrue("audio item", runner.runUntil(activity -> runner.tap(RADIO) || scroll(activity.getWindow().getDecorView()), 20000));
  }

  /** Scrolls the shown feeds down, as a user looks for a row; false, as the row is still to find. */
  private static boolean scroll(View view) {
    // A shown RecyclerView is scrolled and its children are not visited, so a list nested in it is
    // not scrolled separately. A hidden one falls to the ViewGroup branch, and only its children
    // are searched.
    if (view instanceof RecyclerView && view.isShown()) {
      view.scrollBy(0, 200);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        scroll(((ViewGroup) view).getChildAt(i));
      }
    }
    return false;
  }

  /** The media browser connects to the service as the system would bind it. */
  private static MediaPlayerService bindService() {
    Application app = RuntimeEnvironment.getApplication();
    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
    // Binding to this component returns the browser binder from onBind, so the app's media browser
    // connects to this instance and not to one the system would create.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
        service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    // The shadows route controls to the service's private callback and media buttons to its
    // framework session, so these must be set before the first control is sent.
    ShadowSessionTransport.session = ReflectionHelpers.getField(service, "sessionCallback");
    MediaSessionCompat session = ReflectionHelpers.getField(service, "mediaSession");
    ShadowSessionTransport.controller = (MediaController) session.getController().getMediaController();
    ShadowSessionTransport.mediaSession = (MediaSession) session.getMediaSession();
    return service;
  }

  private static Notification notification() {
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Id 1 is the media notification; null once it is cancelled, which the close checks rely on.
    return shadowOf(manager).getNotification(1);
  }
}
