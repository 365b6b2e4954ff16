/*
 * Runs the home activity end to end: the tab strip and feed tiles, the right drawer and bottom
 * bar, toolbars after going back, feed paging and refresh, the event banner, weather, the
 * breaking-news panel and ad slots. openHome launches through onboarding and waits until the big
 * top-news title exists; most tests then act through views and poll with runUntil. frames draws
 * the decor view into an offscreen canvas between runs, because the drawer moves only during its
 * draw pass. Some checks use reflection on private fields to trigger a refresh or deliver a
 * location fix directly: mListener of SwipeRefreshLayout and mLocationCallback of
 * LocationAwareFragment.
 */
package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseDrawerActivity;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.home.basehome.HomeFragment;
import com.tallatix.android.ui.home.cricket_live.CricketLiveFragment;
import com.tallatix.android.ui.innertab.InnerTabActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import app.mvp.LocationAwareFragment;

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
    // The 20-second limit, rather than the usual 10, covers onboarding plus the first feed load.
    assertTrue("feed shown", runner.runUntil(HomeScreenTest::feedShown, 20000));
    return runner;
  }

  static boolean feedShown(Activity activity) {
    // The big top-news title exists only once the first feed is bound inside HomeActivity.
    return activity instanceof HomeActivity && activity.findViewById(R.id.txt_top_news_item_title_big) != null;
  }

  static Fragment top(Activity activity) {
    // The fragment in the base container is the one in front, and tests compare its type to tell
    // home from a story.
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
  }

  /** Runs the app while drawing frames as a screen would: the drawer slides in its draw pass. */
  static void frames(AppRunner runner, int count) throws Exception {
    View root = runner.current().getWindow().getDecorView();
    // The bitmap matches the decor view's current size, so frames must run after the window is
    // laid out. A zero width or height makes createBitmap throw.
    Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < count; i++) {
      // Each frame advances the app by 50 ms, so 20 frames give about a second for the drawer to
      // open or close.
      runner.runUntil(activity -> false, 50);
      root.draw(canvas);
    }
  }

  @Test
  public void tabsComeFromTheMenuAndATileOpensItsStory() throws Exception {
    AppRunner runner = openHome();
    Activity home = runner.current();
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    // There are eighteen tabs, one per section of the server's menu, with Top Stories first.
    assertEquals(18, tabs.getTabCount());
    assertEquals("Top Stories", tabs.getTabAt(0).getText().toString());
    assertEquals("India", tabs.getTabAt(1).getText().toString());
    // each title shows whole in the strip, which scrolls
    TextView india = tabs.getTabAt(1).getCustomView().findViewById(R.id.txt_tab);
    // The tab's label must be at least as wide as its measured text, so titles are not cut and the
    // strip scrolls instead.
    assertTrue(india.getWidth() >= india.getPaint().measureText("India"));
    TextView title = home.findViewById(R.id.txt_top_news_item_title_big);
    assertEquals("City council approves new riverside park", title.getText().toString());
    // the grid's next entries show as small tiles
    TextView small = home.findViewById(R.id.txt_top_news_item_title_small);
    assertEquals("Monsoon arrives early along the western coast", small.getText().toString());

    // The card container is the big top tile. Its story opens in front, carrying the tile's
    // CONTENT_ID.
    home.findViewById(R.id.cv_card_container).performClick();
    assertTrue("story opened", runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment, 5000));
    assertEquals("home-1", top(home).getArguments().getString("CONTENT_ID"));

    // a video story in the section's list shows its play mark and opens as a video story
    home.onBackPressed();
    // Back must return to HomeFragment before the feed is searched, since the test then looks up
    // rec_main and scrolls it.
    assertTrue(runner.runUntil(activity -> top(activity) instanceof HomeFragment, 5000));
    RecyclerView feed = home.findViewById(R.id.rec_main);
    // The text is checked before scrolling, so a row already on screen is found without moving the
    // list.
    assertTrue(runner.runUntil(activity -> {
      if (AppRunner.findText(feed, "Local school wins national science fair") != null) {
        return true;
      }
      feed.scrollBy(0, 300);
      return false;
    }, 10000));
    View row = AppRunner.findText(feed, "Local school wins national science fair");
    // Climbs from the title to the tile container, which holds the play mark and takes the click.
    while (row.getId() != R.id.news_tile_container) {
      row = (View) row.getParent();
    }
    ImageView play = row.findViewById(R.id.iv_play);
    assertTrue("play mark", play.isShown() && play.getDrawable() != null);
    row.performClick();
    assertTrue("video story", runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment, 5000));
    assertEquals("home-4", top(home).getArguments().getString("CONTENT_ID"));
    assertEquals(1, top(home).getArguments().getInt("DETAIL_TYPE"));

    // a tap on a section's title selects it
    home.onBackPressed();
    // Clicking the tab's own view, rather than calling select(), goes through the strip's click
    // handling.
    tabs.getTabAt(1).view.performClick();
    assertEquals(1, tabs.getSelectedTabPosition());
  }

  @Test
  public void drawerListsTheMenuAndJumpsToASection() throws Exception {
    AppRunner runner = openHome();
    BaseDrawerActivity home = (BaseDrawerActivity) runner.current();
    home.findViewById(R.id.img_menu_common_toolbar).performClick();
    frames(runner, 20);
    assertTrue("menu icon opens the drawer", home.isRightDrawerOpen());
    ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
    // the server's seventeen rows, then notifications, cricket live and settings
    assertEquals(21, menu.getExpandableListAdapter().getGroupCount());
    TextView world = menu.getChildAt(2).findViewById(R.id.title);
    assertEquals("World", world.getText().toString());

    // Position and id are both 2, the third group (World). Once the drawer closes, the tab strip
    // must sit at index 2.
    menu.performItemClick(menu.getChildAt(2), 2, 2);
    frames(runner, 20);
    assertTrue("drawer closed", !home.isRightDrawerOpen());
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    assertEquals(2, tabs.getSelectedTabPosition());

    // each item of the bottom bar shows its shape, Live's as the app loads it
    View bar = home.findViewById(R.id.navigation_bottom);
    // Each id gets its own 5-second poll; the lambda captures id, which is effectively final in
    // each iteration.
    for (int id : new int[] {R.id.ivChangeLang, R.id.ivOtherState, R.id.iv_live, R.id.ivSearch, R.id.ivMore}) {
      assertTrue(runner.runUntil(activity -> ((ImageView) bar.findViewById(id)).getDrawable() != null, 5000));
    }
    // tap's result is asserted, so a missing More label in the bar fails here.
    assertTrue(AppRunner.tap(bar, "More"));
    frames(runner, 20);
    assertTrue("More opens the drawer", home.isRightDrawerOpen());
    home.onBackPressed();
    frames(runner, 20);
    // Back with the drawer open only closes it; the activity must not start finishing.
    assertTrue("back closes the drawer", !home.isRightDrawerOpen() && !home.isFinishing());
  }

  @Test
  public void homeShowsOnlyItsOwnToolbarAfterBackAndAfterTheHoroscopeTab() throws Exception {
    AppRunner runner = openHome();
    BaseDrawerActivity home = (BaseDrawerActivity) runner.current();
    View toolbar = home.findViewById(R.id.common_toolbar);
    // the cricket live row's screen opens its page as it is added
    for (String row : new String[] {"Settings", "Cricket live"}) {
      // The drawer is reopened for each row before its list is searched.
      home.findViewById(R.id.img_menu_common_toolbar).performClick();
      frames(runner, 20);
      ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
      // Selecting the last group scrolls the list so the fixed rows at its end are laid out before
      // findText searches them.
      menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
      assertTrue(runner.runUntil(activity -> AppRunner.findText(menu, row) != null, 5000));
      View item = AppRunner.findText(menu, row);
      // Position and id come from the list itself, because the row's index depends on how far the
      // list scrolled.
      int position = menu.getPositionForView(item);
      menu.performItemClick(item, position, menu.getItemIdAtPosition(position));
      frames(runner, 20);
      // The row's screen puts its name in the shared common toolbar. After Back, that toolbar must
      // be hidden again, not just retitled.
      assertTrue(row + "'s toolbar", runner.runUntil(activity -> AppRunner.findText(toolbar, row) != null, 5000));
      home.onBackPressed();
      assertTrue(row + "'s toolbar gone", runner.runUntil(activity -> !toolbar.isShown(), 5000));
    }

    TabLayout tabs = home.findViewById(R.id.tab_layout);
    // The tab at index 8 is recognised by its Daily text. Switching to tab 2 afterwards must still
    // leave the common toolbar hidden.
    tabs.getTabAt(8).view.performClick();
    assertTrue("horoscope tab", runner.runUntil(activity -> AppRunner.findText(home.getWindow().getDecorView(), "Daily") != null, 10000));
    tabs.getTabAt(2).view.performClick();
    frames(runner, 5);
    assertFalse(toolbar.isShown());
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
    // The first Back pops the story; the second, with only the feed left, finishes the activity.
    assertTrue("back on home leaves the app", home.isFinishing());
  }

  /**
   * Scrolls the feed down until the text shows in it; no scroll after that, as a scroll near the
   * end may ask for the next page.
   */
  static boolean scrolledTo(AppRunner runner, RecyclerView feed, String text) throws Exception {
    return runner.runUntil(activity -> {
      if (AppRunner.findText(feed, text) != null) {
        return true;
      }
      // Steps of 2000 pixels reach deep rows in few polls.
      feed.scrollBy(0, 2000);
      return false;
    }, 10000);
  }

  @Test
  public void feedPagesRetriesAFailedPageAndRefreshes() throws Exception {
    AppRunner runner = openHome();
    RecyclerView feed = runner.current().findViewById(R.id.rec_main);
    assertTrue(AppRunner.findText(feed, "City council approves new riverside park") != null);
    // The row count of the first page is kept to tell the refreshed list from the paged one later.
    int firstPageRows = feed.getAdapter().getItemCount();

    // the next page fails while the server is down: the list ends in the retry row
    StubServer.stop();
    // With the server down, scrolling to the end asks for page two, which fails and leaves the
    // retry row last.
    assertTrue("retry row", scrolledTo(runner, feed, "Something went wrong. Tap to retry"));
    StubServer.start();
    // The server is restarted before the click, so the retried request succeeds.
    AppRunner.findText(feed, "Something went wrong. Tap to retry").performClick();
    assertTrue("second page", scrolledTo(runner, feed, "Library launches free evening classes"));

    // back at the top once the page has loaded, a pull to refresh loads the first page again in
    // place of the list
    feed.scrollToPosition(0);
    // Refresh is sent only once no loading row is shown, so no page still in flight can append
    // rows to the refreshed list.
    assertTrue(runner.runUntil(activity -> !((BaseItemAdapter) feed.getAdapter()).isLoadingItemShown(), 10000));
    SwipeRefreshLayout swipe = runner.current().findViewById(R.id.swipe_refresh_common_vertical);
    // The refresh listener is private, so reflection fetches it and calls onRefresh directly, as a
    // pull gesture would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    // Right after onRefresh the list still holds both pages. It shrinks back to the first page's
    // count only when the reload arrives.
    assertTrue(feed.getAdapter().getItemCount() > firstPageRows);
    assertTrue("first page again", runner.runUntil(activity -> feed.getAdapter().getItemCount() == firstPageRows, 10000));
  }

  /** A device fix at this place, as the location provider hands it to the app. */
  static LocationResult fix(double latitude, double longitude) {
    // Only latitude and longitude are set; the other fields keep Location's defaults.
    Location location = new Location("fused");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return LocationResult.create(Collections.singletonList(location));
  }

  @Test
  public void homeShowsEventBannerWeatherAndBreakingNews() throws Exception {
    // the user allows location; the app is created here, after the server's host settings
    StubServer.start();
    // The permission is granted before openHome, so it is already held while home starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    AppRunner runner = openHome();
    Activity home = runner.current();
    View toolbar = home.findViewById(R.id.common_toolbar_home_fragment);

    // the event banner pops up on the first home, then sits beside the logo once closed
    assertTrue("event pop-up", runner.runUntil(activity -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().isShowing(), 10000));
    // While the pop-up shows, the banner beside the logo stays hidden; closing the pop-up reveals
    // it.
    assertFalse(toolbar.findViewById(R.id.iv_id_banner_image).isShown());
    ShadowDialog.getLatestDialog().findViewById(R.id.img_btn_closes_popup).performClick();
    assertTrue("banner beside the logo",
        runner.runUntil(activity -> toolbar.findViewById(R.id.iv_id_banner_image).isShown(), 5000));

    // the weather of the device's place; a place at sea has none, and the toolbar shows none
    Field callback = LocationAwareFragment.class.getDeclaredField("mLocationCallback");
    callback.setAccessible(true);
    LocationCallback provider = (LocationCallback) callback.get(top(home));
    TextView temperature = toolbar.findViewById(R.id.txt_weather_temp);
    provider.onLocationResult(fix(20.0, 65.0));
    // This poll runs 3 seconds and is asserted false, so the temperature must stay hidden for the
    // whole time after the sea fix.
    assertFalse("no weather at sea", runner.runUntil(activity -> temperature.isShown(), 3000));
    provider.onLocationResult(fix(12.9, 77.6));
    assertTrue("weather", runner.runUntil(activity -> temperature.isShown(), 10000));
    // The temperature shows one decimal followed by the degree sign and C.
    assertEquals("24.0\u00b0C", temperature.getText().toString());
    assertEquals("Bengaluru", ((TextView) toolbar.findViewById(R.id.txt_weather_location)).getText().toString());

    // after a downward fling in the feed the panel is pulled down over the breaking news
    ViewPager breaking = home.findViewById(R.id.breaking_news_view_pager);
    assertTrue(runner.runUntil(activity -> breaking.getAdapter() != null, 10000));
    assertEquals(4, breaking.getAdapter().getCount());
    ((RecyclerView) home.findViewById(R.id.rec_main)).fling(0, -5000);
    SlidingUpPanelLayout panel = home.findViewById(R.id.sliding_layout);
    // The panel accepts the drag only once touch is enabled after the fling, hence this wait.
    assertTrue("panel can be pulled", runner.runUntil(activity -> panel.isTouchEnabled(), 5000));
    int[] at = new int[2];
    // The drag starts 50 px right of and 10 px below the drag container's window position. It
    // moves down 40 px per step, 400 px in total over ten moves.
    home.findViewById(R.id.lay_drag_container).getLocationInWindow(at);
    long down = SystemClock.uptimeMillis();
    panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 10, 0));
    for (int i = 1; i <= 10; i++) {
      panel.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 10 + i * 40, 0));
    }
    panel.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 410, 0));
    frames(runner, 30);
    // After the drag and 30 frames the panel must have settled COLLAPSED, with the breaking-news
    // container showing the top story.
    assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
    assertTrue(AppRunner.findText(home.findViewById(R.id.lay_breaking_news_container),
        "City council approves new riverside park") != null);
    // The first pager child's image opens the same story as the top tile, home-1.
    breaking.getChildAt(0).findViewById(R.id.img_pager_item).performClick();
    assertTrue("story opened", runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment, 5000));
    assertEquals("home-1", top(home).getArguments().getString("CONTENT_ID"));
  }

  @Test
  public void drawerSubItemOpensItsSectionTabs() throws Exception {
    AppRunner runner = openHome();
    BaseDrawerActivity home = (BaseDrawerActivity) runner.current();
    home.findViewById(R.id.img_menu_common_toolbar).performClick();
    frames(runner, 20);
    ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
    TextView sports = menu.getChildAt(3).findViewById(R.id.title);
    assertEquals("Sports", sports.getText().toString());
    // The group indicator expands Sports, so its first child, Cricket, takes list position 4 right
    // below it.
    menu.getChildAt(3).findViewById(R.id.iv_group_indicator).performClick();
    frames(runner, 5);
    View cricket = menu.getChildAt(4);
    assertEquals("Cricket", ((TextView) cricket.findViewById(R.id.title)).getText().toString());

    menu.performItemClick(cricket, 4, 4);
    // Cricket opens InnerTabActivity. The 20-second wait covers the new activity and its pager's
    // first load.
    assertTrue("inner section", runner.runUntil(activity -> activity instanceof InnerTabActivity
        && AppRunner.findText(activity.findViewById(R.id.view_pager_common_tab), "Spinners take six") != null, 20000));
    TabLayout tabs = runner.current().findViewById(R.id.tab_layout_common_tab);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Sports", tabs.getTabAt(0).getText().toString());
    // The inner strip has two tabs, Sports first, and Cricket's tab, at index 1, selected.
    assertEquals(1, tabs.getSelectedTabPosition());
  }

  @Test
  public void drawerCricketLiveRowOpensTheLivePage() throws Exception {
    AppRunner runner = openHome();
    BaseDrawerActivity home = (BaseDrawerActivity) runner.current();
    home.findViewById(R.id.img_menu_common_toolbar).performClick();
    frames(runner, 20);
    ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
    // the fixed rows come last, after the server's own "Cricket Live" section row
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    assertTrue(runner.runUntil(activity -> AppRunner.findText(menu, "Cricket live") != null, 5000));
    View cricket = AppRunner.findText(menu, "Cricket live");
    int position = menu.getPositionForView(cricket);
    menu.performItemClick(cricket, position, menu.getItemIdAtPosition(position));
    // The live page counts as open once a view with id webView exists in the activity.
    assertTrue("live page", runner.runUntil(activity -> activity.findViewById(R.id.webView) != null, 10000));
    assertTrue(home.getSupportFragmentManager().findFragmentByTag("CricketLiveFragment") instanceof CricketLiveFragment);
    WebView page = home.findViewById(R.id.webView);
    // The loaded URL is the cricket host from the tallatix.cricket.url system property followed by
    // feed/mobile.php.
    assertEquals(System.getProperty("tallatix.cricket.url") + "feed/mobile.php", shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void adSlotsGetNoAdAndTheFeedLaysOutWithout() throws Exception {
    AppRunner runner = openHome();
    Activity home = runner.current();
    // the banner under the pager stays off, as HomeViewPager decides
    assertEquals(View.GONE, home.findViewById(R.id.rl_ad_view_container).getVisibility());

    // the World feed's second page asks for a banner ad; the ad stand-in fills none
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    // select() switches the tab directly, without a click on the strip.
    tabs.getTabAt(2).select();
    assertTrue(runner.runUntil(activity -> AppRunner.findText(activity.getWindow().getDecorView(),
        "Leaders meet for climate summit") != null, 10000));
    View tile = AppRunner.findText(home.getWindow().getDecorView(), "Leaders meet for climate summit");
    while (tile.getId() != R.id.rec_main) {
      tile = (View) tile.getParent();
    }
    RecyclerView feed = (RecyclerView) tile;
    assertTrue("rows after the ad", scrolledTo(runner, feed, "Scientists sequence genome of ancient grain"));
    int slot = 0;
    // Finds the first adapter position whose view type is 22, which this test treats as the ad
    // row. The earlier scroll to a later title means that row is already in the adapter.
    while (feed.getAdapter().getItemViewType(slot) != 22) {
      slot++;
    }
    int adRow = slot;
    // Scrolls to the ad row on each poll until a view holder exists for it, since only laid-out
    // positions have one.
    assertTrue(runner.runUntil(activity -> {
      feed.scrollToPosition(adRow);
      return feed.findViewHolderForAdapterPosition(adRow) != null;
    }, 10000));
    View ad = feed.findViewHolderForAdapterPosition(adRow).itemView;
    // The empty slot is hidden and takes no height, so the rows around it close up.
    assertEquals(View.GONE, ad.getVisibility());
    assertEquals(0, ad.getHeight());
  }
}
