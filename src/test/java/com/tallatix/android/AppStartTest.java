package com.tallatix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.ui.home.basehome.HomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import preferences.PreferenceManager2;
import storage.LocalDatabase;
import stubserver.StubServer;

/**
 * The launches, as the app runs them against the stand-in server: the first one through the
 * welcome note, the splash (config, guest session), the language and the state choice to the home
 * screen; a returning one through the splash straight to home.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

  @Test
  public void firstLaunchChoosesLanguageAndStateThenHomeShowsTheSectionTabs() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Hindi", "Karnataka");

    Activity home = runner.current();
    assertTabs(home);
    // the welcome note is shown once: Skip wrote that the user has seen it
    assertFalse(home.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE)
        .getBoolean("first_time_user", true));
    // the choices are kept on the device and on the server
    assertEquals("hi", PreferenceManager2.getInstance().getLanguage().getCode());
    assertEquals("karnataka", PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId());
    String saved;
    try (InputStream in = new URL(StubServer.start() + "sessions/" + new LocalDatabase().getSessionId()
        + "/preferences?title=global").openStream()) {
      saved = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    assertTrue(saved, saved.contains("\"friendly_id\":\"karnataka\"") && saved.contains("\"code\":\"hi\""));
  }

  @Test
  public void returningLaunchGoesThroughTheSplashStraightToHome() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Hindi", "Karnataka");

    runner.relaunch();
    AtomicBoolean onboardingShown = new AtomicBoolean();
    assertTrue(runner.runUntil(activity -> {
      onboardingShown.compareAndSet(false, activity.findViewById(R.id.layout_skip) != null
          || activity.findViewById(R.id.language_recycler_view) != null);
      return AppRunner.homeTabsShown(activity);
    }, 30000));
    assertFalse("no onboarding screen", onboardingShown.get());
    assertTabs(runner.current());
  }

  /** The home screen's section tabs, from the menu for the chosen language. */
  private static void assertTabs(Activity home) {
    assertTrue(home instanceof HomeActivity);
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    assertEquals(8, tabs.getTabCount());
    assertEquals("मुख्य समाचार", tabs.getTabAt(0).getText().toString());
    assertEquals("खेल", tabs.getTabAt(3).getText().toString());
  }
}
