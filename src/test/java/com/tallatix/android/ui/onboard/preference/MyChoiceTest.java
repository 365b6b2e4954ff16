/*
 * Tests the My Choice preferences against StubServer. chooseCricketAndKerala selects the Cricket
 * tag, adds Kerala through the district selection screen, and presses Done. saved then reads back
 * what the server stored for the session. The first test reopens the preference screen from
 * Settings and checks that it shows the saved choices. The second starts from the empty My Choice
 * tab and checks its stories and that a refresh lists them once. host, top, shown and tag all
 * search the launched activity, so a test must set runner and host first.
 */
package com.tallatix.android.ui.onboard.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.BaseVerticalFragment;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.settings.SettingsFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import app.catalog.FeedItem;
import storage.LocalDatabase;
import stubserver.StubServer;

/**
 * My Choice from the Settings row after the app's first start: topics and states are picked, saved
 * on the server with Done, and the screen opened again reads them back from there; home's My
 * Choice tab lists their stories.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyChoiceTest {

  private AppRunner runner;
  /**
   * Fixed at launch; top and myChoicePage search this activity, so every step assumes it stays
   * current.
   */
  private BaseActivity host;

  @Test
  public void pickedTopicAndStateAreSavedAndShownAgain() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");
    host = (BaseActivity) runner.current();
    openPreferences();
    chooseCricketAndKerala();
    // The session id stored on the device builds the server paths that saved reads.
    String session = new LocalDatabase().getSessionId();
    // Polls the server's stored records until the topic list holds "cricket" and the global
    // preferences hold "kerala", with the quotes, so a longer id can't match.
    assertTrue(runner.runUntil(a -> saved("users/" + session + "/playlists/preferences/listitems").contains("\"cricket\"")
        && saved("sessions/" + session + "/preferences?title=global").contains("\"kerala\""), 10000));

    // Two backs close the preference screen and then Settings before the preference screen is
    // opened again.
    host.onBackPressed();
    host.onBackPressed();
    openPreferences();
    // Kerala shown and Cricket selected on a freshly opened screen means both were read back from
    // the server.
    assertTrue(runner.runUntil(a -> shown("Kerala") != null && tag("Cricket").isSelected(), 10000));
    assertFalse(tag("Politics").isSelected());
  }

  /**
   * Home's My Choice tab: with nothing chosen it offers the preference screen; once a topic and a
   * state are saved there, it lists their stories.
   */
  @Test
  public void myChoiceTabListsTheStoriesOfTheChosenTopicAndState() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");
    host = (BaseActivity) runner.current();
    TabLayout tabs = host.findViewById(R.id.tab_layout);
    // Selects the tab by its title, wherever it sits in the tab row.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if ("My Choice".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
        tabs.getTabAt(i).select();
      }
    }
    // With nothing chosen, the tab's empty view must be visible before its follow link is tapped.
    assertTrue(runner.runUntil(a -> myChoicePage() != null
        && myChoicePage().findViewById(R.id.my_choice_empty_view).getVisibility() == View.VISIBLE, 10000));
    myChoicePage().findViewById(R.id.txt_follow_now_my_choice).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Travel") != null
        && top().getView().findViewById(R.id.tv_add) != null, 10000));
    chooseCricketAndKerala();
    String session = new LocalDatabase().getSessionId();
    assertTrue(runner.runUntil(a -> saved("sessions/" + session + "/preferences?title=global").contains("\"kerala\""), 10000));
    // the topic's save may answer after the state's: its answer refreshes the tab again, so the
    // screen is left once that is done
    assertTrue(runner.runUntil(a -> myChoiceShows("Home side clinches series"), 10000));

    host.onBackPressed();
    // The empty view must already be gone when the preference screen closes, before any list
    // content is checked.
    assertEquals(View.GONE, myChoicePage().findViewById(R.id.my_choice_empty_view).getVisibility());
    assertTrue(runner.runUntil(a -> myChoiceShows("Spinners take six"), 10000));
    assertTrue(runner.runUntil(a -> myChoiceShows("Monsoon arrives early"), 10000));

    // each save's answer refreshed the tab, which lists its stories once: as many rows as a pull
    // to refresh gives
    RecyclerView list = myChoicePage().findViewById(R.id.rec_main);
    // The row count after the saves' refreshes; the pull to refresh below must give exactly the
    // same count.
    int rows = list.getAdapter().getItemCount();
    SwipeRefreshLayout swipe = myChoicePage().findViewById(R.id.swipe_refresh_common_vertical);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    // Waits on the page fragment's private isRefreshing flag in BaseVerticalFragment rather than
    // on the swipe indicator; the flag is read reflectively on each poll.
    Field refreshing = BaseVerticalFragment.class.getDeclaredField("isRefreshing");
    refreshing.setAccessible(true);
    Fragment page = FragmentManager.findFragment(myChoicePage());
    assertTrue(runner.runUntil(a -> {
      try {
        return !refreshing.getBoolean(page);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }, 10000));
    assertEquals(rows, list.getAdapter().getItemCount());
  }

  /** The page of home's My Choice tab, or null while it has none. */
  private View myChoicePage() {
    ViewGroup pager = host.findViewById(R.id.view_pager);
    // The pager null check lets this return null while home has no pager yet.
    for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
      Fragment page = FragmentManager.findFragment(pager.getChildAt(i));
      // The page is recognised by the layout type of its home_tab_model argument, not by tab
      // position or title.
      FeedItem tab = page.getArguments() == null ? null : page.getArguments().getParcelable("home_tab_model");
      if (tab != null && "my_choice_tab".equals(tab.getLayoutType())) {
        return page.getView();
      }
    }
    return null;
  }

  /**
   * Whether the My Choice page shows this text; when not, its list is scrolled on a little, or
   * back to its top.
   */
  private boolean myChoiceShows(String text) {
    View page = myChoicePage();
    if (page != null && AppRunner.findText(page, text) == null) {
      RecyclerView list = page.findViewById(R.id.rec_main);
      // a refresh may leave the list scrolled past its new first rows
      if (list.canScrollVertically(1)) {
        list.scrollBy(0, 100);
      } else {
        list.scrollToPosition(0);
      }
      return false;
    }
    // False while the tab has no page yet.
    return page != null;
  }

  /** Picks the Cricket topic and the state Kerala on the preference screen, then Done. */
  private void chooseCricketAndKerala() throws Exception {
    // The topic starts unselected; the click must select it rather than clear an earlier pick.
    assertFalse(tag("Cricket").isSelected());
    tag("Cricket").performClick();

    top().getView().findViewById(R.id.tv_add).performClick();
    // Waits until Kerala's row has its clickable container, not just its text.
    assertTrue(runner.runUntil(a -> top() instanceof CityDistrictSelectionFragment && shown("Kerala") != null
        && ((View) shown("Kerala").getParent()).findViewById(R.id.region_sel_view_container) != null, 10000));
    // with no state picked there is nothing to add
    assertNull(shown("Add"));
    ((View) shown("Kerala").getParent()).findViewById(R.id.region_sel_view_container).performClick();
    // On timeout, the failure message names the screen that was on top.
    assertTrue(String.valueOf(top()), runner.runUntil(a -> shown("Add") != null, 5000));
    shown("Add").performClick();
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Kerala") != null, 10000));

    // Done sends the picks to the server; the callers wait on saved for the result.
    top().getView().findViewById(R.id.btn_preference_done).performClick();
  }

  /** What the stand-in server answers at this path. */
  private static String saved(String path) {
    // The value StubServer.start() returns is used as the server's base URL, and the path is
    // appended to it.
    try (InputStream in = new URL(StubServer.start() + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      // The IOException is rethrown unchecked so that saved can be called inside runUntil's
      // lambdas.
      throw new IllegalStateException(e);
    }
  }

  /** Settings from the drawer, then its preferences row, until the topics show. */
  private void openPreferences() throws Exception {
    host.findViewById(R.id.img_menu_common_toolbar).performClick();
    runner.runUntil(a -> false, 500);
    ExpandableListView menu = host.findViewById(R.id.elv_menu_list);
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    runner.runUntil(a -> AppRunner.findText(menu, "Settings") != null, 2000);
    View settings = AppRunner.findText(menu, "Settings");
    int position = menu.getPositionForView(settings);
    menu.performItemClick(settings, position, menu.getItemIdAtPosition(position));
    assertTrue(runner.runUntil(a -> top() instanceof SettingsFragment && shown("Set preferences") != null, 5000));
    View row = shown("Set preferences");
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.rl_container).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Travel") != null
        && top().getView().findViewById(R.id.tv_add) != null, 10000));
  }

  /** The screen on top of the activity's container. */
  private Fragment top() {
    // Reads whatever fragment sits in the host's container, which may be a screen other than the
    // preference screen.
    return host.getSupportFragmentManager().findFragmentById(host.getContainerId());
  }

  private View shown(String text) {
    // Null while no screen or view is present, so it can be polled safely.
    return top() == null || top().getView() == null ? null : AppRunner.findText(top().getView(), text);
  }

  /** The topic's tag cell on the preference screen. */
  private View tag(String title) {
    // The text's parent is taken as the tag cell; the title must be shown, or this throws.
    return (View) shown(title).getParent();
  }
}
