/*
 * Robolectric tests of search inside the home activity, against the stub server. The activity from
 * host is kept in home, and every helper finds fragments in its fragment manager by their simple
 * class name as tag, so each test calls host before any helper. until advances the main looper in
 * 50 ms steps while real time also passes, so server replies on other threads can land between
 * checks. It returns false on timeout, and callers assert that result.
 */
package com.tallatix.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.detail.gallery.GalleryDetailFragment;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.search.SearchFragment;
import com.tallatix.android.ui.search.searchresult.SearchResultFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * Search as the Home search button opens it: a query is recorded on the server and its results
 * show in tabs with the server's counts; the recent searches come back from the server and clear.
 * An article result opens its story, an image result the gallery pager; a failed search shows the
 * app's error, whose retry searches again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTest {

  /**
   * Set by each test before any helper runs; fragment and openSearch read it.
   */
  private BaseActivity home;

  @Test
  public void queryShowsTabsOpensResultAndIsKeptUntilCleared() throws Exception {
    home = host();
    SearchFragment search = openSearch();
    submit(search, "festival");
    // Three tabs, of which the test checks Articles as the first and Images as the third.
    assertTrue("result tabs", until(() -> tabs() != null && tabs().getTabCount() == 3));
    TabLayout tabs = tabs();
    assertEquals("Articles", tabs.getTabAt(0).getText().toString());
    assertEquals("Images", tabs.getTabAt(2).getText().toString());
    // The count is found only while shown, so it reads the selected tab's page.
    assertTrue("count of the first tab", until(() -> text(results(), R.id.tv_count, "1 articles found")));

    // an article result opens its story
    assertTrue(until(() -> AppRunner.findText(results().getView(), "Music festival lineup announced") != null));
    AppRunner.tap(results().getView(), "Music festival lineup announced");
    assertTrue("story opened", until(() -> fragment(NewsDetailFragment.class) != null));
    home.onBackPressed();
    assertTrue(until(() -> fragment(NewsDetailFragment.class) == null));

    // an image result opens the gallery
    tabs.getTabAt(2).select();
    // Selecting the Images tab shows its page and so its count.
    assertTrue(until(() -> text(results(), R.id.tv_count, "1 images found")));
    clickTile("Festival of lights in pictures");
    assertTrue("gallery opened", until(() -> fragment(GalleryDetailFragment.class) != null));
    home.onBackPressed();
    assertTrue(until(() -> fragment(GalleryDetailFragment.class) == null));

    // Home closes the results and the search
    results().getView().findViewById(R.id.tv_home).performClick();
    // Home removes both fragments, so the next openSearch starts a fresh search screen.
    assertTrue(until(() -> fragment(SearchFragment.class) == null && fragment(SearchResultFragment.class) == null));

    // the server kept the query; Clear deletes it there
    SearchFragment again = openSearch();
    // Held before clearing so its adapter can be watched until it empties.
    RecyclerView recent = again.getView().findViewById(R.id.recycler_view_recent_search);
    assertTrue("recent search", until(() -> text(again, R.id.tv_search, "festival")));
    again.getView().findViewById(R.id.tv_clear_recent_search).performClick();
    assertTrue("emptied once the server deleted", until(() -> recent.getAdapter().getItemCount() == 0));
  }

  @Test
  public void emptyQueryIsNotSentNoMatchShowsEmptyViewAndAFailedSearchRetries() throws Exception {
    home = host();
    SearchFragment search = openSearch();
    // A blank query; after a full second no results fragment may exist, so no search started.
    submit(search, "   ");
    idle(1000);
    assertNull(fragment(SearchResultFragment.class));

    // A query with no match shows the empty view and hides the content view.
    submit(search, "zebra crossing");
    assertTrue("no results view",
        until(() -> results() != null && results().getView().findViewById(R.id.ll_no_content_view).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, results().getView().findViewById(R.id.ll_content_view).getVisibility());

    // a search the server doesn't answer shows the app's error, whose retry searches again
    results().getView().findViewById(R.id.tv_home).performClick();
    assertTrue(until(() -> fragment(SearchResultFragment.class) == null));
    SearchFragment again = openSearch();
    // Looked up in the activity before the server stops, since the error view belongs to the
    // activity and not to the search fragment.
    View error = home.findViewById(R.id.full_screen_error_base);
    // With the server down the request fails; it restarts in finally so later steps and tests find
    // it running even when a check fails.
    StubServer.stop();
    try {
      submit(again, "festival");
      assertTrue("error", until(() -> error.getVisibility() == View.VISIBLE));
      assertEquals(home.getString(R.string.something_went_wrong),
          ((TextView) error.findViewById(R.id.txt_error_dialog_title)).getText().toString());
    } finally {
      StubServer.start();
    }
    // The retry runs with the server back, so it yields the three tabs and hides the error.
    error.findViewById(R.id.btn_error_dialog_retry).performClick();
    assertTrue("result tabs", until(() -> tabs() != null && tabs().getTabCount() == 3));
    assertEquals(View.GONE, error.getVisibility());
  }

  private static BaseActivity host() throws Exception {
    return (BaseActivity) AppRunner.launchToHome("English", "Karnataka").current();
  }

  /** Opens the search screen with Home's search button. */
  private SearchFragment openSearch() throws Exception {
    assertTrue(AppRunner.tap(home.findViewById(R.id.navigation_bottom), "Search"));
    // The wait's result is not asserted; a screen that never opened shows up as null returned
    // here.
    until(() -> fragment(SearchFragment.class) != null && fragment(SearchFragment.class).getView() != null);
    return fragment(SearchFragment.class);
  }

  private static void submit(SearchFragment search, String query) {
    EditText field = search.getView().findViewById(R.id.edt_search_common_toolbar);
    field.setText(query);
    // Sends the keyboard's search action to the field.
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  /** Taps the result tile that has the title. */
  private void clickTile(String title) {
    View tile = find(results().getView(), R.id.tv_title, title);
    // The title itself has no click listener, so the tap goes to its nearest ancestor that has
    // one.
    while (!tile.hasOnClickListeners()) {
      tile = (View) tile.getParent();
    }
    tile.performClick();
  }

  private TabLayout tabs() {
    return results() == null || results().getView() == null ? null : results().getView().findViewById(R.id.tab_layout);
  }

  private SearchResultFragment results() {
    return fragment(SearchResultFragment.class);
  }

  private <T extends Fragment> T fragment(Class<T> type) {
    // No fragment with that tag gives null, which the cast passes through.
    return type.cast(home.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
  }

  private static boolean text(Fragment fragment, int id, String expected) {
    if (fragment == null || fragment.getView() == null) {
      return false;
    }
    return find(fragment.getView(), id, expected) != null;
  }

  private static View find(View view, int id, String expected) {
    // A view with the id is cast to TextView; isShown skips views on hidden pages, so text on an
    // unselected tab is not found.
    if (view.getId() == id && view.isShown() && expected.equals(((TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), id, expected);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static boolean until(BooleanSupplier condition) throws InterruptedException {
    return until(condition, 10000);
  }

  private static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
    // Each pass advances the main looper 50 ms, checks, then sleeps 50 ms of real time, so a 10000
    // ms limit allows at most about 200 checks.
    for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return true;
      }
    }
    return false;
  }

  private static void idle(long millis) throws InterruptedException {
    // The condition never holds, so this always waits the whole time.
    until(() -> false, millis);
  }
}
