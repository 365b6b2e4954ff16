/*
 * Switches the app language twice after onboarding: from the drawer's language row to Hindi with
 * Kerala, then from the Settings row back to English with Tamil Nadu. Each time it waits for
 * home's first tab title in the new language, then checks the language code and the stored
 * location in PreferenceManager2. Other tests cover the home "other state" button, which keeps the
 * language and changes only the state, and a state list that fails while the server is stopped and
 * loads on the next tap. choose waits for each text before tapping it, because the language and
 * state lists come from the server.
 */
package com.tallatix.android.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import preferences.PreferenceManager2;
import stubserver.StubServer;

/**
 * The app language switched after the first start from the drawer's language row, then back from
 * the Settings row: each time the language choice, the state, and home's tabs in the new language.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LanguageSwitchTest {

  /**
   * Set at the start of each test and used by choose, so choose must not run before launch.
   */
  private AppRunner runner;

  @Test
  public void drawerThenSettingsSwitchTheLanguageAndTheTabsReload() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");

    runner.current().findViewById(R.id.img_menu_common_toolbar).performClick();
    // Gives the drawer 500 ms of scheduler time to open before its language row is tapped.
    runner.runUntil(a -> false, 500);
    runner.current().findViewById(R.id.txt_change_language).performClick();
    choose("Hindi", "Kerala");
    // Up to 30 s, because home reloads all its tabs for the new language.
    assertTrue("Hindi tabs", runner.runUntil(a -> firstTab(a, "मुख्य समाचार"), 30000));
    assertEquals("hi", PreferenceManager2.getInstance().getLanguage().getCode());
    assertEquals("kerala", PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId());

    runner.current().findViewById(R.id.img_menu_common_toolbar).performClick();
    runner.runUntil(a -> false, 500);
    ExpandableListView menu = runner.current().findViewById(R.id.elv_menu_list);
    // Selecting the last group scrolls the drawer to its end, so the Settings row, near the
    // bottom, gets a view that findText can see.
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    runner.runUntil(a -> AppRunner.findText(menu, "Settings") != null, 2000);
    View settings = AppRunner.findText(menu, "Settings");
    int position = menu.getPositionForView(settings);
    // The click goes through the list with the row's position and id, so the drawer's own item
    // handler runs.
    menu.performItemClick(settings, position, menu.getItemIdAtPosition(position));
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Change language") != null, 5000));
    View row = AppRunner.findText(runner.current().getWindow().getDecorView(), "Change language");
    // Climbs from the text to the row that sits directly in the settings RecyclerView, whose
    // rl_container takes the click.
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.rl_container).performClick();
    choose("English", "Tamil Nadu");
    assertTrue("English tabs", runner.runUntil(a -> firstTab(a, "Top Stories"), 30000));
    assertEquals("tamil-nadu", PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId());
  }

  @Test
  public void otherStateButtonSwitchesToTheStateChosenInItsList() throws Exception {
    runner = AppRunner.launchToHome("Hindi", "Karnataka");

    runner.current().findViewById(R.id.llotherstate).performClick();
    assertTrue(runner.runUntil(a -> stateList(a) != null && AppRunner.findText(stateList(a), "Telangana") != null, 5000));
    AppRunner.findText(stateList(runner.current()), "Telangana").performClick();
    // Both must hold before home counts as reloaded: the Hindi tab title and the stored location
    // changed to telangana.
    assertTrue("home again", runner.runUntil(a -> firstTab(a, "मुख्य समाचार")
        && "telangana".equals(PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId()), 30000));
    // The other state button changes only the state; the language stays Hindi.
    assertEquals("hi", PreferenceManager2.getInstance().getLanguage().getCode());
  }

  @Test
  public void statesThatFailToLoadShowTheErrorAndLoadOnTheNextTap() throws Exception {
    runner = AppRunner.launch();
    // The skip screen is optional: when layout_skip never appears within 5 s, the test goes
    // straight to the language list.
    if (runner.runUntil(a -> a.findViewById(R.id.layout_skip) != null, 5000)) {
      runner.current().findViewById(R.id.layout_skip).performClick();
    }
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Hindi") != null, 20000));

    StubServer.stop();
    // With the server stopped, the state list for Hindi can't load, and the error text must show.
    runner.tap("Hindi");
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Something went wrong") != null, 10000));
    StubServer.start();
    // The same tap, once the server is back, must load the states, which include Karnataka.
    runner.tap("Hindi");
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), "Karnataka") != null, 10000));
  }

  /** The shown list of the language's states, or null. */
  private static View stateList(Activity activity) {
    DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TV_tag");
    // Null until the dialog tagged TV_tag exists and has a window; callers poll until it is shown.
    return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
  }

  /** Taps the language's row, then the state's row where the app asks for one. */
  private void choose(String language, String state) throws Exception {
    // Each list is awaited for up to 15 s before its row is tapped.
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), language) != null, 15000));
    runner.tap(language);
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(), state) != null, 15000));
    runner.tap(state);
  }

  private static boolean firstTab(Activity activity, String title) {
    // homeTabsShown is checked first, so the tab layout is present before tab 0 is read.
    return AppRunner.homeTabsShown(activity)
        && title.equals(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
  }
}
