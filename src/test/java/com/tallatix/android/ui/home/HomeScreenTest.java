package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.home.basehome.HomeFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * The home screen against the stand-in server: section tabs from the server's menu, each tab's
 * feed from its catalog list, and a tap on a tile opening the story.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeScreenTest {

  /** A first launch in English, through onboarding, to the home screen's first feed. */
  static AppRunner openHome() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    assertTrue("feed shown", runner.runUntil(HomeScreenTest::feedShown, 20000));
    return runner;
  }

  static boolean feedShown(Activity activity) {
    return activity instanceof HomeActivity && activity.findViewById(R.id.txt_top_news_item_title_big) != null;
  }

  static Fragment top(Activity activity) {
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
  }

  /** Runs the app while drawing frames as a screen would: the drawer slides in its draw pass. */
  static void frames(AppRunner runner, int count) throws Exception {
    View root = runner.current().getWindow().getDecorView();
    Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < count; i++) {
      runner.runUntil(activity -> false, 50);
      root.draw(canvas);
    }
  }

  @Test
  public void tabsComeFromTheMenuAndATileOpensItsStory() throws Exception {
    AppRunner runner = openHome();
    Activity home = runner.current();
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    assertEquals(11, tabs.getTabCount());
    assertEquals("Top Stories", tabs.getTabAt(0).getText().toString());
    assertEquals("India", tabs.getTabAt(1).getText().toString());
    TextView title = home.findViewById(R.id.txt_top_news_item_title_big);
    assertEquals("City council approves new riverside park", title.getText().toString());

    home.findViewById(R.id.cv_card_container).performClick();
    assertTrue("story opened", runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment, 5000));
    assertEquals("home-1", top(home).getArguments().getString("CONTENT_ID"));
  }

  @Test
  public void drawerListsTheMenuAndJumpsToASection() throws Exception {
    AppRunner runner = openHome();
    BaseDrawerActivity home = (BaseDrawerActivity) runner.current();
    home.findViewById(R.id.img_menu_common_toolbar).performClick();
    frames(runner, 20);
    assertTrue("menu icon opens the drawer", home.isRightDrawerOpen());
    ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
    // the server's eleven rows, then notifications, cricket live and settings
    assertEquals(14, menu.getExpandableListAdapter().getGroupCount());
    TextView world = menu.getChildAt(2).findViewById(R.id.title);
    assertEquals("World", world.getText().toString());

    menu.performItemClick(menu.getChildAt(2), 2, 2);
    frames(runner, 20);
    assertTrue("drawer closed", !home.isRightDrawerOpen());
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    assertEquals(2, tabs.getSelectedTabPosition());

    home.findViewById(R.id.llmore).performClick();
    frames(runner, 20);
    assertTrue("More opens the drawer", home.isRightDrawerOpen());
    home.onBackPressed();
    frames(runner, 20);
    assertTrue("back closes the drawer", !home.isRightDrawerOpen() && !home.isFinishing());
  }

  @Test
  public void backReturnsFromAStoryToTheFeedThenLeaves() throws Exception {
    AppRunner runner = openHome();
    Activity home = runner.current();
    home.findViewById(R.id.cv_card_container).performClick();
    assertTrue(runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment, 5000));

    home.onBackPressed();
    assertTrue("feed again", runner.runUntil(activity -> top(activity) instanceof HomeFragment, 5000));
    assertTrue(!home.isFinishing());
    home.onBackPressed();
    assertTrue("back on home leaves the app", home.isFinishing());
  }

  /** Scrolls the feed down until the text shows in it. */
  static boolean scrolledTo(AppRunner runner, RecyclerView feed, String text) throws Exception {
    return runner.runUntil(activity -> {
      feed.scrollBy(0, 2000);
      return AppRunner.findText(feed, text) != null;
    }, 10000);
  }

  @Test
  public void feedPagesRetriesAFailedPageAndRefreshes() throws Exception {
    AppRunner runner = openHome();
    RecyclerView feed = runner.current().findViewById(R.id.rec_main);
    assertTrue(AppRunner.findText(feed, "City council approves new riverside park") != null);
    int firstPageRows = feed.getAdapter().getItemCount();

    // the next page fails while the server is down: the list ends in the retry row
    StubServer.stop();
    assertTrue("retry row", scrolledTo(runner, feed, "Something went wrong. Tap to retry"));
    StubServer.start();
    AppRunner.findText(feed, "Something went wrong. Tap to retry").performClick();
    assertTrue("second page", scrolledTo(runner, feed, "Library launches free evening classes"));

    // pull to refresh loads the first page again in place of the list
    SwipeRefreshLayout swipe = runner.current().findViewById(R.id.swipe_refresh_common_vertical);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    assertTrue(feed.getAdapter().getItemCount() > firstPageRows);
    assertTrue("first page again", runner.runUntil(activity -> feed.getAdapter().getItemCount() == firstPageRows, 10000));
  }
}
