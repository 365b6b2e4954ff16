/*
 * Checks the Settings screen as the user reaches it: first start to home, the drawer's Settings
 * row, then the list's rows. openSettings sets runner and host. row, title and option find a row
 * by position, scrolling it into layout when needed, so the tests rely on the fixed order of the
 * 15 rows. Results are read from shared preferences, OneSignal's subscription and tags, started
 * intents, the stub server's recorded posts and the alarm and job schedulers. The waits use
 * runUntil with a predicate that never holds, so the app runs for the whole span before the next
 * assert.
 */
package com.tallatix.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.base.WebViewFragment;
import com.tallatix.android.ui.onboard.settings.language.LanguageFragment;
import com.tallatix.android.ui.settings.feedback.FeedbackSuccessFragment;
import com.tallatix.android.ui.settings.notification.PushNotificationFragment;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;

import app.core.AppConfig;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.StubServer;

/**
 * The Settings screen, opened from the home screen's drawer after the app's first start: its rows, the push switch, the font size, the
 * language and preference rows and feedback.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

  /**
   * Set by openSettings, or directly by the alarm test, which never opens Settings.
   */
  private AppRunner runner;
  /**
   * The home activity, which hosts the drawer and every fragment opened from Settings.
   */
  private BaseActivity host;

  @Test
  public void listShowsEveryRowWithItsCurrentValue() throws Exception {
    openSettings();
    assertEquals("Push notification", title(0));
    assertEquals("Notification categories", title(1));
    assertEquals("Font size", title(4));
    assertEquals("Normal", option(4));
    assertEquals("Change language", title(5));
    assertEquals("English", option(5));
    RecyclerView list = host.findViewById(R.id.recycler_view);
    // Positions 0 to 14, with Version last at 14.
    assertEquals(15, list.getAdapter().getItemCount());
    assertEquals("Version", title(14));
    assertEquals("1.0", option(14));
  }

  @Test
  public void pushSwitchSetsTheSubscriptionAndShowsItWhenSettingsOpenAgain() throws Exception {
    openSettings();
    row(0).findViewById(R.id.switch_setting).performClick();
    runner.runUntil(a -> false, 300);
    // The 300 ms run lets the switch's change reach OneSignal before it is read.
    assertTrue(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed());

    host.onBackPressed();
    showSettings();
    // After going back and opening Settings again, the switch is set from the saved subscription.
    assertTrue(((Checkable) row(0).findViewById(R.id.switch_setting)).isChecked());
    row(0).findViewById(R.id.switch_setting).performClick();
    runner.runUntil(a -> false, 300);
    assertFalse(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed());
  }

  @Test
  public void fontSizePickIsSavedShownOnTheRowAndClosesTheDialog() throws Exception {
    openSettings();
    row(4).findViewById(R.id.rl_container).performClick();
    runner.runUntil(a -> false, 300);
    // The dialog is found by its class's full name, whereas the fragments below are tagged by
    // simple name.
    DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager()
        .findFragmentByTag(ChangeFontSizeDialog.class.getName());
    assertTrue(dialog.getDialog().isShowing());
    dialog.getDialog().findViewById(R.id.tv_largeFont).performClick();
    runner.runUntil(a -> false, 300);

    // 100 is the default read when nothing was saved; the large pick stores 150.
    assertEquals(150, host.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE)
        .getInt("font_size_change", 100));
    assertEquals("Large", option(4));
    assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
  }

  @Test
  public void languageRowOpensTheLanguageChoice() throws Exception {
    openSettings();
    row(5).findViewById(R.id.rl_container).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof LanguageFragment, 2000));
  }

  @Test
  public void notificationCategoriesAreSwitchedAndSavedAndBecomeTheDevicesTags() throws Exception {
    openSettings();
    row(1).findViewById(R.id.rl_container).performClick();
    // Row 3 must also exist, since the tests below use rows up to 3.
    assertTrue(runner.runUntil(a -> top() instanceof PushNotificationFragment && categoryRow(3) != null, 5000));
    assertEquals("Sports", ((TextView) categoryRow(2).findViewById(R.id.tv_title)).getText().toString());
    assertTrue(((Checkable) categoryRow(0).findViewById(R.id.switch_setting)).isChecked());
    assertFalse(((Checkable) categoryRow(2).findViewById(R.id.switch_setting)).isChecked());
    Checkable selectAll = host.findViewById(R.id.switch_all_categories);
    assertFalse(selectAll.isChecked());

    host.findViewById(R.id.lay_select_all_container).performClick();
    runner.runUntil(a -> false, 300);
    assertTrue(((Checkable) categoryRow(3).findViewById(R.id.switch_setting)).isChecked());
    categoryRow(3).findViewById(R.id.switch_setting).performClick();
    runner.runUntil(a -> false, 300);
    // Unchecking one category clears the select-all switch.
    assertFalse(selectAll.isChecked());

    host.findViewById(R.id.btn_update_notification).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof SettingsFragment, 5000));
    // A one-element array lets the callback hand back the tags it receives.
    JSONObject[] tags = new JSONObject[1];
    OneSignal.getTags(found -> tags[0] = found);
    runner.runUntil(a -> tags[0] != null, 1000);
    assertEquals("true", tags[0].optString("sports"));
    assertEquals("true", tags[0].optString("breaking"));
    // An unchecked category is expected to be absent from the tags, not set to false.
    assertFalse(tags[0].has("entertainment"));
  }

  @Test
  public void feedbackAsksForACommentThenPostsItAndShowsThanks() throws Exception {
    openSettings();
    row(10).findViewById(R.id.rl_container).performClick();
    assertTrue(runner.runUntil(a -> host.findViewById(R.id.btn_submit) != null, 2000));
    String catalog = AppConfig.getInstance().getFeedbackCatalogId();
    // The count before the attempts shows whether the first, invalid submit posted anything.
    int before = StubServer.postsTo(catalog).size();

    ((TextView) host.findViewById(R.id.edt_email)).setText("reader@example.com");
    host.findViewById(R.id.btn_submit).performClick();
    runner.runUntil(a -> false, 500);
    TextView error = host.findViewById(R.id.txt_comment_error);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Please write your comments", error.getText().toString());
    // Without a comment, only the error is shown and nothing is posted.
    assertEquals(before, StubServer.postsTo(catalog).size());

    ((TextView) host.findViewById(R.id.et_comments)).setText("Clear fonts, thanks");
    host.findViewById(R.id.btn_submit).performClick();
    assertTrue(runner.runUntil(a -> top() instanceof FeedbackSuccessFragment, 5000));
    List<JsonObject> posts = StubServer.postsTo(catalog);
    // The last post to the feedback catalog carries the submitted form under content.
    JsonObject content = posts.get(posts.size() - 1).getAsJsonObject("content");
    assertEquals("Clear fonts, thanks", content.get("comments").getAsString());
    assertEquals("reader@example.com", content.get("email_id").getAsString());
  }

  @Test
  public void aboutTermsAndPrivacyOpenTheConfigsPagesInTheApp() throws Exception {
    openSettings();
    String[] pages = {"pages/about", "pages/terms", "pages/privacy"};
    for (int i = 0; i < pages.length; i++) {
      // Rows 11, 12 and 13 map in order to the three page paths.
      row(11 + i).findViewById(R.id.rl_container).performClick();
      assertTrue(runner.runUntil(a -> top() instanceof WebViewFragment, 2000));
      WebView page = top().getView().findViewById(R.id.webView);
      // The expected URL is what StubServer.start() returns followed by the page path.
      assertEquals(StubServer.start() + pages[i], shadowOf(page).getLastLoadedUrl());
      host.onBackPressed();
      assertTrue(runner.runUntil(a -> !(top() instanceof WebViewFragment), 2000));
    }
  }

  @Test
  public void rateOpensTheStoreAndShareSendsTheAppsLink() throws Exception {
    openSettings();
    row(8).findViewById(R.id.rl_container).performClick();
    // Rate is read from the activity's started intents and share from the application's.
    Intent rate = shadowOf(host).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=com.tallatix.android", rate.getDataString());

    row(9).findViewById(R.id.rl_container).performClick();
    Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
        .endsWith("https://play.google.com/store/apps/details?id=com.tallatix.android"));
  }

  @Test
  public void nightModeSwitchDarkensTheScreenAndIsRemembered() throws Exception {
    openSettings();
    assertEquals("Night mode", title(2));
    row(2).findViewById(R.id.switch_setting).performClick();
    runner.runUntil(a -> false, 300);
    // The window background must come from the dark night drawable.
    assertEquals(R.drawable.background_dark_night,
        shadowOf(host.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    // the list stays opaque over the home screen
    View screen = host.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName()).getView();
    // The alpha of 255 means the Settings list is fully opaque.
    assertEquals(255, Color.alpha(((ColorDrawable) screen.getBackground()).getColor()));

    host.onBackPressed();
    showSettings();
    assertTrue(((Checkable) row(2).findViewById(R.id.switch_setting)).isChecked());
    row(2).findViewById(R.id.switch_setting).performClick();
    runner.runUntil(a -> false, 300);
    // Switching off only has to leave theme_type at some value other than 3.
    assertTrue(host.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE).getInt("theme_type", 0) != 3);
  }

  @Test
  public void automaticThemeIsScheduledAtSixAndSixAndFollowsTheClock() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");
    Context app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    // Reaching the home screen alone schedules the theme alarm.
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    Calendar first = Calendar.getInstance();
    first.setTimeInMillis(alarm.getTriggerAtMs());
    assertEquals(6, first.get(Calendar.HOUR_OF_DAY));
    // from 06:00 to 18:00 (the two times are read a few milliseconds apart)
    assertEquals(12 * 60 * 60 * 1000L, alarm.getIntervalMs(), 1000);

    // the horoscope screen's theme is left on; the alarm's job puts the theme of the hour back
    SharedPreferences prefs = app.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE);
    // commit writes at once, so the job run below reads the value 4.
    prefs.edit().putInt("theme_type", 4).commit();
    alarms.fireAlarm(alarm);
    runner.runUntil(a -> false, 200);
    // Firing the alarm leaves a pending job under id 12342 that names the theme service.
    JobInfo job = shadowOf(app.getSystemService(JobScheduler.class)).getPendingJob(12342);
    assertEquals(ThemeSchedulingService.class.getName(), job.getService().getClassName());
    // the job scheduler runs the job's work
    Method work = ThemeSchedulingService.class.getDeclaredMethod("onHandleWork", Intent.class);
    work.setAccessible(true);
    work.invoke(Robolectric.buildService(ThemeSchedulingService.class).create().get(), new Intent());
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    // Between 06:00 and 17:59 the job stores 1, otherwise 2, read from the clock at the time of
    // the assert.
    assertEquals(hour >= 6 && hour < 18 ? 1 : 2, prefs.getInt("theme_type", 0));
  }

  /** The first start up to the home screen, then Settings from the drawer. */
  private void openSettings() throws Exception {
    runner = AppRunner.launchToHome("English", "Karnataka");
    host = (BaseActivity) runner.current();
    showSettings();
  }

  /** The drawer's Settings row, as the user taps it. */
  private void showSettings() throws Exception {
    // The toolbar's menu icon opens the drawer.
    host.findViewById(R.id.img_menu_common_toolbar).performClick();
    runner.runUntil(a -> false, 500);
    ExpandableListView menu = host.findViewById(R.id.elv_menu_list);
    // the fixed rows come last
    menu.setSelection(menu.getExpandableListAdapter().getGroupCount() - 1);
    runner.runUntil(a -> AppRunner.findText(menu, "Settings") != null, 1000);
    // Clicked through the list with its position and id, so the drawer's item click handler runs
    // as for a tap.
    View settings = AppRunner.findText(menu, "Settings");
    int position = menu.getPositionForView(settings);
    menu.performItemClick(settings, position, menu.getItemIdAtPosition(position));
    // Row 0 must exist too, so the callers can read rows at once.
    assertTrue(runner.runUntil(a -> top() instanceof SettingsFragment && row(0) != null, 3000));
  }

  private Fragment top() {
    List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
    // The last fragment the manager lists counts as the one on top; null when there are none.
    return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
  }

  private View row(int position) {
    // Settings is found by its simple-name tag, so this works while another fragment covers it.
    Fragment settings = host.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName());
    return at(settings.getView().findViewById(R.id.recycler_view), position);
  }

  /** The list's row at the position, scrolled to when it is off the screen. */
  private static View at(RecyclerView list, int position) {
    // Scrolling and the forced layout happen only when the row is not already laid out. The result
    // is null when the position does not exist.
    if (list.getLayoutManager().findViewByPosition(position) == null) {
      list.scrollToPosition(position);
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }
    return list.getLayoutManager().findViewByPosition(position);
  }

  private View categoryRow(int position) {
    Fragment screen = host.getSupportFragmentManager().findFragmentByTag(PushNotificationFragment.class.getSimpleName());
    // The category list is taken as the sixth child of the update button's parent, so a change to
    // that layout's child order breaks this lookup.
    return at((RecyclerView) ((ViewGroup) screen.getView().findViewById(R.id.btn_update_notification).getParent()).getChildAt(5), position);
  }

  private String title(int position) {
    return ((TextView) row(position).findViewById(R.id.tv_title)).getText().toString();
  }

  private String option(int position) {
    return ((TextView) row(position).findViewById(R.id.tv_option)).getText().toString();
  }
}
