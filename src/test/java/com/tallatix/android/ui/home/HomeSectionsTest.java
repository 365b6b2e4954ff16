/*
 * Drives the home screen's section tabs through AppRunner and checks what each one shows from the
 * responses StubServer serves. Each test launches home in English for Karnataka, picks a tab by
 * its title with selectTab, and then polls with runner.runUntil until the expected view or text
 * appears, because every page loads asynchronously. Small helpers read a TextView's text, wait for
 * a filled picker list, click a named row, open the Ask the Panel feed and collect the open
 * horoscope screens. panelFeed borrows page lookups from LocalNewsTest, and the Brief News test
 * borrows the top-fragment lookup from HomeScreenTest.
 */
package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.home.spirituality.HoroScopeMainFragment;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * The home screen's special section tabs against the stand-in server: the cricket live page, the
 * horoscope screen (from its tab or a sign card of a feed) and a question to the panel.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeSectionsTest {

  /**
   * Compares each tab's label with the title by content, so a styled CharSequence label still
   * matches. Selecting the first match switches the page, and a title that no tab has fails the
   * test instead of leaving the current tab in place.
   */
  static void selectTab(Activity home, String title) {
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (title.contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
        return;
      }
    }
    throw new AssertionError("no tab " + title);
  }

  /**
   * The id must exist under root and be a TextView; otherwise the lookup or the cast throws, which
   * fails the calling test or poll.
   */
  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void cricketTabOpensTheLivePageOnlyWhenShown() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    // the tab next to cricket keeps the cricket page alive off-screen, which opens nothing
    selectTab(home, "Digital Mandi");
    // The condition is always false, so the app simply runs for the full 1000 ms. That gives any
    // deferred load on the neighbouring page time to attach a WebView before the check below.
    runner.runUntil(activity -> false, 1000);
    assertNull(home.findViewById(R.id.webView));

    selectTab(home, "Cricket Live");
    // The WebView is attached only after the cricket tab becomes visible, so the test polls for it
    // rather than reading it at once.
    assertTrue("live page", runner.runUntil(activity -> activity.findViewById(R.id.webView) != null, 5000));
    WebView page = home.findViewById(R.id.webView);
    // The expected URL is the tallatix.cricket.url system property with feed/mobile.php appended
    // by plain concatenation.
    assertEquals(System.getProperty("tallatix.cricket.url") + "feed/mobile.php", shadowOf(page).getLastLoadedUrl());

    // the screen's progress bar shows while the page loads (the test plays the web engine's calls)
    View progress = home.findViewById(R.id.progress_bar_base);
    shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
    assertEquals(View.VISIBLE, progress.getVisibility());
    // The finished callback must hide the bar that the started callback showed, so the two are
    // played in that order.
    shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    assertEquals(View.GONE, progress.getVisibility());
  }

  @Test
  public void mandiRowsShowTheChosenStateAndDistrict() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    selectTab(home, "Digital Mandi");
    assertTrue(runner.runUntil(activity -> activity.findViewById(R.id.edt_select_view) != null, 5000));
    // Climbs two parents from the first filter field to the filter list. This relies on the field
    // sitting exactly two levels below the RecyclerView, so a changed row layout breaks the cast.
    RecyclerView filters = (RecyclerView) home.findViewById(R.id.edt_select_view).getParent().getParent();

    // Child 0 is the state filter and child 1 the district filter, as the assertions on their text
    // show.
    filters.getChildAt(0).findViewById(R.id.edt_select_view).performClick();
    // list stays null until the state picker's list holds more than one row, so the poll waits for
    // the list to be filled, not just inflated.
    assertTrue("states", runner.runUntil(activity -> list(activity, R.id.in_rec_state) != null, 8000));
    clickRow(list(home, R.id.in_rec_state), R.id.txt_state, "Karnataka");
    // The chosen state is written back into the first filter field asynchronously.
    assertTrue(runner.runUntil(activity -> "Karnataka".equals(text(filters.getChildAt(0), R.id.edt_select_view)), 5000));

    filters.getChildAt(1).findViewById(R.id.edt_select_view).performClick();
    assertTrue("districts", runner.runUntil(activity -> list(activity, R.id.in_rec_city_district) != null, 8000));
    RecyclerView districts = list(home, R.id.in_rec_city_district);
    // Unlike clickRow, this loop clicks the matching row's region_sel_view_container and does not
    // stop at a match; if no row matches, only the poll below times out.
    for (int i = 0; i < districts.getChildCount(); i++) {
      if ("Mysuru district".equals(text(districts.getChildAt(i), R.id.txt_state))) {
        districts.getChildAt(i).findViewById(R.id.region_sel_view_container).performClick();
      }
    }
    assertTrue(runner.runUntil(activity -> "Mysuru district".equals(text(filters.getChildAt(1), R.id.edt_select_view)), 5000));
    // Picking a district must leave the state field as it was.
    assertEquals("Karnataka", text(filters.getChildAt(0), R.id.edt_select_view));
    assertTrue("Submit above the bottom bar", AppRunner.aboveBottomBar(home.findViewById(R.id.bn_submit)));
  }

  /**
   * Finds the picker holder by id and then its nested rec_index list. It returns the list only
   * when that list has at least two children, so 0 or 1 child gives null and 2 or more gives the
   * list. The null result lets the method serve directly as a runUntil condition.
   */
  static RecyclerView list(Activity activity, int id) {
    View holder = activity.findViewById(id);
    RecyclerView rows = holder == null ? null : holder.findViewById(R.id.rec_index);
    return rows != null && rows.getChildCount() > 1 ? rows : null;
  }

  /**
   * Scans attached children only, so the named row must already be laid out. Rows without textId
   * are skipped before text() could throw. The first matching row is clicked, and no match raises
   * an AssertionError.
   */
  static void clickRow(RecyclerView rows, int textId, String name) {
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      if (row.findViewById(textId) != null && name.equals(text(row, textId))) {
        row.performClick();
        return;
      }
    }
    throw new AssertionError("no row " + name);
  }

  @Test
  public void horoscopeTabLoadsTheSignsPredictionAndChangingTheSignReloads() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    selectTab(home, "Horoscope");
    // The description view is checked first, so the && short-circuits before text() reads
    // textViewName on a screen that has not been built yet; Aries is the sign shown before any
    // choice.
    assertTrue("daily prediction", runner.runUntil(activity -> activity.findViewById(R.id.textViewDescription) != null
        && text(activity, R.id.textViewName).equals("Aries")
        // the weekly and yearly pages beside it have loaded Aries too, so no answer of theirs is still on its way
        && AppRunner.findText(activity.getWindow().getDecorView(), "A week to plan a journey") != null
        && AppRunner.findText(activity.getWindow().getDecorView(), "A month of steady gains") != null, 8000));
    assertEquals("A good day to finish pending work.", text(home, R.id.textViewDescription));

    ViewPager signs = home.findViewById(R.id.horoscope_viewPager);
    // Each sign page's view is tagged with its pager position, so tag 1 is the second card, which
    // this test expects to be Taurus.
    signs.findViewWithTag(1).findViewById(R.id.img_horoscope).performClick();
    assertTrue("taurus", runner.runUntil(activity -> text(activity, R.id.textViewName).equals("Taurus"), 8000));
    assertEquals("Spend time with family this evening.", text(home, R.id.textViewDescription));

    // the weekly, yearly and panchang tabs beside it load from the same host, for the sign now chosen
    ((TabLayout) home.findViewById(R.id.tab_layout_common_tab)).getTabAt(1).select();
    // The decor view is taken once and reused, since the inner tabs swap content within the same
    // window.
    View decor = home.getWindow().getDecorView();
    assertTrue("weekly", runner.runUntil(activity -> AppRunner.findText(decor, "Old friends call on you") != null, 8000));
    assertNotNull(AppRunner.findText(decor, "2024-06-10 to 2024-06-16"));
    ((TabLayout) home.findViewById(R.id.tab_layout_common_tab)).getTabAt(2).select();
    assertTrue("yearly", runner.runUntil(activity -> AppRunner.findText(decor, "Money comes in late this month.") != null, 8000));
    assertNotNull(AppRunner.findText(decor, "June 2024"));
    ((TabLayout) home.findViewById(R.id.tab_layout_common_tab)).getTabAt(3).select();
    assertTrue("panchang", runner.runUntil(activity -> AppRunner.findText(decor, "Shukla Panchami") != null, 8000));
    ((TabLayout) home.findViewById(R.id.tab_layout_common_tab)).getTabAt(0).select();

    // The shared link must end with the taurus path, which shows that sharing follows the sign
    // chosen above rather than the default.
    home.findViewById(R.id.image_share).performClick();
    // The started activity is the chooser; the ACTION_SEND intent itself travels in its
    // EXTRA_INTENT extra.
    Intent chooser = shadowOf(home).getNextStartedActivity();
    // the click's follow-up runs: ButterKnife takes clicks again only once the main looper has run
    shadowOf(Looper.getMainLooper()).idle();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/horoscope/taurus"));
  }

  /**
   * Opens the Ask the Panel tab and returns its feed, once its question row shows; the feed is
   * scrolled to it where the row lies below the page's end.
   */
  private static RecyclerView panelFeed(AppRunner runner, Activity home) throws Exception {
    selectTab(home, "Ask the Panel");
    assertTrue(runner.runUntil(activity -> {
      // The page and feed can be absent while the tab is still attaching, hence the null checks on
      // each lookup.
      View page = LocalNewsTest.tabPage(activity);
      View feed = page == null ? null : LocalNewsTest.shownView(page, R.id.rec_main);
      if (feed != null && feed.findViewById(R.id.post_query) == null) {
        // A RecyclerView binds only the rows near its visible window, so each poll scrolls another
        // 100 px until the question row is bound and findViewById can see it.
        feed.scrollBy(0, 100);
      }
      return feed != null && feed.findViewById(R.id.post_query) != null;
    }, 8000));
    // The feed is looked up again here because the lambda's local variable cannot leave the poll.
    return (RecyclerView) LocalNewsTest.shownView(LocalNewsTest.tabPage(home), R.id.rec_main);
  }

  @Test
  public void panelFeedShowsTheSignCardsAndItsHoroscopeTileOpensTheHoroscopeScreen() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    RecyclerView rows = panelFeed(runner, home);
    // Scrolls 200 px per poll until the wall row is bound.
    assertTrue("wall", runner.runUntil(activity -> {
      rows.scrollBy(0, 200);
      return rows.findViewById(R.id.catalaog_wall_view) != null;
    }, 8000));
    assertNotNull(AppRunner.findText(rows.findViewById(R.id.horoscope_viewPager), "Aries"));

    // Reads the current theme_type (1 when unset) from ebharath_prefs before opening the screen,
    // so the value after going back can be compared with it.
    SharedPreferences prefs = home.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE);
    int theme = prefs.getInt("theme_type", 1);
    rows.findViewById(R.id.catalaog_wall_view).findViewById(R.id.container).performClick();
    assertTrue("horoscope screen", runner.runUntil(activity -> {
      // The screen is found by the fragment tag HoroScopeMainFragment, and getView stays null
      // until the fragment has created its view.
      Fragment screen = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("HoroScopeMainFragment");
      return screen != null && screen.getView() != null
          && AppRunner.findText(screen.getView(), "A good day to finish pending work.") != null;
    }, 8000));
    // the screen wears the horoscope theme while it is open, and back puts the earlier one back
    assertEquals(4, prefs.getInt("theme_type", 1));
    // Back pops the horoscope screen, and the poll waits for its tag to leave the fragment
    // manager.
    home.onBackPressed();
    assertTrue("closed", runner.runUntil(activity -> ((FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag("HoroScopeMainFragment") == null, 5000));
    // The restored theme is compared with the value read before opening, not with a fixed number.
    assertEquals(theme, prefs.getInt("theme_type", 1));
  }

  @Test
  public void panelSignCardOpensTheHoroscopeScreenAtThatSign() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    FragmentActivity home = (FragmentActivity) runner.current();
    RecyclerView rows = panelFeed(runner, home);
    assertTrue("signs", runner.runUntil(activity -> {
      rows.scrollBy(0, 200);
      return rows.findViewById(R.id.horoscope_viewPager) != null;
    }, 8000));
    ViewPager signs = rows.findViewById(R.id.horoscope_viewPager);
    // Jumps without animation so the pager builds the page at position 4. A ViewPager keeps only
    // pages near the current one, so tag 4 may not exist beforehand, and the poll waits for it to
    // attach.
    signs.setCurrentItem(4, false);
    assertTrue(runner.runUntil(activity -> signs.findViewWithTag(4) != null, 5000));
    signs.findViewWithTag(4).findViewById(R.id.img_horoscope).performClick();
    // Exactly one horoscope screen must be open; each call of horoscopeScreens scans the manager
    // again.
    assertTrue("leo", runner.runUntil(activity -> horoscopeScreens(home).size() == 1
        && horoscopeScreens(home).get(0).getView() != null
        && AppRunner.findText(horoscopeScreens(home).get(0).getView(), "A short journey proves useful.") != null, 8000));

    // the screen's own sign card changes its sign in place, opening no other screen
    View screen = horoscopeScreens(home).get(0).getView();
    ((ViewPager) screen.findViewById(R.id.horoscope_viewPager)).findViewWithTag(5)
        .findViewById(R.id.img_horoscope).performClick();
    // The new text is looked for in the view captured before the click, so it must appear in that
    // same screen, and the count below confirms that no second screen was added.
    assertTrue("virgo", runner.runUntil(activity ->
        AppRunner.findText(screen, "Be patient with money matters today.") != null, 8000));
    assertEquals(1, horoscopeScreens(home).size());
  }

  /** The horoscope screens open over home. */
  static List<Fragment> horoscopeScreens(FragmentActivity home) {
    // Filters by type rather than by tag, so every HoroScopeMainFragment in the activity's
    // top-level manager is counted. Fragments held in child managers are not returned by
    // getFragments.
    List<Fragment> screens = new ArrayList<>();
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof HoroScopeMainFragment) {
        screens.add(fragment);
      }
    }
    return screens;
  }

  @Test
  public void panelQuestionIsCheckedCountedAndPostedToTheConfigsCatalog() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    panelFeed(runner, home).findViewById(R.id.post_query).performClick();
    assertTrue(runner.runUntil(activity -> activity.findViewById(R.id.et_description) != null, 3000));
    // The catalog id comes from the AppConfig singleton and is pinned here. The posts already
    // recorded for it are counted, so the checks below are relative, because earlier tests in the
    // same JVM may have posted.
    String catalog = AppConfig.getInstance().getPostQueryCatalogId();
    assertEquals("post-a-query", catalog);
    int before = StubServer.postsTo(catalog).size();

    // With an empty description, submit shows the error and posts nothing, so the count stays at
    // before.
    home.findViewById(R.id.btn_submit).performClick();
    assertEquals(View.VISIBLE, home.findViewById(R.id.txt_comment_error).getVisibility());
    assertEquals("Please write your comments", text(home, R.id.txt_comment_error));
    assertEquals(before, StubServer.postsTo(catalog).size());
    // Runs the main looper so the first submit click settles before the second one is made.
    shadowOf(Looper.getMainLooper()).idle();

    ((TextView) home.findViewById(R.id.et_description)).setText("Will the monsoon be late?");
    // The counter shows length over limit: the question has 25 characters, so it reads 25/500.
    assertEquals("25/500", text(home, R.id.max_description_limit));
    home.findViewById(R.id.btn_submit).performClick();
    assertTrue("posted", runner.runUntil(activity -> StubServer.postsTo(catalog).size() == before + 1, 5000));
    // The new post sits at index before, right after the ones recorded earlier, and its content
    // object carries the description.
    JsonObject content = StubServer.postsTo(catalog).get(before).getAsJsonObject("content");
    assertEquals("Will the monsoon be late?", content.get("description").getAsString());
    // After a successful post the form closes, so its description field leaves the window.
    assertTrue("screen closes", runner.runUntil(activity -> activity.findViewById(R.id.et_description) == null, 3000));
  }

  /**
   * Searches from the activity's window decor, so views inside fragments shown over home are found
   * too.
   */
  static String text(Activity activity, int id) {
    return text(activity.getWindow().getDecorView(), id);
  }

  @Test
  public void briefNewsTabShowsItsCardsAndTheLastCardLoadsTheNextPage() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    Activity home = runner.current();
    selectTab(home, "Brief News");
    assertTrue("first card", runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(),
        "Rail budget adds ten new trains") != null, 10000));
    View card = AppRunner.findText(home.getWindow().getDecorView(), "Rail budget adds ten new trains");
    // Climbs from the found text view to its first RecyclerView ancestor, which is the card list.
    while (!(card instanceof RecyclerView)) {
      card = (View) card.getParent();
    }
    RecyclerView cards = (RecyclerView) card;
    // The first page holds exactly two cards.
    assertEquals(2, cards.getAdapter().getItemCount());

    // the first page's last card asks for the next page, whose cards follow
    assertTrue("next page", runner.runUntil(a -> {
      // Scrolls one full list height per poll, so the last card gets bound and asks for the next
      // page.
      cards.scrollBy(0, cards.getHeight());
      return AppRunner.findText(cards, "Startup fund opens for rural founders") != null;
    }, 10000));
    AppRunner.tap(cards, "Read more");
    assertTrue("story opened", runner.runUntil(a -> HomeScreenTest.top(a) instanceof NewsDetailFragment, 5000));
    // The opened story is identified by the CONTENT_ID argument of the top fragment.
    assertEquals("brief-3", HomeScreenTest.top(home).getArguments().getString("CONTENT_ID"));
  }
}
