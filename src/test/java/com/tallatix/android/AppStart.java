/*
 * Runs the app from its launcher for a set time under native graphics and saves a screenshot of
 * wherever it ends up, printing the activity and its fragments. It taps the welcome note's Skip if
 * it appears, and otherwise only lets the app's own flow run.
 */
package com.tallatix.android;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): runs BaseApplication and the launcher activity under Robolectric
 * against the stand-in server, follows the app's own flow for a while, and writes a screenshot of
 * the screen it reaches to target/screenshots/start.png. Not part of the test suite: native
 * graphics is there only where Robolectric's native runtime has a library for the machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

  @Test
  public void start() throws Exception {
    // Sends Robolectric's captured log output, including the app's, to standard output.
    ShadowLog.stream = System.out;
    AppRunner runner = AppRunner.launch();
    // The run length comes from the start.seconds system property and defaults to 15.
    long seconds = Long.getLong("start.seconds", 15);
    // A first launch opens on the welcome note: the user taps Skip, as the app asks.
    if (runner.runUntil(activity -> activity.findViewById(R.id.layout_skip) != null, 5000)) {
      runner.current().findViewById(R.id.layout_skip).performClick();
    }
    // A predicate that is never true, so the app simply runs for the full time.
    runner.runUntil(activity -> false, seconds * 1000);
    File shot = runner.screenshot("start");
    System.out.println("screen reached: " + runner.current().getClass().getName() + " "
        + ((androidx.fragment.app.FragmentActivity) runner.current()).getSupportFragmentManager().getFragments());
    System.out.println("screenshot: " + shot.getAbsolutePath());
  }
}
