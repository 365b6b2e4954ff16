/*
 * Plays video stories by adding NewsDetailFragment to home's activity with a content id and title,
 * then polling playing() until the InstaPlayView runs with a known duration. The first test checks
 * the player's duration and its ad request, that pausing holds the position, and that the
 * fullscreen button requests landscape and, once the configuration turns, hides the status bar.
 * The second test goes through the banner play icon to PortraitPlayerFragment.
 */
package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.player.PortraitPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Video stories from the home screen: the player at the top of the story plays the stream the
 * server resolves for the item's smart URL, its controls pause it, and rotating goes full screen;
 * a video banner opens the portrait player.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoStoryTest {

  @Test
  public void theStoryPlaysItsVideoWithControlsAndFullScreen() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    Activity home = runner.current();
    // what the route opens for a video item (ParsedRecord kind 4)
    ((BaseActivity) home).addFragment(NewsDetailFragment.newInstance(1, "home-4",
        "Local school wins national science fair"), NewsDetailFragment.class.getSimpleName(), true, true);
    assertTrue("plays", runner.runUntil(VideoStoryTest::playing, 20000));
    InstaPlayView player = home.findViewById(R.id.instaplayview);
    // home-4 runs 02:15 on the server
    assertEquals(135_000, player.getDuration());
    // its ad settings on the server (VMAP, the config's ad type) gave the player an ad request,
    // which the IMA stand-in refuses, and the story plays on
    assertTrue(player.getMediaItem().language.endsWith("ads/vmap/home-4"));
    // adsLoader is a private field read reflectively; a non-null value shows that an ad loader was
    // built for the request.
    assertNotNull(ReflectionHelpers.getField(player, "adsLoader"));

    home.findViewById(R.id.playPause).performClick();
    assertFalse(player.isPlaying());
    // The position is read right after the pause; a further 1 s of scheduler time must leave it
    // unchanged.
    long paused = player.getCurrentPosition();
    runner.runUntil(activity -> false, 1000);
    assertEquals(paused, player.getCurrentPosition());
    home.findViewById(R.id.playPause).performClick();
    assertTrue(player.isPlaying());

    home.findViewById(R.id.fullscreen).performClick();
    // The button only requests landscape; Robolectric does not change the configuration on its
    // own, so the qualifier is set and onConfigurationChanged is called by hand.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
    RuntimeEnvironment.setQualifiers("+land");
    home.onConfigurationChanged(home.getResources().getConfiguration());
    // FLAG_FULLSCREEN is tested with a bit mask because the window's flags hold other bits too.
    assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
  }

  @Test
  public void aVideoBannerOpensThePortraitPlayer() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    Activity home = runner.current();
    // the paged story view shows a video item as a banner with a play button
    ((BaseActivity) home).addFragment(NewsDetailFragment.newInstance(2, "home-8",
        "Heritage fort reopens after restoration"), NewsDetailFragment.class.getSimpleName(), true, true);
    // Waits until the banner's play icon is visible, not merely inflated.
    assertTrue(runner.runUntil(activity -> {
      View play = activity.findViewById(R.id.img_play_icon_banner);
      return play != null && play.getVisibility() == View.VISIBLE;
    }, 10000));
    home.findViewById(R.id.img_play_icon_banner).performClick();
    assertTrue("plays", runner.runUntil(activity ->
        HomeScreenTest.top(activity) instanceof PortraitPlayerFragment && playing(activity), 15000));
  }

  private static boolean playing(Activity activity) {
    InstaPlayView player = activity.findViewById(R.id.instaplayview);
    // Also requires a positive duration, so a player that reports playing before its media is
    // prepared does not count.
    return player != null && player.isPlaying() && player.getDuration() > 0;
  }
}
