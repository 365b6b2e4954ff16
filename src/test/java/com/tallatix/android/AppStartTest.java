/*
 * End-to-end launch tests, each starting with AppRunner.launch or launchToHome in a lazily loaded
 * application. They assert through the screens reached, through what the device keeps (shared
 * preferences, PreferenceManager2, the LocalDatabase session id) and through preferences read back
 * from the server. Server behaviour is switched by stubserver.* system properties. Each test sets
 * them before the launch or relaunch that must see them and clears them in finally, so later tests
 * in the JVM get the defaults.
 */
package com.tallatix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.ui.home.basehome.HomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import dialog.ConfirmDialogFragment;
import preferences.PreferenceManager2;
import storage.LocalDatabase;
import stubserver.StubServer;

/**
 * The launches, as the app runs them against the stand-in server: the first one through the
 * welcome note, the splash (config, guest session), the language and the state choice to the home
 * screen; a returning one through the splash straight to home; the update prompt that the config
 * asks for; an expired session; switching the language from home.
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
    // The location kept under 2 holds the state picked during onboarding.
    assertEquals("karnataka", PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId());
    String saved;
    // StubServer.start supplies the base URL here. The session id selects this device's saved
    // global preferences.
    try (InputStream in = new URL(StubServer.start() + "sessions/" + new LocalDatabase().getSessionId()
        + "/preferences?title=global").openStream()) {
      saved = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // The body is the failure message. The substring checks require the JSON to be written without
    // spaces around the colons.
    assertTrue(saved, saved.contains("\"friendly_id\":\"karnataka\"") && saved.contains("\"code\":\"hi\""));
  }

  @Test
  public void returningLaunchGoesThroughTheSplashStraightToHome() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Hindi", "Karnataka");

    runner.relaunch();
    AtomicBoolean onboardingShown = new AtomicBoolean();
    assertTrue(runner.runUntil(activity -> {
      // compareAndSet(false, x) latches: the flag stays false until some round sees an onboarding
      // view, then stays true even after home shows.
      onboardingShown.compareAndSet(false, activity.findViewById(R.id.layout_skip) != null
          || activity.findViewById(R.id.language_recycler_view) != null);
      return AppRunner.homeTabsShown(activity);
    }, 30000));
    assertFalse("no onboarding screen", onboardingShown.get());
    assertTabs(runner.current());
  }

  @Test
  public void optionalUpdatePromptCancelGoesOn() throws Exception {
    // Set before launch, so the config served during the splash offers 2.0 as an optional update.
    System.setProperty("stubserver.latest_version", "2.0");
    try {
      AppRunner runner = AppRunner.launch();
      // Unlike launchToHome, this test requires Skip to appear.
      assertTrue(runner.runUntil(activity -> activity.findViewById(R.id.layout_skip) != null, 5000));
      runner.current().findViewById(R.id.layout_skip).performClick();
      assertTrue("prompt", runner.runUntil(activity -> upgradePrompt(activity) != null, 15000));
      Dialog prompt = upgradePrompt(runner.current());
      assertEquals("Version 2.0 is available.",
          ((TextView) prompt.findViewById(R.id.txt_error_message)).getText().toString());
      assertEquals("Tallatix", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
      assertEquals("OK", ((TextView) prompt.findViewById(R.id.ok_button)).getText().toString());
      assertEquals("Cancel", ((TextView) prompt.findViewById(R.id.cancel_button)).getText().toString());

      prompt.findViewById(R.id.cancel_button).performClick();
      assertTrue("language choice", runner.runUntil(
          activity -> AppRunner.findText(activity.getWindow().getDecorView(), "Hindi") != null, 15000));
      // the first screen reads as the choice of a language: its heading, and no toolbar
      assertNotNull(AppRunner.findText(runner.current().getWindow().getDecorView(), "Select language"));
      // The layout must contain this toolbar view, which must exist but not be shown.
      assertFalse(runner.current().findViewById(R.id.common_toolbar_language).isShown());
    } finally {
      System.clearProperty("stubserver.latest_version");
    }
  }

  @Test
  public void forcedUpdatePromptOkOpensTheStoreAndCancelEndsTheApp() throws Exception {
    System.setProperty("stubserver.min_version", "2.0");
    try {
      AppRunner runner = AppRunner.launch();
      assertTrue(runner.runUntil(activity -> activity.findViewById(R.id.layout_skip) != null, 5000));
      runner.current().findViewById(R.id.layout_skip).performClick();
      assertTrue("prompt", runner.runUntil(activity -> upgradePrompt(activity) != null, 15000));
      upgradePrompt(runner.current()).findViewById(R.id.ok_button).performClick();
      // Read right after the click, before any runUntil, which would take this componentless
      // intent and drop it.
      Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=com.tallatix.android", store.getDataString());

      // the next launch asks again, and Cancel ends the app
      runner.relaunch();
      assertTrue(runner.runUntil(activity -> upgradePrompt(activity) != null, 15000));
      upgradePrompt(runner.current()).findViewById(R.id.cancel_button).performClick();
      assertTrue(runner.current().isFinishing());
    } finally {
      System.clearProperty("stubserver.min_version");
    }
  }

  @Test
  public void anExpiredSessionIsWipedAndOnboardingRunsAgain() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Hindi", "Karnataka");
    String expired = new LocalDatabase().getSessionId();

    // the server now holds sessions for no time: the splash's preference request is refused
    System.setProperty("stubserver.session_seconds", "0");
    try {
      runner.relaunch();
      // Waits for an activity started with SCREEN_TYPE 4. The default of 1 keeps activities
      // without the extra from matching.
      assertTrue("onboarding again", runner.runUntil(
          activity -> activity.getIntent().getIntExtra("SCREEN_TYPE", 1) == 4, 15000));
    } finally {
      // Cleared before the rest of the flow, so the replacement session lasts.
      System.clearProperty("stubserver.session_seconds");
    }
    assertTrue(runner.runUntil(AppRunner::homeTabsShown, 30000));
    String session = new LocalDatabase().getSessionId();
    // A new session id was issued and saved in place of the expired one.
    assertTrue(session != null && !session.equals(expired));
  }

  @Test
  public void homeSwitchesToEnglishAndBackToAnotherLanguageAndState() throws Exception {
    AppRunner runner = AppRunner.launchToHome("Hindi", "Karnataka");

    // from another language, Home's language button switches to English
    runner.current().findViewById(R.id.llchangelang).performClick();
    // The tabs are rebuilt for English, so the first tab must change to Top Stories.
    assertTrue("English tabs", runner.runUntil(activity -> AppRunner.homeTabsShown(activity)
        && "Top Stories".equals(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString()), 30000));
    assertEquals("en", PreferenceManager2.getInstance().getLanguage().getCode());

    // from English it opens the language choice
    runner.current().findViewById(R.id.llchangelang).performClick();
    assertTrue(runner.runUntil(activity -> AppRunner.findText(activity.getWindow().getDecorView(), "Hindi") != null, 15000));
    runner.tap("Hindi");
    assertTrue(runner.runUntil(activity -> AppRunner.findText(activity.getWindow().getDecorView(), "Kerala") != null, 15000));
    runner.tap("Kerala");
    // The first tab must read the same label that assertTabs expects for the Hindi menu.
    assertTrue("Hindi tabs", runner.runUntil(activity -> AppRunner.homeTabsShown(activity)
        && "मुख्य समाचार".equals(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString()), 30000));
    assertEquals("kerala", PreferenceManager2.getInstance().getSelectedLocation(2).getFriendlyId());
  }

  /** The update prompt's dialog while it shows. */
  private static Dialog upgradePrompt(Activity activity) {
    for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      // Only a dialog that is showing counts, so a ConfirmDialogFragment that is still attached
      // but dismissed is skipped.
      if (fragment instanceof ConfirmDialogFragment && ((ConfirmDialogFragment) fragment).getDialog() != null
          && ((ConfirmDialogFragment) fragment).getDialog().isShowing()) {
        return ((ConfirmDialogFragment) fragment).getDialog();
      }
    }
    return null;
  }

  /** The home screen's section tabs, from the menu for the chosen language. */
  private static void assertTabs(Activity home) {
    assertTrue(home instanceof HomeActivity);
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    // The count and the labels at indices 0 and 3 must match the Hindi menu served for this
    // launch.
    assertEquals(18, tabs.getTabCount());
    assertEquals("मुख्य समाचार", tabs.getTabAt(0).getText().toString());
    assertEquals("खेल", tabs.getTabAt(3).getText().toString());
  }
}
