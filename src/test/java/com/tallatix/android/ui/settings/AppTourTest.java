/*
 * Plays the app tour from Settings. The test starts the app, taps the skip control and waits for
 * the language list, which seems to start the app's services. It then hosts SettingsFragment in a
 * separate BaseActivity, finds the row titled App tour, taps it, and waits until the player plays
 * with a known length. The run needs a server that resolves the tour's smart URL to its playlist.
 */
package com.tallatix.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app-tour row of Settings plays the tour video: its smart URL goes through the videos host
 * setting, then the tour playlist plays.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppTourTest {

  @Test
  public void theAppTourRowPlaysTheTourVideo() throws Exception {
    AppRunner runner = AppRunner.launch();
    assertTrue(runner.runUntil(a -> a.findViewById(R.id.layout_skip) != null, 5000));
    runner.current().findViewById(R.id.layout_skip).performClick();
    assertTrue(runner.runUntil(a -> a.findViewById(R.id.language_recycler_view) != null, 15000));
    // A plain BaseActivity hosts Settings on its own, without going through the home screen's
    // drawer.
    BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
    host.addFragment(SettingsFragment.newInstance(), SettingsFragment.class.getSimpleName(), false, true);
    // The predicate never holds, so this only runs the app for 500 ms to let the fragment lay out
    // its rows.
    runner.runUntil(a -> false, 500);

    RecyclerView list = host.findViewById(R.id.recycler_view);
    View tour = null;
    // Rows are scrolled to in turn, and the loop stops at the first row titled App tour.
    for (int i = 0; i < list.getAdapter().getItemCount() && tour == null; i++) {
      list.scrollToPosition(i);
      // Measuring and laying out the list at its current size makes the scroll take effect at
      // once, so findViewByPosition can return the row.
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      View row = list.getLayoutManager().findViewByPosition(i);
      if (row != null && "App tour".equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
        tour = row;
      }
    }
    tour.findViewById(R.id.rl_container).performClick();
    assertTrue("plays", runner.runUntil(a -> playing(host), 15000));
    // the tour playlist (02:00 on the server) plays once the smart URL answered
    assertEquals(120_000, ((InstaPlayView) host.findViewById(R.id.instaplayview)).getDuration());
  }

  private static boolean playing(Activity activity) {
    InstaPlayView player = activity.findViewById(R.id.instaplayview);
    // A positive duration means the media was really loaded, not just that the player was playing.
    return player != null && player.isPlaying() && player.getDuration() > 0;
  }
}
