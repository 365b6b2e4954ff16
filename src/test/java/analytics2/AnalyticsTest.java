package analytics2;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * What the app logs through FirebaseTracker while it is used: the screen shown and the drawer's
 * menu clicks, which the Firebase stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsTest {

  @Test
  public void homeScreenAndADrawerMenuClickAreLogged() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(runner.current());
    assertTrue(String.valueOf(kept(analytics, "currentScreenName")).length() > 0);

    runner.current().findViewById(R.id.img_menu_common_toolbar).performClick();
    runner.runUntil(a -> false, 500);
    ExpandableListView menu = runner.current().findViewById(R.id.elv_menu_list);
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    runner.runUntil(a -> AppRunner.findText(menu, "Settings") != null, 1000);
    View settings = AppRunner.findText(menu, "Settings");
    int position = menu.getPositionForView(settings);
    menu.performItemClick(settings, position, menu.getItemIdAtPosition(position));
    runner.runUntil(a -> false, 300);

    List<?> names = (List<?>) kept(analytics, "eventNames");
    int last = names.lastIndexOf("menu_clicks");
    assertTrue("menu click logged", last >= 0);
    assertTrue(((Bundle) ((List<?>) kept(analytics, "eventParams")).get(last))
        .getString("clicked_menu_item").endsWith("|Settings"));
  }

  /** What the stand-in kept under that field. */
  private static Object kept(FirebaseAnalytics analytics, String field) throws Exception {
    Field kept = FirebaseAnalytics.class.getDeclaredField(field);
    kept.setAccessible(true);
    return kept.get(analytics);
  }
}
