/*
 * Checks the notification inbox end to end: opened from the drawer, it lists the server's four
 * notifications, a row opens its story in NewsDetailFragment, and Clear empties it. After
 * reopening, the inbox stays empty. openInbox finds the Notifications row by its string resource,
 * not by position. top reads the fragment in the activity's base container, and rows returns -1
 * unless the inbox is that fragment. Because of this, every wait fails until the inbox is really
 * on top with its list ready.
 */
package com.tallatix.android.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The notification inbox from the drawer's Notifications row: the server's notifications for the
 * session, a row opening its story, and Clear emptying the inbox on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationTest {

  @Test
  public void inboxListsOpensAStoryAndClears() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    openInbox(runner);
    // rows gives -1 until the inbox and its adapter exist, so this waits for both and for exactly
    // four items.
    assertTrue("notifications from the server", runner.runUntil(activity -> rows(activity) == 4, 10000));
    assertNotNull(AppRunner.findText(top(runner.current()).getView(), "City council approves new riverside park"));

    // the inbox's own row, not the home feed's row of the same story beneath it
    assertTrue(AppRunner.tap(top(runner.current()).getView(), "City council approves new riverside park"));
    assertTrue("story loaded", runner.runUntil(activity -> top(activity) instanceof NewsDetailFragment
        && top(activity).getView() != null
        && AppRunner.findText(top(activity).getView(), "City council approves new riverside park") != null, 10000));
    // The story shown must be the notification's content, read from the fragment's CONTENT_ID
    // argument.
    assertEquals("home-1", top(runner.current()).getArguments().getString("CONTENT_ID"));
    runner.current().onBackPressed();
    // Back from the story must return to the inbox, not to home.
    assertTrue(runner.runUntil(activity -> top(activity) instanceof NotificationFragment, 5000));

    // back on the inbox, its toolbar offers Clear again
    assertTrue(AppRunner.tap(runner.current().findViewById(R.id.common_toolbar), runner.current().getString(R.string.clear)));
    // Both conditions must hold: no rows, and the empty-inbox container visible.
    assertTrue("emptied", runner.runUntil(activity -> rows(activity) == 0
        && top(activity).getView().findViewById(R.id.lay_no_notification_container).getVisibility() == View.VISIBLE, 5000));

    // the server keeps the inbox empty: opened again, it shows the empty view
    reopen(runner);
    // Lets the scheduler run 1.5 s so that the reopened inbox's server answer has arrived before
    // the count is checked.
    runner.runUntil(activity -> false, 1500);
    assertEquals(0, rows(runner.current()));
    assertEquals(View.VISIBLE, top(runner.current()).getView().findViewById(R.id.lay_no_notification_container).getVisibility());
  }

  /** Home, then the inbox again. */
  private static void reopen(AppRunner runner) throws Exception {
    runner.current().findViewById(R.id.btn_back_home_notifications).performClick();
    // Waits until the old inbox leaves the top, otherwise openInbox's final wait would pass at
    // once on the closing inbox.
    assertTrue(runner.runUntil(activity -> !(top(activity) instanceof NotificationFragment), 5000));
    openInbox(runner);
  }

  /** Opens the drawer with the menu icon and taps its Notifications row. */
  private static void openInbox(AppRunner runner) throws Exception {
    Activity home = runner.current();
    home.findViewById(R.id.img_menu_common_toolbar).performClick();
    ExpandableListView menu = home.findViewById(R.id.elv_menu_list);
    // Waits for more than eight groups, so the drawer's adapter is filled before it is scanned.
    assertTrue(runner.runUntil(activity -> menu.getExpandableListAdapter().getGroupCount() > 8, 5000));
    int row = 0;
    // Each group's title is compared with the Notifications string; getGroupView is called with no
    // view to reuse, so it builds a fresh view rather than reading the one on screen.
    while (!home.getString(R.string.notifications).equals(
        ((TextView) menu.getExpandableListAdapter().getGroupView(row, false, null, menu).findViewById(R.id.title)).getText().toString())) {
      row++;
    }
    menu.performItemClick(menu.getChildAt(row), row, row);
    assertTrue(runner.runUntil(activity -> top(activity) instanceof NotificationFragment, 5000));
  }

  /** Rows of the inbox on top; a closed inbox can stay drawn while it animates out. */
  private static int rows(Activity activity) {
    if (!(top(activity) instanceof NotificationFragment) || top(activity).getView() == null) {
      return -1;
    }
    RecyclerView list = top(activity).getView().findViewById(R.id.recycler_view_notification);
    return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
  }

  private static Fragment top(Activity activity) {
    // Null when no fragment is in fl_base_container; callers treat that as not yet on top.
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
  }
}
