/*
 * Robolectric tests that drive the launched app through one story screen. Each test reaches the
 * home feed through AppRunner, opens the top story's detail list and checks its rows, state kept
 * on the server, or the intents and analytics it produces. Rows are located by adapter view type,
 * scrolled into view and awaited with runUntil. top and topList always read the fragment in the
 * base container, so each check follows whichever story screen is currently on top. A system
 * property changed for the server is cleared in finally so later tests see the default.
 */
package com.tallatix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tallatix.android.io.model.MediaModel;
import com.tallatix.android.ui.detail.comments.vuukle.VuukleCommentFragment;
import com.tallatix.android.ui.detail.newNews.NewsDetailFragment;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.utils.ShareBroadcastReceiver;


import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Reading a story: the article screen, its next stories and related rows, sharing it, following it
 * and its web comments, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoryTest {

  /**
   * Adapter view types compared with getItemViewType in count and row: the story's title row, its
   * body row and its related-story rows.
   */
  private static final int TITLE_ROW = 47;
  private static final int BODY_ROW = 4;
  private static final int RELATED_ROW = 53;

  @Test
  public void articleShowsItsRowsBodyAtTheChosenSizeRelatedStoriesAndNextStories() throws Exception {
    AppRunner runner = startHome();
    // the size chosen in Settings
    runner.current().getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE).edit()
        .putInt("font_size_change", 150).apply();
    // The preference is written before the story opens; the body's text zoom is then expected to
    // equal it.
    RecyclerView list = openTopStory(runner);

    assertEquals("City council approves new riverside park",
        ((TextView) row(runner, list, TITLE_ROW, 0).findViewById(R.id.tv_title)).getText().toString());
    WebView body = row(runner, list, BODY_ROW, 0).findViewById(R.id.webView);
    // The body is loaded as data with a base URL, so its HTML is read from the shadow's last
    // loadDataWithBaseURL call.
    assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("riverside park"));
    assertEquals(150, body.getSettings().getTextZoom());

    // scrolling down to the next-story teaser loads the next story of the infinite list
    int stories = count(list, TITLE_ROW);
    assertTrue(runner.runUntil(a -> {
      list.scrollBy(0, 100);
      return count(list, TITLE_ROW) > stories;
    }, 15000));

    // a related row opens its story on top
    RecyclerView related = openRelated(runner, list, "Metro line extension opens to commuters");
    assertEquals("Metro line extension opens to commuters", ((TextView) row(runner, related, TITLE_ROW, 0)
        .findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void failedStoryRequestShowsTheFullScreenErrorAndRetryAsksAgain() throws Exception {
    AppRunner runner = startHome();
    // a shared link to a story the server no longer has, delivered to the running home screen
    // (singleTask) as Android does
    Uri link = Uri.parse("https://m.newsportal.example/story?content_id=no-such-story&media_type=news"
        + "&content_type=article&details_link=news-detail");
    // The extra carries a MediaModel built from the link; onNewIntent is protected, so it is
    // called by reflection.
    Intent intent = new Intent(runner.current(), HomeActivity.class)
        .putExtra("DEEP_LINK_MEDIA_MODEL", new MediaModel(link));
    ReflectionHelpers.callInstanceMethod(runner.current(), "onNewIntent",
        ReflectionHelpers.ClassParameter.from(Intent.class, intent));
    // The server has no such story, so the request fails and the full-screen error shows in the
    // story fragment.
    assertTrue(runner.runUntil(StoryTest::errorShown, 10000));
    View error = top(runner.current()).getView().findViewById(R.id.full_screen_error_news_detail);
    assertEquals(runner.current().getString(R.string.something_went_wrong),
        ((TextView) error.findViewById(R.id.txt_error_dialog_title)).getText().toString());

    // Retry hides the error at once; the repeated request then fails again and the error returns.
    error.findViewById(R.id.btn_error_dialog_retry).performClick();
    assertEquals(View.GONE, error.getVisibility());
    assertTrue(runner.runUntil(StoryTest::errorShown, 10000));
  }

  @Test
  public void sharingOffersTheStoryLinkAndTracksTheChosenApp() throws Exception {
    AppRunner runner = startHome();
    RecyclerView list = openTopStory(runner);
    // the toolbar's share icon and the share bar both offer the link
    Intent chooser = null;
    // Toolbar child 2 is the share icon; the main looper is idled after each tap so the chooser
    // has been started before it is read.
    for (View share : new View[] {toolbarOption(runner, 2), row(runner, list, 48, 0).findViewById(R.id.ll_share_container)}) {
      share.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      chooser = shadowOf(runner.current()).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/home-1"));
    }

    // the chooser reports the app the user picked to the receiver Android creates for it
    Application app = RuntimeEnvironment.getApplication();
    IntentSender callback = null;
    // The callback is found by type among the chooser's extras, so no extra key is assumed; the
    // last IntentSender found wins.
    for (String key : chooser.getExtras().keySet()) {
      if (chooser.getExtras().get(key) instanceof IntentSender) callback = (IntentSender) chooser.getExtras().get(key);
    }
    Intent chosen = new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
        new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
    // Sending the chosen component through the callback makes Robolectric record a broadcast
    // without delivering it, so the test finds it and calls the receiver itself.
    callback.sendIntent(app, 0, chosen, null, null);
    List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
    Intent broadcast = broadcasts.get(broadcasts.size() - 1);
    assertEquals(ShareBroadcastReceiver.class.getName(), broadcast.getComponent().getClassName());
    new ShareBroadcastReceiver().onReceive(app, broadcast);
    shadowOf(Looper.getMainLooper()).idle();
    // The receiver is expected to log a share event with the story id and the app's own name for
    // the chosen package.
    Bundle share = lastEvent(FirebaseAnalytics.Event.SHARE);
    assertEquals("home-1", share.getString(FirebaseAnalytics.Param.ITEM_ID));
    assertEquals("Whatsapp", share.getString(FirebaseAnalytics.Param.METHOD));

    // a story without a link says so instead
    RecyclerView other = openRelated(runner, list, "New bridge cuts travel time across the delta");
    View otherShare = row(runner, other, 48, 0).findViewById(R.id.ll_share_container);
    // Each check looks for the message in the window's view tree first and taps only when it is
    // absent, so no tap follows once the message shows.
    String message = runner.current().getString(R.string.share_error_message);
    // tapped again until the message shows, as a user does while the story still settles
    assertTrue(runner.runUntil(a -> shows(a.getWindow().getDecorView(), message) || !otherShare.performClick(), 10000));
  }

  @Test
  public void followStateIsKeptOnTheServerPlaylist() throws Exception {
    AppRunner runner = startHome();
    RecyclerView list = openTopStory(runner);
    // The test treats white follow text in the title row as followed and any other color as not
    // followed.
    assertTrue(followRow(runner, list).getCurrentTextColor() != Color.WHITE);
    followRow(runner, list).performClick();
    assertTrue(runner.runUntil(a -> followRow(runner, list).getCurrentTextColor() == Color.WHITE, 10000));

    // opened again, the story reads its state back from the server
    runner.current().onBackPressed();
    // Back leaves the story and a new fragment opens it, so the followed color can only come from
    // the server.
    RecyclerView again = openTopStory(runner);
    assertTrue(runner.runUntil(a -> followRow(runner, again).getCurrentTextColor() == Color.WHITE, 10000));
    followRow(runner, again).performClick();
    assertTrue(runner.runUntil(a -> followRow(runner, again).getCurrentTextColor() != Color.WHITE, 10000));
    runner.current().onBackPressed();
    RecyclerView third = openTopStory(runner);
    // The condition never holds, so this waits the full 1.5 seconds for any late server reply
    // before the unfollowed state is checked.
    runner.runUntil(a -> false, 1500);
    assertTrue(followRow(runner, third).getCurrentTextColor() != Color.WHITE);

    // a follow the server refuses, its session gone, takes the app's session-expiry path
    System.setProperty("stubserver.session_seconds", "0");
    // Cleared in finally so later requests get normal sessions even when the wait fails.
    try {
      followRow(runner, third).performClick();
      // getIntExtra's default keeps the check false until the activity's intent carries
      // SCREEN_TYPE.
      assertTrue(runner.runUntil(a -> a.getIntent().getIntExtra("SCREEN_TYPE", 1) == 4, 10000));
    } finally {
      System.clearProperty("stubserver.session_seconds");
    }
  }

  @Test
  public void commentsOpenTheStoryCommentsPageAndItsLoginPopup() throws Exception {
    AppRunner runner = startHome();
    RecyclerView list = openTopStory(runner);
    // the toolbar's comments icon opens them, and so does the bar
    toolbarOption(runner, 1).performClick();
    assertTrue(runner.runUntil(a -> top(a) instanceof VuukleCommentFragment, 5000));
    runner.current().onBackPressed();
    // Back must return to the same list object, not a rebuilt one.
    assertTrue(runner.runUntil(a -> topList(a) == list, 5000));
    row(runner, list, 48, 0).findViewById(R.id.tv_read_comment).performClick();
    assertTrue(runner.runUntil(a -> top(a) instanceof VuukleCommentFragment, 5000));
    WebView page = top(runner.current()).getView().findViewById(R.id.web_vuukle_comment);
    String url = shadowOf(page).getLastLoadedUrl();
    // The page URL is built on the comments base URL from the system property and carries the
    // story id.
    assertTrue(url, url.startsWith(System.getProperty("tallatix.vuukle.url") + "amp.html?"));
    assertTrue(url, url.contains("&id=home-1&"));

    // the page opens its sign-in window, which shows in the app's pop-up
    WebView.WebViewTransport transport = page.new WebViewTransport();
    // Calls the app's chrome client as WebView does for a window a page opens by script: the
    // client must put its pop-up WebView into the transport, which the test reads back.
    shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true,
        Message.obtain(new android.os.Handler(Looper.getMainLooper()), 0, transport));
    WebView popup = transport.getWebView();
    String login = System.getProperty("tallatix.vuukle.url") + "auth/google";
    // The pop-up's client gets the sign-in URL; it must load it in the pop-up and show the dialog.
    shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, login);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(login, shadowOf(popup).getLastLoadedUrl());
    // and so does its consent page
    String consent = System.getProperty("tallatix.vuukle.url") + "consent";
    shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, consent);
    assertEquals(consent, shadowOf(popup).getLastLoadedUrl());

    // closed with Back, the pop-up shows again for the page's next sign-in window
    ShadowDialog.getLatestDialog().cancel();
    // Idled so the cancel has finished before the page asks for a second window.
    shadowOf(Looper.getMainLooper()).idle();
    WebView.WebViewTransport again = page.new WebViewTransport();
    shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true,
        Message.obtain(new android.os.Handler(Looper.getMainLooper()), 0, again));
    shadowOf(again.getWebView()).getWebViewClient().shouldOverrideUrlLoading(again.getWebView(), login);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  /** A first launch in English, through onboarding, to the home feed. */
  private static AppRunner startHome() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    // Onboarding and the first feed request must finish before the big top-news title exists,
    // hence the 20-second limit.
    assertTrue(runner.runUntil(a -> a.findViewById(R.id.txt_top_news_item_title_big) != null, 20000));
    return runner;
  }

  /** Taps the top story's tile in the home feed. */
  private static RecyclerView openTopStory(AppRunner runner) throws Exception {
    // Remembered so the wait cannot pass on the screen that was already on top.
    Fragment before = top(runner.current());
    runner.current().findViewById(R.id.cv_card_container).performClick();
    // count is 0 while topList is null, so the wait holds until a story fragment shows a title
    // row.
    assertTrue(runner.runUntil(a -> top(a) != before && count(topList(a), TITLE_ROW) > 0, 10000));
    return topList(runner.current());
  }

  /** Taps the related row of the title in the story's list. */
  private static RecyclerView openRelated(AppRunner runner, RecyclerView list, String title) throws Exception {
    for (int nth = 0; nth < count(list, RELATED_ROW); nth++) {
      View related = row(runner, list, RELATED_ROW, nth);
      if (title.equals(((TextView) related.findViewById(R.id.txt_title_detail_related)).getText().toString())) {
        related.performClick();
        // A list object other than the one tapped in marks the related story as open.
        assertTrue(runner.runUntil(a -> topList(a) != list && count(topList(a), TITLE_ROW) > 0, 10000));
        return topList(runner.current());
      }
    }
    throw new AssertionError("no related row " + title);
  }

  /** The nth icon on the story toolbar's right: font size, comments, share. */
  private static View toolbarOption(AppRunner runner, int nth) {
    return ((ViewGroup) top(runner.current()).getView().findViewById(R.id.common_toolbar_news_detail)
        .findViewById(R.id.lay_option_right_container_common_toolbar)).getChildAt(nth);
  }

  private static Fragment top(Activity activity) {
    // The home activity's screens are fragments in fl_base_container; an activity that is not a
    // FragmentActivity fails the cast.
    return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_base_container);
  }

  private static RecyclerView topList(Activity activity) {
    Fragment top = top(activity);
    // Null unless a story fragment with a view is on top; callers pass that null to count, which
    // treats it as empty.
    return top instanceof NewsDetailFragment && top.getView() != null
        ? top.getView().findViewById(R.id.rec_news_detail) : null;
  }

  private static boolean errorShown(Activity activity) {
    Fragment top = top(activity);
    return top instanceof NewsDetailFragment && top.getView() != null
        && top.getView().findViewById(R.id.full_screen_error_news_detail).getVisibility() == View.VISIBLE;
  }

  private static int count(RecyclerView list, int viewType) {
    int count = 0;
    // A null list counts as 0 rows, so waits can call this before any story screen exists.
    for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
      if (list.getAdapter().getItemViewType(i) == viewType) count++;
    }
    return count;
  }

  /** The nth row of the type, scrolled into view. */
  private static View row(AppRunner runner, RecyclerView list, int viewType, int nth) throws Exception {
    int position = -1;
    // seen++ counts a match after comparing: for nth 1, the first match sees 0, the second sees 1
    // and is taken, and the loop stops once a position is set.
    for (int i = 0, seen = 0; i < list.getAdapter().getItemCount() && position < 0; i++) {
      if (list.getAdapter().getItemViewType(i) == viewType && seen++ == nth) position = i;
    }
    assertTrue("row of type " + viewType, position >= 0);
    final int at = position;
    // Scrolling does not bind the row at once, so the view holder is awaited before its view is
    // returned.
    list.scrollToPosition(at);
    assertTrue(runner.runUntil(a -> list.findViewHolderForAdapterPosition(at) != null, 5000));
    return list.findViewHolderForAdapterPosition(at).itemView;
  }

  private static TextView followRow(AppRunner runner, RecyclerView list) {
    try {
      // The checked failure becomes unchecked so this lookup can run inside runUntil lambdas.
      return row(runner, list, TITLE_ROW, 0).findViewById(R.id.tv_follow);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean shows(View view, String text) {
    // Depth-first search of the view tree for a TextView whose text equals the given text exactly.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** The parameters of the last analytics event of the name that the app logged. */
  @SuppressWarnings("unchecked")
  private static Bundle lastEvent(String name) throws ReflectiveOperationException {
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    // eventNames and eventParams are private fields of the FirebaseAnalytics class these tests run
    // with; the params at the name's last index are taken, so the two lists are read as parallel.
    Field names = FirebaseAnalytics.class.getDeclaredField("eventNames");
    Field params = FirebaseAnalytics.class.getDeclaredField("eventParams");
    names.setAccessible(true);
    params.setAccessible(true);
    List<String> logged = (List<String>) names.get(analytics);
    int index = logged.lastIndexOf(name);
    assertTrue(name + " logged", index >= 0);
    return ((List<Bundle>) params.get(analytics)).get(index);
  }
}
