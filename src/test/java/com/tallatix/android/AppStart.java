package com.tallatix.android;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs BaseApplication and the launcher activity under Robolectric
 * against the stand-in server, follows the app's own flow for a while, and writes a screenshot of
 * the screen it reaches to target/screenshots/start.png. Not part of the test suite: native
 * graphics is there only where Robolectric's native runtime has a library for the machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

  @Test
  public void start() throws Exception {
    AppRunner runner = AppRunner.launch();
    long seconds = Long.getLong("start.seconds", 15);
    runner.runUntil(activity -> false, seconds * 1000);
    File shot = runner.screenshot("start");
    System.out.println("screen reached: " + runner.current().getClass().getName());
    System.out.println("screenshot: " + shot.getAbsolutePath());
  }
}
