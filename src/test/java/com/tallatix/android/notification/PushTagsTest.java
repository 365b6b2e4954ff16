/*
 * Launches the app through onboarding to home, then reads back the tags the push library holds. It
 * checks that the tags derived on the server replaced every tag set before, and that the splash
 * set both preferences.
 */
package com.tallatix.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.onesignal.OneSignal;
import com.tallatix.android.AppRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * On the first start the splash posts the default notification categories, then sends the push
 * tags that the server derives from the user's categories to the push service, and marks them
 * synced.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTagsTest {

  @Test
  public void firstStartSendsTheServersTagsAndMarksThemSynced() throws Exception {
    // Set before launch so the check below shows that the sync replaces tags rather than adding to
    // them.
    OneSignal.sendTag("stale", "true");
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    JSONObject[] tags = new JSONObject[1];
    // A one-slot array receives the callback's result, since a lambda cannot assign a local.
    OneSignal.getTags(found -> tags[0] = found);
    // Waits up to one second for the callback to arrive.
    runner.runUntil(a -> tags[0] != null, 1000);

    assertEquals("true", tags[0].optString("breaking"));
    assertEquals("true", tags[0].optString("local"));
    assertFalse(tags[0].has("sports"));
    assertFalse("old tags are dropped", tags[0].has("stale"));
    Context app = runner.current().getApplicationContext();
    assertTrue(app.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE)
        .getBoolean("PREF_TAG_SYNCED_WITH_ONE_SIGNAL", false));
    assertTrue(app.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE)
        .getBoolean("PREF_APP_DEFAULT_NOTIFICATION_ENABLED", false));
  }
}
