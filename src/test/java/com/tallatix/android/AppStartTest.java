package com.tallatix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.onboard.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The first launch, as the app runs it: the welcome note, then the splash (config, guest session,
 * saved preferences from the stand-in server), then the language choice that a new user makes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

  @Test
  public void firstLaunchGoesFromWelcomeThroughSplashToLanguageChoice() throws Exception {
    AppRunner runner = AppRunner.launch();
    assertTrue("welcome note",
        runner.runUntil(activity -> activity.findViewById(R.id.layout_skip) != null, 5000));
    runner.current().findViewById(R.id.layout_skip).performClick();

    assertTrue("language list from the server", runner.runUntil(AppStartTest::languagesShown, 15000));
    Activity activity = runner.current();
    assertTrue(activity instanceof OnBoardingActivity);
    RecyclerView list = activity.findViewById(R.id.language_recycler_view);
    TextView first = (TextView) list.getLayoutManager().findViewByPosition(0)
        .findViewById(R.id.txt_language);
    assertEquals("English", first.getText().toString());
    // the welcome note is shown once: Skip wrote that the user has seen it
    assertTrue(!activity.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE)
        .getBoolean("first_time_user", true));
  }

  private static boolean languagesShown(Activity activity) {
    RecyclerView list = activity.findViewById(R.id.language_recycler_view);
    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1
        && list.getLayoutManager().findViewByPosition(0) != null;
  }
}
