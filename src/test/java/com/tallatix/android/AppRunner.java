/*
 * Runs the whole app under Robolectric for tests. launch resets static state that an earlier test
 * in the same JVM left behind, registers the Play services packages, gives the device a fresh
 * Android id and creates the launcher activity. From then on runUntil is the only loop that moves
 * the app forward. Each round it idles the main looper, destroys finished activities and creates
 * every activity the app asked to start, so current is always the newest one. tap, findText,
 * aboveBottomBar and screenshot work on current's view tree, so any action that starts an activity
 * must be followed by runUntil.
 */
package com.tallatix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.tallatix.android.ui.onboard.OnBoardingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.store.LocationStore;

import stubserver.StubServer;

/**
 * Runs the app as Android would under Robolectric: the stand-in server is started and the hosts point
 * at it, then the application (tests load it lazily, so that it reads those hosts) and the launcher
 * activity are created, the main looper runs while background requests answer,
 * and every activity the app starts is created in turn.
 */
public final class AppRunner {

  /**
   * Static, so it keeps counting across every test in the JVM. It is incremented before use, so
   * the first id ends in 1 and no two launches share one.
   */
  private static int devices;
  /**
   * Only start sets this. It stays on an activity that finishes without starting another.
   */
  private Activity current;
  /**
   * Every controller this runner ever started, finished ones included; none is removed, so
   * destroyFinished can find each one.
   */
  private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

