/*
 * Runs home's Local and My District tabs under Robolectric through AppRunner, against StubServer,
 * and finds views by their text or id rather than by holding fragments. Home keeps its
 * neighbouring tab pages alive, so the same story text or id can exist several times. shownView,
 * tabPage and feedOf therefore narrow each search to what is visible: the selected page, or the
 * list that holds a given text. openLocal, pickKerala, pickDistrict and openChoice bundle the
 * multi-step flows. Each step waits with runUntil for the next screen before tapping, so a tap
 * never lands on a screen that is still loading.
 */
package com.tallatix.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.home.changelocation.ChangeLocationSelectorDialog;
import com.tallatix.android.ui.innertab.CatalogResultListingActivity;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.onboard.settings.location.state.StateSelectionFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

/**
 * Local news on the Local tab: the district header's dropdown reloads its stories for the district
 * picked, and the state header's button opens the news of the state picked. The My District tab's
 * change location picks a district, or a state and then one of its districts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalNewsTest {

  /** The change-location view that is on screen (each location tab has one). */
  static View changeLocation(View root) {
    // Searches from the given root, so a caller can limit it to one tab page or open it to the
    // whole window.
    return shownView(root, R.id.tv_change_location);
  }

  /** The first view with this id under root that is on screen. */
  static View shownView(View root, int id) {
    // isShown is true only when this view and all its ancestors are visible, so a copy of the id
    // on a hidden tab page is passed over.
    if (root.getId() == id && root.isShown()) {
      return root;
    }
    // The search is depth-first in child order and the first visible match wins; null means no
    // visible view under root has the id.
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = shownView(((ViewGroup) root).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The page of the home tab in view (home keeps its neighbouring tabs' pages too). */
  static View tabPage(Activity activity) {
    ViewGroup pager = activity.findViewById(R.id.view_pager);
    for (int i = 0; i < pager.getChildCount(); i++) {
      // getUserVisibleHint marks the page of the selected tab; FragmentManager.findFragment
      // expects each pager child to be a fragment's view.
      if (FragmentManager.findFragment(pager.getChildAt(i)).getUserVisibleHint()) {
        return pager.getChildAt(i);
      }
    }
    // Null while no page is marked visible, for example just after a tab switch; callers poll
    // through runUntil until a page appears.
    return null;
  }

  static String selectedTab(Activity activity) {
    TabLayout tabs = activity.findViewById(R.id.tab_layout);
    // String.valueOf turns a tab without text into the string "null" instead of throwing.
    return String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
  }

  static View shown(Activity activity, String text) {
    // Searches the whole window, so a match may come from any tab page or dialog; use feedOf or
    // tabPage to narrow it.
    return AppRunner.findText(activity.getWindow().getDecorView(), text);
  }

  /** The list that shows the text (home keeps its neighbouring tabs' lists too). */
  static RecyclerView feedOf(Activity activity, String text) {
    View view = shown(activity, text);
    // Climbs from the text's view to its nearest RecyclerView ancestor; the text must be shown
    // inside a list, or the climb fails once it leaves the view tree.
    while (!(view instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return (RecyclerView) view;
  }

  /** Home (Karnataka) on the Local tab, its district's stories shown. */
  static AppRunner openLocal() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "Local");
    // Waits for the Bengaluru story, the district header and the dropdown on the visible page
    // together, so the dropdown tapped later belongs to the Local tab.
    assertTrue("district stories", runner.runUntil(a -> shown(a, "Bengaluru metro extends") != null
        && shown(a, "Bengaluru District") != null
        && tabPage(a) != null && shownView(tabPage(a), R.id.editText_dropDown) != null, 20000));
    RecyclerView feed = feedOf(runner.current(), "Bengaluru District");
    // The scroll sits inside the condition, so every poll moves the feed another 100 px down until
    // the state header with "Select state" has been laid out.
    assertTrue("state header", runner.runUntil(a -> {
      feed.scrollBy(0, 100);
      return shown(a, "Select state") != null;
    }, 20000));
    return runner;
  }

  /** The "Select state" button, then Kerala in the state list. */
  static void pickKerala(AppRunner runner) throws Exception {
    assertTrue(runner.tap("Select state"));
    // Waits until the state selection screen is on top and lists Kerala, so the tap reaches that
    // list and not the home feed.
    assertTrue("state list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof StateSelectionFragment
        && shown(a, "Kerala") != null, 20000));
    assertTrue(runner.tap("Kerala"));
  }

  @Test
  public void headerPicksADistrictAndAState() throws Exception {
    AppRunner runner = openLocal();
    // The dropdown is taken from the visible page only; other tab pages may hold their own.
    shownView(tabPage(runner.current()), R.id.editText_dropDown).performClick();
    assertTrue("district list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof CityDistrictSelectionFragment
        && shown(a, "Mysuru district") != null, 20000));
    ((View) shown(runner.current(), "Mysuru district").getParent())
        .findViewById(R.id.region_sel_view_container).performClick();
    // The header turning into "Mysuru District" together with a Mysuru story shows that the tab
    // reloaded for the picked district.
    assertTrue("Mysuru stories", runner.runUntil(a -> shown(a, "Mysuru palace lights up") != null
        && shown(a, "Mysuru District") != null, 20000));
    // Only the Mysuru feed is searched: the Bengaluru story must be gone from that list, though
    // another tab page may still show it.
    assertNull(AppRunner.findText(feedOf(runner.current(), "Mysuru District"), "Bengaluru metro extends"));

    pickKerala(runner);
    // Picking a state opens a separate listing activity, so the condition also checks the kind of
    // the current activity.
    assertTrue("Kerala stories", runner.runUntil(a -> a instanceof CatalogResultListingActivity
        && shown(a, "Kochi water metro opens") != null, 20000));
    // The listing is titled with the picked state's name.
    assertTrue("titled Kerala", shown(runner.current(), "Kerala") != null);
    assertNull(shown(runner.current(), "Mysuru palace lights up"));
  }

  @Test
  public void locationTabChangesItsDistrict() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "My District");
    assertTrue("change location", runner.runUntil(a -> shown(a, "Bengaluru metro extends") != null
        && changeLocation(a.getWindow().getDecorView()) != null, 20000));
    changeLocation(runner.current().getWindow().getDecorView()).performClick();
    assertTrue("choices", runner.runUntil(a -> HomeScreenTest.top(a) instanceof ChangeLocationSelectorDialog
        && shown(a, "Bengaluru District") != null, 20000));
    // the district row, below the state's
    ((RecyclerView) ((ChangeLocationSelectorDialog) HomeScreenTest.top(runner.current())).getView())
        .getChildAt(1).findViewById(R.id.tv_change_state).performClick();
    assertTrue("district list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof CityDistrictSelectionFragment
        && shown(a, "Mysuru district") != null, 20000));
    ((View) shown(runner.current(), "Mysuru district").getParent())
        .findViewById(R.id.region_sel_view_container).performClick();
    assertTrue("Mysuru stories", runner.runUntil(a -> shown(a, "Mysuru palace lights up") != null, 20000));
    assertNull(AppRunner.findText(feedOf(runner.current(), "Mysuru palace lights up"), "Bengaluru metro extends"));
  }

  @Test
  public void stateNewsThatFailsToLoadComesWithAPullToRefresh() throws Exception {
    AppRunner runner = openLocal();
    // The server is stopped only after Local has loaded, so only the requests made after the state
    // pick fail.
    StubServer.stop();
    try {
      // the state list comes from the places home keeps; the state's news can't be had
      pickKerala(runner);
      // Waits until the listing activity has its swipe layout and that layout has stopped
      // refreshing, which means the failed load has finished.
      assertTrue(runner.runUntil(a -> a instanceof CatalogResultListingActivity
          && a.findViewById(R.id.swipe_refresh_common_vertical) != null
          && !((SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh_common_vertical)).isRefreshing(), 20000));
      // A condition that never holds just lets the scheduler run for 2 s, giving any late answer
      // time to show before the absence check.
      runner.runUntil(a -> false, 2000);
      assertNull(shown(runner.current(), "Kochi water metro opens"));
    } finally {
      // Restarted in finally, so the server runs again even when an assertion above fails and
      // later steps or tests depend on it.
      StubServer.start();
    }
    SwipeRefreshLayout swipe = runner.current().findViewById(R.id.swipe_refresh_common_vertical);
    // The listener the screen registered is read from SwipeRefreshLayout's private mListener field
    // and called the way a pull gesture would call it; this depends on that field name in the
    // library.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    assertTrue("Kerala stories", runner.runUntil(a -> shown(a, "Kochi water metro opens") != null, 20000));
  }

  @Test
  public void districtViewAllOpensMyDistrict() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "Local");
    // The same steps run twice: first from Local, whose "View all" switches to My District, then
    // on My District, whose own "View all" must leave it selected.
    for (String tab : new String[] {"Local", "My District"}) {
      assertEquals(tab, selectedTab(runner.current()));
      // the carousel is scrolled on to its last tile, which carries "View all"
      assertTrue("view all", runner.runUntil(a -> {
        // Finds a carousel tile image on the visible page and climbs to the view that sits
        // directly in the carousel's RecyclerView. The carousel is then scrolled 400 px right on
        // each poll until "View all" is shown.
        View tile = tabPage(a) == null ? null : shownView(tabPage(a), R.id.img_most_viewed);
        while (tile != null && !(tile.getParent() instanceof RecyclerView)) {
          tile = (View) tile.getParent();
        }
        if (tile != null) {
          ((RecyclerView) tile.getParent()).scrollBy(400, 0);
        }
        return tabPage(a) != null && shownView(tabPage(a), R.id.view_all) != null;
      }, 20000));
      // below the tile's picture, where it can be tapped
      assertTrue(shownView(tabPage(runner.current()), R.id.view_all).getHeight() > 0);
      shownView(tabPage(runner.current()), R.id.view_all).performClick();
      // After the tap, My District must be selected, with its change location and the Bengaluru
      // story on its visible page.
      assertTrue("my district", runner.runUntil(a -> "My District".equals(selectedTab(a))
          && changeLocation(tabPage(a)) != null && AppRunner.findText(tabPage(a), "Bengaluru metro extends") != null, 20000));
    }
  }

  @Test
  public void malayalamLocalTabPicksADistrictOfItsState() throws Exception {
    // With Malayalam and Kerala, the Local tab opens on Thiruvananthapuram, so the dropdown must
    // list Kerala's districts, such as Kochi.
    AppRunner runner = AppRunner.launchToHome("Malayalam", "Kerala");
    HomeSectionsTest.selectTab(runner.current(), "Local");
    assertTrue("district stories", runner.runUntil(a -> shown(a, "Thiruvananthapuram hosts the boat race") != null
        && shown(a, "Thiruvananthapuram District") != null
        && tabPage(a) != null && shownView(tabPage(a), R.id.editText_dropDown) != null, 20000));
    shownView(tabPage(runner.current()), R.id.editText_dropDown).performClick();
    assertTrue("district list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof CityDistrictSelectionFragment
        && shown(a, "Kochi district") != null, 20000));
    ((View) shown(runner.current(), "Kochi district").getParent())
        .findViewById(R.id.region_sel_view_container).performClick();
    assertTrue("Kochi stories", runner.runUntil(a -> shown(a, "Kochi water metro opens") != null
        && shown(a, "Kochi District") != null, 20000));
    // The old district's story must be gone from the reloaded feed.
    assertNull(AppRunner.findText(feedOf(runner.current(), "Kochi District"), "Thiruvananthapuram hosts the boat race"));
  }

  @Test
  public void changeLocationToAnotherStateListsThatStatesDistricts() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "My District");
    assertTrue("change location", runner.runUntil(a -> shown(a, "Bengaluru metro extends") != null
        && changeLocation(a.getWindow().getDecorView()) != null, 20000));
    // a district without stories shows the no-data view
    pickDistrict(runner, "Tamil Nadu", "Madurai district");
    // Waits for the no-data layout on the visible page, which stands in place of the list for a
    // district with no stories.
    assertTrue("no stories", runner.runUntil(a -> shownView(tabPage(a), R.id.layout_no_data_vertical) != null, 20000));
    // the district list then is Kerala's, and its district reloads the tab, whose list shows again
    pickDistrict(runner, "Kerala", "Kochi district");
    assertTrue("Kochi stories", runner.runUntil(a -> AppRunner.findText(tabPage(a), "Kochi water metro opens") != null, 20000));
    // Searched only in the list that holds the Kochi story, so a neighbouring page's copy of the
    // Bengaluru story does not count.
    assertNull(AppRunner.findText(feedOf(runner.current(), "Kochi water metro opens"), "Bengaluru metro extends"));
  }

  @Test
  public void myDistrictListsEachSectionOnce() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Malayalam", "Kerala");
    HomeSectionsTest.selectTab(runner.current(), "My District");
    assertTrue(runner.runUntil(a -> changeLocation(a.getWindow().getDecorView()) != null, 20000));
    // Lets the scheduler run 2 s so that any late answers land before the rows are counted.
    runner.runUntil(a -> false, 2000);
    RecyclerView feed = tabPage(runner.current()).findViewById(R.id.rec_main);
    // The row count before the refresh; the refresh must reproduce it exactly, not append a second
    // copy of each section.
    int rows = feed.getAdapter().getItemCount();
    SwipeRefreshLayout swipe = tabPage(runner.current()).findViewById(R.id.swipe_refresh_common_vertical);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    // Polls the swipe layout captured before the refresh until its indicator stops.
    assertTrue(runner.runUntil(a -> !swipe.isRefreshing(), 20000));
    runner.runUntil(a -> false, 2000);
    assertEquals(feed.getAdapter().getItemCount(), rows);
  }

  /** Change location's state, then a district of it. */
  static void pickDistrict(AppRunner runner, String state, String district) throws Exception {
    // Row 0 of the change-location dialog is the state choice and row 1 is the district choice.
    openChoice(runner, 0);
    assertTrue("state list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof StateSelectionFragment
        && shown(a, state) != null, 20000));
    assertTrue(runner.tap(state));
    // Waits for the state screen to close, so that openChoice checks the screen the pick returned
    // to and not the state list.
    assertTrue(runner.runUntil(a -> !(HomeScreenTest.top(a) instanceof StateSelectionFragment), 10000));
    openChoice(runner, 1);
    assertTrue("district list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof CityDistrictSelectionFragment
        && shown(a, district) != null, 20000));
    ((View) shown(runner.current(), district).getParent()).findViewById(R.id.region_sel_view_container).performClick();
  }

  /** Change location on the tab, then the change button of the choice at this row. */
  static void openChoice(AppRunner runner, int row) throws Exception {
    // After a state pick the dialog may still be on top; change location is tapped only when it is
    // not, since a second tap is not needed.
    if (!(HomeScreenTest.top(runner.current()) instanceof ChangeLocationSelectorDialog)) {
      changeLocation(runner.current().getWindow().getDecorView()).performClick();
    }
    // getChildCount counts attached child views, not adapter items, so this waits until the dialog
    // has laid out at least row + 1 rows before getChildAt(row).
    assertTrue("choices", runner.runUntil(a -> HomeScreenTest.top(a) instanceof ChangeLocationSelectorDialog
        && ((RecyclerView) HomeScreenTest.top(a).getView()).getChildCount() > row, 20000));
    ((RecyclerView) HomeScreenTest.top(runner.current()).getView())
        .getChildAt(row).findViewById(R.id.tv_change_state).performClick();
  }

  @Test
  public void localFeedEndsWithItsLastPage() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "Local");
    assertTrue(runner.runUntil(a -> tabPage(a) != null && AppRunner.findText(tabPage(a), "Bengaluru metro extends") != null, 20000));
    RecyclerView feed = tabPage(runner.current()).findViewById(R.id.rec_main);
    BaseItemAdapter adapter = (BaseItemAdapter) feed.getAdapter();
    // near the end the next page is asked for; past the last one, its answer ends the list
    assertTrue("next page", runner.runUntil(a -> {
      feed.scrollBy(0, 2000);
      return adapter.isLoadingItemShown();
    }, 20000));
    // Within 10 s the loading row must go away, whether the answer added rows or ended the list,
    // and the feed must show no error text.
    assertTrue("end", runner.runUntil(a -> !adapter.isLoadingItemShown(), 10000));
    assertNull(AppRunner.findText(feed, "Something went wrong"));
  }
}
