package com.tallatix.android.ui.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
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
 * picked, and the state header's button opens the news of the state picked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocalNewsTest {

  /** The change-location view that is on screen (each location tab has one). */
  static View changeLocation(View root) {
    if (root.getId() == R.id.tv_change_location && root.isShown()) {
      return root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = changeLocation(((ViewGroup) root).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static View shown(Activity activity, String text) {
    return AppRunner.findText(activity.getWindow().getDecorView(), text);
  }

  /** The list that shows the text (home keeps its neighbouring tabs' lists too). */
  static RecyclerView feedOf(Activity activity, String text) {
    View view = shown(activity, text);
    while (!(view instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return (RecyclerView) view;
  }

  /** Home (Karnataka) on the Local tab, its district's stories shown. */
  static AppRunner openLocal() throws Exception {
    AppRunner runner = HomeScreenTest.openHome();
    HomeSectionsTest.selectTab(runner.current(), "Local");
    assertTrue("district stories", runner.runUntil(a -> shown(a, "Bengaluru metro extends") != null
        && shown(a, "Bengaluru District") != null, 20000));
    RecyclerView feed = feedOf(runner.current(), "Bengaluru District");
    assertTrue("state header", runner.runUntil(a -> {
      feed.scrollBy(0, 100);
      return shown(a, "Select state") != null;
    }, 20000));
    return runner;
  }

  /** The "Select state" button, then Kerala in the state list. */
  static void pickKerala(AppRunner runner) throws Exception {
    assertTrue(runner.tap("Select state"));
    assertTrue("state list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof StateSelectionFragment
        && shown(a, "Kerala") != null, 20000));
    assertTrue(runner.tap("Kerala"));
  }

  @Test
  public void headerPicksADistrictAndAState() throws Exception {
    AppRunner runner = openLocal();
    runner.current().findViewById(R.id.editText_dropDown).performClick();
    assertTrue("district list", runner.runUntil(a -> HomeScreenTest.top(a) instanceof CityDistrictSelectionFragment
        && shown(a, "Mysuru district") != null, 20000));
    ((View) shown(runner.current(), "Mysuru district").getParent())
        .findViewById(R.id.region_sel_view_container).performClick();
    assertTrue("Mysuru stories", runner.runUntil(a -> shown(a, "Mysuru palace lights up") != null
        && shown(a, "Mysuru District") != null, 20000));
    assertNull(AppRunner.findText(feedOf(runner.current(), "Mysuru District"), "Bengaluru metro extends"));

    pickKerala(runner);
    assertTrue("Kerala stories", runner.runUntil(a -> a instanceof CatalogResultListingActivity
        && shown(a, "Kochi water metro opens") != null, 20000));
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
    StubServer.stop();
    try {
      // the state list comes from the places home keeps; the state's news can't be had
      pickKerala(runner);
      assertTrue(runner.runUntil(a -> a instanceof CatalogResultListingActivity
          && a.findViewById(R.id.swipe_refresh_common_vertical) != null
          && !((SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh_common_vertical)).isRefreshing(), 20000));
      runner.runUntil(a -> false, 2000);
      assertNull(shown(runner.current(), "Kochi water metro opens"));
    } finally {
      StubServer.start();
    }
    SwipeRefreshLayout swipe = runner.current().findViewById(R.id.swipe_refresh_common_vertical);
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    assertTrue("Kerala stories", runner.runUntil(a -> shown(a, "Kochi water metro opens") != null, 20000));
  }
}
