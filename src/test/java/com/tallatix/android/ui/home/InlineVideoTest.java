package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.player.PortraitPlayerFragment;
import com.tallatix.android.ui.player.video.VideoPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import im.ene.toro.widget.Container;
import stubserver.StubServer;

/**
 * The live video at the top of the India feed: it plays muted when its tab is shown, the
 * tap-to-unmute hint gives it sound and follows the mute button, and full screen moves the same
 * player into the portrait player.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InlineVideoTest {

  @Before
  public void freshProcess() {
    // a video story opened by an earlier test in this JVM turns inline playback off
    TopNewsBigVideoTileView.playRequested = true;
  }

  private static InstaPlayView player(Activity activity) {
    VideoPlayerView view = activity.findViewById(R.id.video_player);
    return view == null ? null : view.getInstaPlayerView();
  }

  /** Shows the India tab, drawing frames while its page slides in. */
  private static void showIndia(AppRunner runner) throws Exception {
    assertTrue("india feed loaded", runner.runUntil(activity -> player(activity) != null, 20000));
    ((TabLayout) runner.current().findViewById(R.id.tab_layout)).getTabAt(1).select();
    HomeScreenTest.frames(runner, 20);
  }

  @Test
  public void theTopVideoPlaysWhenShownUnmutesAndGoesFullScreen() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    showIndia(runner);
    Activity home = runner.current();
    assertTrue("plays", runner.runUntil(activity -> player(activity).isPlaying(), 20000));
    InstaPlayView player = player(home);
    // india-1 runs 01:00 on the server
    assertEquals(60_000, player.getDuration());

    // it starts muted, with the hint to unmute; once unmuted, the player's mute button mutes again
    View hint = home.findViewById(R.id.tap_to_mute_layout);
    assertTrue(player.getMuteState());
    assertEquals(View.VISIBLE, hint.getVisibility());
    hint.performClick();
    assertFalse(player.getMuteState());
    assertEquals(View.GONE, hint.getVisibility());
    player.findViewById(R.id.mute).performClick();
    assertTrue(player.getMuteState());
    assertEquals(View.VISIBLE, hint.getVisibility());

    player.findViewById(R.id.customFullScreenImageView).performClick();
    assertTrue("full screen", runner.runUntil(activity ->
        HomeScreenTest.top(activity) instanceof PortraitPlayerFragment, 10000));
    assertSame(home.findViewById(R.id.rl_player_container), player.getParent());
    assertTrue(player.isPlaying());
    assertFalse(player.getMuteState());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
  }

  @Test
  public void theTopVideoPausesWhenScrolledPartlyOutOfView() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    showIndia(runner);
    assertTrue("plays", runner.runUntil(activity -> player(activity).isPlaying(), 20000));
    // the feed scrolls half the video's height off the screen
    View video = runner.current().findViewById(R.id.video_player);
    View feed = (View) video.getParent();
    while (!(feed instanceof RecyclerView) || feed instanceof Container) {
      feed = (View) feed.getParent();
    }
    ((RecyclerView) feed).scrollBy(0, video.getHeight() / 2);
    HomeScreenTest.frames(runner, 10);
    assertFalse(player(runner.current()).isPlaying());
  }

  @Test
  public void aFailedStreamRequestBringsTheThumbnailBack() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    StubServer.stop();
    try {
      showIndia(runner);
      runner.current().findViewById(R.id.iv_thumbnail_play).performClick();
      assertEquals(View.GONE, runner.current().findViewById(R.id.iv_container).getVisibility());
      assertTrue("thumbnail back", runner.runUntil(activity ->
          activity.findViewById(R.id.iv_container).getVisibility() == View.VISIBLE, 10000));
      assertFalse(player(runner.current()).isPlaying());
    } finally {
      StubServer.start();
    }
    // shown again, it asks again
    ((TabLayout) runner.current().findViewById(R.id.tab_layout)).getTabAt(0).select();
    HomeScreenTest.frames(runner, 20);
    showIndia(runner);
    assertTrue("plays", runner.runUntil(activity -> player(activity).isPlaying(), 20000));
  }
}
