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

import com.google.android.gms.common.GoogleApiAvailability;
import com.tallatix.android.ui.onboard.OnBoardingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Runs the app as Android would under Robolectric: the stand-in server is started and the hosts point
 * at it, then the application (tests load it lazily, so that it reads those hosts) and the launcher
 * activity are created, the main looper runs while background requests answer,
 * and every activity the app starts is created in turn.
 */
public final class AppRunner {

  private Activity current;

  /** Starts the stand-in server and the launcher activity on a device with Google Play services. */
  public static AppRunner launch() throws java.io.IOException {
    StubServer.start();
    installPlayServices();
    // a device has an Android id, which the guest session is keyed on
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "robolectric-device-1");
    AppRunner runner = new AppRunner();
    runner.current = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
    return runner;
  }

  /**
   * The device stand-in: puts the Google Play services and Play Store packages on Robolectric's package manager,
   * with the Play Store, signed with the certificate that the Play services client library trusts.
   */
  private static void installPlayServices() {
    try {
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
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null && current != null) {
        next = shadowOf(current).getNextStartedActivity();
      }
      if (next != null && next.getComponent() != null) {
        try {
          Class<? extends Activity> type =
              Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
          ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
          current = controller.get();
          continue;
        } catch (ClassNotFoundException e) {
          throw new IllegalStateException(e);
        }
      }
      if (condition.test(current)) {
        return true;
      }
      Thread.sleep(50);
    }
    return condition.test(current);
  }

  /** Draws the top activity into a PNG file under target/screenshots. */
  public File screenshot(String name) throws Exception {
    View root = current.getWindow().getDecorView();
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
