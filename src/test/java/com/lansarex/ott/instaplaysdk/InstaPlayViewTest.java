package com.lansarex.ott.instaplaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ads.AdSchedule;
import stubserver.StubServer;

/**
 * The player SDK as a caller uses it: an InstaPlayView in an activity, given a media item from the
 * stand-in server, prepared within the licence trial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstaPlayViewTest {

  private String base;
  private InstaPlayView player;
  private final List<String> events = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    base = StubServer.start();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    player = new InstaPlayView(activity);
    activity.setContentView(player);
    player.addAdErrorListener(new InstaPlayView.AdErrorListener() {
      @Override
      public void onAdError2(InstaPlayView.AdErrorCode code, String cause) {
        events.add("ad error " + code);
      }

      @Override
      public void onAdEvent2(InstaPlayView.AdEventType type) {
        events.add("ad " + type);
      }
    });
  }

  @Test
  public void scheduledAdsAreRequestedAtTheirTimesAndTheContentPlaysOn() throws Exception {
    AdSchedule schedule = new AdSchedule(base + "ads/pre", base + "ads/post", base + "ads/mid",
        new ArrayList<>(Arrays.asList(60)));
    player.setMediaItem(new MediaItemSpec(base + "cdn/media/home-4/main.m3u8", schedule));
    assertEquals("", player.prepare());
    player.resumePlayback();
    // the pre-roll is asked for once the content is ready; the IMA stand-in serves no ad
    assertTrue(runUntil(() -> events.size() == 1 && player.isPlaying()));
    assertEquals(135_000, player.getDuration());
    assertEquals("ad error FAILED_TO_REQUEST_ADS", events.get(0));

    player.seekToPosition(70_000);
    assertTrue(runUntil(() -> events.size() == 2));
    player.seekToPosition(130_000);
    assertTrue(runUntil(() -> events.size() == 3));
    assertTrue(player.isPlaying());
    assertTrue(runUntil(() -> player.getPlayerState() == 4));
    assertEquals(135_000, player.getCurrentPosition());
  }

  @Test
  public void vmapTagAndLiveStreamAdsAreRequestedAndTheContentPlaysOn() throws Exception {
    player.setMediaItem(new MediaItemSpec(base + "cdn/media/home-8/main.m3u8", base + "ads/vmap"));
    player.prepare();
    player.togglePlay();
    assertTrue(runUntil(() -> events.size() == 1 && player.isPlaying()));

    player.release();
    player.setMediaItem(new MediaItemSpec(base + "cdn/media/india-4/main.m3u8", false, null, null,
        null, null, true, "live-asset-key"));
    player.prepare();
    player.resumePlayback();
    assertTrue(runUntil(() -> events.size() == 2 && player.isPlaying()));
    assertEquals("ad error FAILED_TO_REQUEST_ADS", events.get(1));
  }

  @Test
  public void withACastSessionPlaybackAndItsControlsGoToTheRemoteClient() throws Exception {
    CastContext cast = CastContext.getSharedInstance(player.getContext());
    String url = base + "cdn/media/home-4/main.m3u8";
    player.setMediaItem(new MediaItemSpec(url));
    player.setCastContext(cast);
    // the user picks the Cast device
    RemoteMediaClient remote = cast.getSessionManager().startSession().getRemoteMediaClient();
    assertEquals("", player.prepare());
    player.resumePlayback();
    assertEquals(url, remote.getMediaInfo().getContentId());
    assertTrue(remote.isPlaying() && player.isPlaying());

    player.seekToPosition(42_000);
    assertEquals(42_000, player.getCurrentPosition());
    player.pausePlayback();
    assertTrue(remote.isPaused() && !player.isPlaying());
    player.togglePlay();
    assertTrue(remote.isPlaying());
    // a tap on the view while casting, where prepare made no controls
    assertTrue(player.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
  }

  @Test
  public void aCastSessionStartedDuringLocalPlaybackStillLetsReleaseFreeTheLocalPlayer() throws Exception {
    CastContext cast = CastContext.getSharedInstance(player.getContext());
    player.setMediaItem(new MediaItemSpec(base + "cdn/media/home-4/main.m3u8"));
    player.setCastContext(cast);
    player.prepare();
    player.resumePlayback();
    assertTrue(runUntil(() -> player.isPlaying()));
    cast.getSessionManager().startSession();

    player.release();
    Application app = (Application) player.getContext().getApplicationContext();
    assertTrue(shadowOf(app).getRegisteredReceivers().stream()
        .noneMatch(w -> w.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
  }

  @Test
  public void aStreamTheServerDoesNotHaveIsAPlaybackError() throws Exception {
    List<String> errors = new ArrayList<>();
    player.addPlaybackListener(new AdapterListener() {
      @Override
      public void onError(int errorCode, String message) {
        errors.add(errorCode + " " + message);
      }
    });
    player.setMediaItem(new MediaItemSpec(base + "cdn/media/no-such-video/main.m3u8"));
    player.prepare();
    player.resumePlayback();
    assertTrue(runUntil(() -> !errors.isEmpty()));
    assertEquals("7 Media Stream Not Found", errors.get(0));
    assertEquals(7, player.getPlayerState());
    // replay after the error prepares again in place of the failed player and its controls
    int views = player.getChildCount();
    player.startFromPosition(0);
    assertEquals(views, player.getChildCount());
  }

  /** A playback listener that ignores what a test does not ask about. */
  abstract static class AdapterListener implements InstaPlayView.PlaybackListener {
    public void onBuffering() {}
    public void onError(int errorCode, String message) {}
    public void onPrepared() {}
    public void onResumed() {}
    public void onMuteChanged(boolean muted) {}
    public void onDurationChanged(long duration) {}
    public void onPlaybackStarted() {}
    public void onPositionChanged(long lastPosition, long currentPosition) {}
    public void onCompleted() {}
    public void onPlayerStateChanged2(int state) {}
  }

  private boolean runUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      Thread.sleep(20);
    }
    return condition.getAsBoolean();
  }
}
