/*
 * Checks that the share button of the inline player at the top of the India tab starts an
 * ACTION_SEND whose text ends with the item's share path. The test resets a static playback flag,
 * opens home through HomeScreenTest, waits for the player, switches to tab 1 and draws frames. It
 * waits for playback before tapping share.
 */
package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.player.video.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The share button of the live video playing at the top of the India feed sends the item's link.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InlineVideoShareTest {

  @Test
  public void theTopVideoSharesItsLink() throws Exception {
    // a video story opened by an earlier test in this JVM turns inline playback off
    TopNewsBigVideoTileView.playRequested = true;
    AppRunner runner = HomeScreenTest.openHome();
    // The player view exists only once the India feed has loaded, so the test waits for it before
    // switching tabs.
    assertTrue("india feed loaded", runner.runUntil(a -> player(a) != null, 20000));
    ((TabLayout) runner.current().findViewById(R.id.tab_layout)).getTabAt(1).select();
    HomeScreenTest.frames(runner, 20);
    assertTrue("plays", runner.runUntil(a -> player(a).getInstaPlayerView().isPlaying(), 20000));

    Activity home = runner.current();
    player(home).getInstaPlayerView().findViewById(R.id.shareButton).performClick();
    // Unlike the horoscope share, the started intent is the ACTION_SEND itself, with no chooser
    // around it.
    Intent send = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/india-1"));
  }

  /**
   * Returns null until the VideoPlayerView holds its inner player, so the method doubles as a
   * readiness check in polls.
   */
  private static VideoPlayerView player(Activity activity) {
    VideoPlayerView view = activity.findViewById(R.id.video_player);
    return view == null || view.getInstaPlayerView() == null ? null : view;
  }
}
