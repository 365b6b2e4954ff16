package com.tallatix.android.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.TouchImageView;
import com.tallatix.android.ui.detail.gallery.GalleryDetailFragment;
import com.tallatix.android.ui.player.PortraitPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * A gallery tile of a home section opens the full-screen pager: slides page with their number,
 * a tap toggles the chrome, a pinch zooms and holds the pager, share offers the slide's link, the
 * last slide brings the next gallery (a long one in parts), and a video slide opens the player;
 * a gallery that fails to load shows the app's error, whose retry loads it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GalleryTest {

  @Test
  public void galleryTileOpensThePagerThatZoomsSharesContinuesAndPlaysItsVideo() throws Exception {
    AppRunner runner = showPictures();
    Activity home = runner.current();
    runner.tap("Monsoon in pictures");
    assertTrue("slides", runner.runUntil(a -> pager(a) != null && pager(a).getAdapter() != null, 10000));
    ViewPager pager = pager(home);
    View toolbar = gallery(home).getView().findViewById(R.id.common_toolbar_gallery_detail);
    assertEquals("1 / 7", title(toolbar));
    pager.setCurrentItem(1);
    assertEquals("2 / 7", title(toolbar));

    View image = pager.getChildAt(1).findViewById(R.id.img_gallery_item);
    tap(image);
    assertTrue("a tap hides the chrome", runner.runUntil(a -> toolbar.getVisibility() == View.GONE, 5000));
    tap(image);
    assertTrue("and shows it", runner.runUntil(a -> toolbar.getVisibility() == View.VISIBLE, 5000));

    // an image view that a layout gives its picture inflates too
    new TouchImageView(home, Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.src, "@drawable/icn_play_player").build());

    // two fingers spread apart zoom in, and the pager holds still until the image zooms out
    pinch(image, 200, 400);
    assertFalse("paging off", pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN)));
    pinch(image, 400, 200);
    assertTrue("paging on", runner.runUntil(a -> pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN)), 5000));

    ViewGroup options = toolbar.findViewById(R.id.lay_option_right_container_common_toolbar);
    options.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/gallery-monsoon-2"));

    // the last slide loads the next gallery of the feed, twenty slides at a time
    pager.setCurrentItem(6);
    assertTrue("next gallery", runner.runUntil(a -> pager.getAdapter().getCount() == 27, 10000));
    pager.setCurrentItem(7);
    assertEquals("1 / 23", title(toolbar));
    pager.setCurrentItem(26);
    assertTrue("its last slides", runner.runUntil(a -> pager.getAdapter().getCount() == 30, 10000));
    pager.setCurrentItem(29);
    assertEquals("23 / 23", title(toolbar));

    // the third slide is a video: a tap opens it in the player
    pager.setCurrentItem(2);
    View video = null;
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).findViewById(R.id.img_play_icon_gallery).getVisibility() == View.VISIBLE) {
        video = pager.getChildAt(i);
      }
    }
    // a double tap on it keeps it fitted, so the pager still pages
    doubleTap(video.findViewById(R.id.img_gallery_item));
    assertTrue("paging on", pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN)));
    tap(video.findViewById(R.id.img_gallery_item));
    assertTrue("player", runner.runUntil(a -> top(a) instanceof PortraitPlayerFragment, 10000));
  }

  @Test
  public void aGalleryThatFailsToLoadShowsTheErrorAndRetryLoadsIt() throws Exception {
    AppRunner runner = showPictures();
    Activity home = runner.current();
    View error = home.findViewById(R.id.full_screen_error_base);
    StubServer.stop();
    try {
      runner.tap("Monsoon in pictures");
      assertTrue("error", runner.runUntil(a -> error.getVisibility() == View.VISIBLE, 10000));
      assertEquals(home.getString(R.string.something_went_wrong),
          ((TextView) error.findViewById(R.id.txt_error_dialog_title)).getText().toString());
    } finally {
      StubServer.start();
    }
    error.findViewById(R.id.btn_error_dialog_retry).performClick();
    assertTrue("slides", runner.runUntil(a -> pager(a) != null && pager(a).getAdapter() != null
        && pager(a).getAdapter().getCount() == 7, 10000));
    assertEquals(View.GONE, error.getVisibility());
  }

  /** From the app's start, the Entertainment feed scrolled to its pictures section. */
  private static AppRunner showPictures() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if ("Entertainment".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
        tabs.getTabAt(i).select();
      }
    }
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Period drama") != null, 10000));
    View feed = AppRunner.findText(home.getWindow().getDecorView(), "Period drama");
    while (feed.getId() != R.id.rec_main) {
      feed = (View) feed.getParent();
    }
    View list = feed;
    assertTrue("pictures section", runner.runUntil(a -> {
      list.scrollBy(0, 300);
      return AppRunner.findText(list, "Monsoon in pictures") != null;
    }, 10000));
    return runner;
  }

  private static ViewPager pager(Activity activity) {
    Fragment gallery = gallery(activity);
    return gallery == null || gallery.getView() == null ? null : gallery.getView().findViewById(R.id.view_pager_gallery_detail);
  }

  private static Fragment gallery(Activity activity) {
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(GalleryDetailFragment.class.getSimpleName());
  }

  private static Fragment top(Activity activity) {
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
  }

  private static String title(View toolbar) {
    return ((TextView) toolbar.findViewById(R.id.txt_title_common_toolbar)).getText().toString();
  }

  private static MotionEvent touch(int action) {
    long now = SystemClock.uptimeMillis();
    return MotionEvent.obtain(now, now, action, 100, 100, 0);
  }

  /** A single tap, confirmed once the double-tap time has passed. */
  private static void tap(View view) throws InterruptedException {
    view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
    view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
    for (int i = 0; i < 8; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }
  }

  /** Two taps in quick succession. */
  private static void doubleTap(View view) {
    long now = SystemClock.uptimeMillis();
    for (long at : new long[] {now, now + 100}) {
      view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
      view.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
  }

  /** Two fingers on the view, moved from one distance apart to another along a line. */
  private static void pinch(View view, float from, float to) {
    long down = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_DOWN, 1, from));
    view.dispatchTouchEvent(fingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from));
    for (int step = 1; step <= 10; step++) {
      view.dispatchTouchEvent(fingers(down + step * 20, MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 10));
    }
    view.dispatchTouchEvent(fingers(down + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, to));
    view.dispatchTouchEvent(fingers(down + 240, MotionEvent.ACTION_UP, 1, to));
  }

  private static MotionEvent fingers(long time, int action, int count, float apart) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = 150 + (i == 0 ? -apart : apart) / 2;
      coords[i].y = 150;
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
  }
}
