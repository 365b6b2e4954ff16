/*
 * Each test launches the app to the home screen with English and Karnataka, drives it through the
 * UI, then reads through reflection the events the FirebaseAnalytics instance recorded. The
 * eventNames and eventParams lists run in parallel: the Bundle at an event's index holds that
 * event's parameters, which is how logged finds a parameter of the last matching event. runUntil
 * with a predicate that never holds serves as a fixed wait of the given length.
 */
package analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.search.SearchFragment;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * What the app logs through FirebaseTracker while it is used: the screen shown, the drawer's menu
 * clicks, an opened article, a played video and its progress, and a search with its result counts,
 * which the Firebase stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsTest {

  @Test
  public void homeScreenAndADrawerMenuClickAreLogged() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(runner.current());
    // Reads the screen name the analytics instance kept, turned into a String first.
    assertTrue(String.valueOf(kept(analytics, "currentScreenName")).length() > 0);

    runner.current().findViewById(R.id.img_menu_common_toolbar).performClick();
    runner.runUntil(a -> false, 500);
    ExpandableListView menu = runner.current().findViewById(R.id.elv_menu_list);
    // Scrolls to the last group so the Settings row gets a view; findText can only find rows that
    // are laid out.
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    runner.runUntil(a -> AppRunner.findText(menu, "Settings") != null, 1000);
    View settings = AppRunner.findText(menu, "Settings");
    int position = menu.getPositionForView(settings);
    // performItemClick needs the row's position and id as the list itself would pass them.
    menu.performItemClick(settings, position, menu.getItemIdAtPosition(position));
    runner.runUntil(a -> false, 300);

    List<?> names = (List<?>) kept(analytics, "eventNames");
    // lastIndexOf picks the newest menu_clicks event, whose params sit at the same index in
    // eventParams.
    int last = names.lastIndexOf("menu_clicks");
    assertTrue("menu click logged", last >= 0);
    assertTrue(((Bundle) ((List<?>) kept(analytics, "eventParams")).get(last))
        .getString("clicked_menu_item").endsWith("|Settings"));
  }

  @Test
  public void articleOpenAndSearchAreLogged() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(runner.current());
    // the stand-in keeps the events of the whole run: this test reads those logged from here on
    List<?> names = (List<?>) kept(analytics, "eventNames");
    int start = names.size();
    // Waits for the first card; the click below opens whichever card the lookup finds first,
    // expected to be home-1.
    assertTrue("feed shown", runner.runUntil(a -> a.findViewById(R.id.cv_card_container) != null, 20000));
    runner.current().findViewById(R.id.cv_card_container).performClick();
    assertTrue("article open", runner.runUntil(a -> names.subList(start, names.size()).contains("article_open"), 10000));
    assertEquals("home-1", logged(analytics, "article_open", "item_id"));
    runner.current().onBackPressed();
    runner.runUntil(a -> false, 500);

    runner.current().findViewById(R.id.llsearch).performClick();
    assertTrue(runner.runUntil(a -> top(a) instanceof SearchFragment && top(a).getView() != null, 5000));
    EditText field = top(runner.current()).getView().findViewById(R.id.edt_search_common_toolbar);
    // a blank query is not searched, so nothing is logged
    field.setText("  ");
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    runner.runUntil(a -> false, 500);
    assertFalse(names.subList(start, names.size()).contains("search"));
    field.setText("festival");
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // Waiting for view_search_results gives the search event time to be kept before its term is
    // read.
    assertTrue("result counts", runner.runUntil(a -> names.subList(start, names.size()).contains("view_search_results"), 10000));
    assertEquals("festival", logged(analytics, "search", "search_term"));
  }

  @Test
  public void aPlayedVideoAndAQuarterWatchedAreLogged() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(runner.current());
    assertTrue("feed shown", runner.runUntil(a -> a.findViewById(R.id.cv_card_container) != null, 20000));
    // what a tap on a video row opens (ParsedRecord kind 4)
    ((BaseActivity) runner.current()).addFragment(NewsDetailFragment.newInstance(1, "home-4",
        "Local school wins national science fair"), NewsDetailFragment.class.getSimpleName(), true, true);
    // Polled through loggedNow because the player's timer may be adding events while the lists are
    // read.
    assertTrue("play logged", runner.runUntil(a -> "home-4".equals(
        loggedNow(analytics, EventNames.ITEM_ACTION_PRIMARY, FirebaseAnalytics.Param.ITEM_ID)), 20000));

    // home-4 runs 02:15: the progress timer logs the quarter mark once the player passes it
    InstaPlayView player = runner.current().findViewById(R.id.instaplayview);
    // Taken as milliseconds, 54 000 is 54 s of the 135 s in 02:15, that is 40%. This is past the
    // 25% mark at 33.75 s but short of the 50% mark at 67.5 s, so the newest video_progress should
    // say 25.
    player.seekToPosition(54_000);
    assertTrue("a quarter watched", runner.runUntil(a -> "25".equals(
        loggedNow(analytics, EventNames.VIDEO_PROGRESS, "video_depth_percent")), 15000));
  }

  /** {@link #logged}, read while no other thread logs: the player's progress timer logs too. */
  private static String loggedNow(FirebaseAnalytics analytics, String event, String param) {
    // Locks the analytics instance, which only excludes loggers that lock the same object.
    synchronized (analytics) {
      return logged(analytics, event, param);
    }
  }

  private static Fragment top(Activity activity) {
    List<Fragment> shown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
    // The last entry in getFragments is taken as the one on top; an empty list throws.
    return shown.get(shown.size() - 1);
  }

  /** A parameter of the last event by that name that the stand-in kept, or null. */
  private static String logged(FirebaseAnalytics analytics, String event, String param) {
    try {
      List<?> names = (List<?>) kept(analytics, "eventNames");
      int last = names.lastIndexOf(event);
      // Returns null when the event was never kept; the Bundle's getString also gives null for a
      // missing key.
      return last < 0 ? null : ((Bundle) ((List<?>) kept(analytics, "eventParams")).get(last)).getString(param);
    } catch (Exception e) {
      // Wrapped unchecked so that logged declares no checked exception and can be called from the
      // lambdas passed to runUntil.
      throw new IllegalStateException(e);
    }
  }

  /** What the stand-in kept under that field. */
  private static Object kept(FirebaseAnalytics analytics, String field) throws Exception {
    Field kept = FirebaseAnalytics.class.getDeclaredField(field);
    // The fields are not public, so access is forced before reading; a misspelt name throws
    // NoSuchFieldException.
    kept.setAccessible(true);
    return kept.get(analytics);
  }
}