  /** Starts the stand-in server and the launcher activity on a device with Google Play services. */
  public static AppRunner launch() throws java.io.IOException {
    StubServer.start();
    // a new process: the feeds' shared pool holds no rows made by an earlier test's application
    BaseApplication.recycledViewPool.clear();
    // ButterKnife's click debounce is static and re-enabled from the main looper, which an earlier
    // test may have ended before running
    ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    // so is the snackbar queue: a snackbar of an earlier test's closed screen would hold it
    ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppRunner.class.getClassLoader(),
        "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    // and the location store, which would keep the earlier application's places and picks
    ReflectionHelpers.setStaticField(LocationStore.class, "instance", null);
    installPlayServices();
    // a device has an Android id, which the guest session is keyed on; each launch is a new device,
    // unknown to the stand-in server, which lives as long as the JVM
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "robolectric-device-" + ++devices);
    AppRunner runner = new AppRunner();
    runner.current = runner.start(Robolectric.buildActivity(OnBoardingActivity.class));
    return runner;
  }

  /**
   * A first launch driven through onboarding as a user goes: Skip on the welcome note, the row of
   * the language, then the row of the state where the app asks for one, until HomeActivity is on
   * top and shows its section tabs. The choices are then saved on the stand-in server and on the
   * device.
   */
  public static AppRunner launchToHome(String language, String state) throws Exception {
    AppRunner runner = launch();
    // Skip is optional here: if it does not appear within 5 s, the flow goes on without it.
    if (runner.runUntil(activity -> activity.findViewById(R.id.layout_skip) != null, 5000)) {
      runner.current.findViewById(R.id.layout_skip).performClick();
    }
    // the language list is scrolled on until the language's row shows
    if (!runner.runUntil(activity -> {
      if (findText(activity.getWindow().getDecorView(), language) != null) {
        return true;
      }
      if (activity.findViewById(R.id.language_recycler_view) != null) {
        activity.findViewById(R.id.language_recycler_view).scrollBy(0, 100);
      }
      return false;
    }, 20000)) {
      throw new IllegalStateException("no language row " + language);
    }
    runner.tap(language);
    // After the language the app either asks for a state or goes straight to home. The wait
    // accepts either outcome and its result is not checked.
    runner.runUntil(activity -> activity instanceof HomeActivity
        || findText(activity.getWindow().getDecorView(), state) != null, 20000);
    if (!(runner.current instanceof HomeActivity)) {
      runner.tap(state);
    }
    if (!runner.runUntil(AppRunner::homeTabsShown, 30000)) {
      throw new IllegalStateException("home not reached from " + runner.current);
    }
    return runner;
  }

  /** True when the activity is HomeActivity showing its section tabs. */
  public static boolean homeTabsShown(Activity activity) {
    TabLayout tabs = activity.findViewById(R.id.tab_layout);
    return activity instanceof HomeActivity && tabs != null && tabs.getTabCount() > 0;
  }

  /**
   * Starts the launcher again in the same process, as a returning user opens the app: the saved
   * session and choices stay.
   */
  public AppRunner relaunch() {
    // The old activity is only marked finishing here. The next runUntil destroys it. Unlike
    // launch, no static state is reset, so the session and choices stay.
    current.finish();
    current = start(Robolectric.buildActivity(OnBoardingActivity.class));
    return this;
  }

  /**
   * Taps the view on the top activity whose text begins with this text, or its nearest parent
   * that takes clicks; false when no view shows it.
   */
  public boolean tap(String text) {
    return tap(current.getWindow().getDecorView(), text);
  }

  /** The same as {@link #tap(String)} among the views under root. */
  public static boolean tap(View root, String text) {
    View view = findText(root, text);
    // Climbs from the matching view to the first ancestor with a click listener, stopping at the
    // root, whose parent is not a View. If nothing has a listener, performClick runs on the root
    // and returns false.
    while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    return view != null && view.performClick();
  }

  /** True when the view shows whole above home's bottom bar, where it can be seen and tapped. */
  public static boolean aboveBottomBar(View view) {
    int[] at = new int[2];
    int[] bar = new int[2];
    view.getLocationInWindow(at);
    view.getRootView().findViewById(R.id.navigation_bottom).getLocationInWindow(bar);
    // Both positions are window coordinates, and the view's bottom edge must not pass the bar's
    // top. For example, with the bar at 1280, a 200-high view at 1000 passes (1200) but one at
    // 1100 does not (1300). The screen must contain navigation_bottom.
    return view.isShown() && at[1] + view.getHeight() <= bar[1];
  }

  /** The first shown view under root whose text begins with this text, or null. */
  public static View findText(View root, String text) {
    // A view that is not VISIBLE hides its whole subtree. The search is depth-first in child order
    // and the first match wins.
    if (root.getVisibility() != View.VISIBLE) {
      return null;
    }
    // A prefix match, so "Hindi" also finds a label that only begins with it.
    if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
      return root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The device stand-in: puts the Google Play services and Play Store packages on Robolectric's package manager,
   * with the Play Store, signed with the certificate that the Play services client library trusts.
   */
  private static void installPlayServices() {
    try {
      // Reads the first element of zzm's static array zza and the bytes returned by zzf on that
      // element's superclass. Those bytes become the signature of both packages. Any failed lookup
      // becomes an IllegalStateException, so launch stops at once.
      Class<?> certificates = Class.forName("com.google.android.gms.common.zzm");
      Field known = certificates.getDeclaredField("zza");
      known.setAccessible(true);
      Object first = ((Object[]) known.get(null))[0];
      Method bytes = first.getClass().getSuperclass().getDeclaredMethod("zzf");
      bytes.setAccessible(true);
      for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "23.0.0";
        // One more than the client library's own version constant, so a version check against that
        // constant passes.
        info.setLongVersionCode(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1);
        info.signatures = new Signature[] {new Signature((byte[]) bytes.invoke(first))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The activity on top. */
  public Activity current() {
    return current;
  }

  /** Runs the app until the condition holds on the top activity, or the time runs out. */
  public boolean runUntil(Predicate<Activity> condition, long timeoutMillis) throws InterruptedException {
    long end = System.currentTimeMillis() + timeoutMillis;
    while (System.currentTimeMillis() < end) {
      // The looper's clock moves with real time, so delayed messages come due as on a device.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      destroyFinished();
      // Taking an intent consumes it. An intent with no component, such as an implicit view
      // intent, is dropped here, so a test that checks one must read it before the next runUntil.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null && current != null) {
        next = shadowOf(current).getNextStartedActivity();
      }
      if (next != null && next.getComponent() != null) {
        try {
          Class<? extends Activity> type =
              Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
          current = start(Robolectric.buildActivity(type, next));
          // The new activity is not tested in the round that creates it; it first gets at least
          // one more looper idle.
          continue;
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
      }
      if (condition.test(current)) {
        return true;
      }
      // Real time for background threads, such as requests to the server, to answer before the
      // next round.
      Thread.sleep(50);
    }
    // One last check after the deadline, so a condition met during the final sleep still counts.
    return condition.test(current);
  }

  /** Creates, starts and resumes the activity, keeping its controller for its end. */
  private Activity start(ActivityController<? extends Activity> controller) {
    started.add(controller);
    return controller.setup().get();
  }

  /** Destroys each activity that finished, as Android does, so that its screens stop listening. */
  private void destroyFinished() {
    for (ActivityController<? extends Activity> controller : started) {
      // Needed because started keeps destroyed controllers too; skipping them avoids running the
      // destroy steps twice.
      if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
  }

  /** Draws the top activity into a PNG file under target/screenshots. */
  public File screenshot(String name) throws Exception {
    View root = current.getWindow().getDecorView();
    // The decor view must already be laid out, since a bitmap of zero width or height cannot be
    // created. The path is relative to the working directory.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File("target/screenshots", name + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    return out;
  }
}
