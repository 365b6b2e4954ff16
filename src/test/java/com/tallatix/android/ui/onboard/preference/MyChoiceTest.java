package com.tallatix.android.ui.onboard.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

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
    assertTrue(runner.runUntil(a -> top() instanceof CityDistrictSelectionFragment && shown("Kerala") != null, 10000));
    ((View) shown("Kerala").getParent()).findViewById(R.id.region_sel_view_container).performClick();
    runner.runUntil(a -> false, 300);
    top().getView().findViewById(R.id.txt_right_option_common_toolbar).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Kerala") != null, 10000));

    top().getView().findViewById(R.id.btn_preference_done).performClick();
    runner.runUntil(a -> false, 2000);
    host.onBackPressed();
    host.onBackPressed();
    runner.runUntil(a -> false, 500);
    openPreferences();
    assertTrue(tag("Cricket").isSelected());
    assertFalse(tag("Politics").isSelected());
    assertNotNull(shown("Kerala"));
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
    assertTrue(runner.runUntil(a -> top() instanceof PreferenceFragment && shown("Travel") != null, 10000));
  }

  private Fragment top() {
    List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
    return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
  }

  private View shown(String text) {
    return top() == null || top().getView() == null ? null : AppRunner.findText(top().getView(), text);
  }

  /** The topic's tag cell on the preference screen. */
  private View tag(String title) {
    return (View) shown(title).getParent();
  }
}
