package com.tallatix.android.ui.onboard.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.onboard.settings.location.citydistrict.CityDistrictSelectionFragment;
import com.tallatix.android.ui.settings.SettingsFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import storage.LocalDatabase;
import stubserver.StubServer;

/**
 * My Choice from the Settings row after the app's first start: topics and states are picked, saved
 * on the server with Done, and the screen opened again reads them back from there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyChoiceTest {

  private AppRunner runner;
  private BaseActivity host;

  @Test
  public void pickedTopicAndStateAreSavedAndShownAgain() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");
    host = (BaseActivity) runner.current();
    openPreferences();
    assertFalse(tag("Cricket").isSelected());
    tag("Cricket").performClick();

    top().getView().findViewById(R.id.tv_add).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof CityDistrictSelectionFragment && shown("Kerala") != null
        && ((View) shown("Kerala").getParent()).findViewById(R.id.region_sel_view_container) != null, 10000));
    // with no state picked there is nothing to add
    assertNull(shown("Add"));
    ((View) shown("Kerala").getParent()).findViewById(R.id.region_sel_view_container).performClick();
    assertTrue(String.valueOf(top()), runner.runUntil(a -> shown("Add") != null, 5000));
    shown("Add").performClick();
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Kerala") != null, 10000));

    top().getView().findViewById(R.id.btn_preference_done).performClick();
    String session = new LocalDatabase().getSessionId();
    assertTrue(runner.runUntil(a -> saved("users/" + session + "/playlists/preferences/listitems").contains("\"cricket\"")
        && saved("sessions/" + session + "/preferences?title=global").contains("\"kerala\""), 10000));

    host.onBackPressed();
    host.onBackPressed();
    openPreferences();
    assertTrue(runner.runUntil(a -> shown("Kerala") != null && tag("Cricket").isSelected(), 10000));
    assertFalse(tag("Politics").isSelected());
  }

  /** What the stand-in server answers at this path. */
  private static String saved(String path) {
    try (InputStream in = new URL(StubServer.start() + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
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
    return host.getSupportFragmentManager().findFragmentById(host.getContainerId());
  }

  private View shown(String text) {
    return top() == null || top().getView() == null ? null : AppRunner.findText(top().getView(), text);
  }

  /** The topic's tag cell on the preference screen. */
  private View tag(String title) {
    return (View) shown(title).getParent();
  }
}
