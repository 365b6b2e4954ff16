/*
 * Runs the upload tab's capture flow under Robolectric: the app launches to home with location
 * granted, and camera activities for image and video capture are registered on the shadow package
 * manager. The Upload tab is selected, and a simulated location must appear in the geo tag. Each
 * capture opens the source dialog from btn_camera and taps a row. It then plays the camera's part,
 * writing bytes to the file named in EXTRA_OUTPUT and delivering RESULT_OK. Upload zips the listed
 * files into the app's Pictures folder, and the test reads the archive back to check its entry
 * names and their order.
 */
package com.tallatix.android.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The upload tab from the app's start: camera captures listed with where the device is, zipped
 * into the app's Pictures folder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UploadTest {

  /**
   * Set by the test's launch; all helpers read the current activity through it.
   */
  private AppRunner runner;

  @Test
  public void capturesAreListedWithTheLocationAndZipped() throws Exception {
    // the user allows location; the app is created here, after the server's host settings
    StubServer.start();
    Application device = RuntimeEnvironment.getApplication();
    shadowOf(device).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION);
    runner = AppRunner.launchToHome("English", "Karnataka");
    // Both capture actions must resolve to an activity, so the app can start either intent.
    installCamera(MediaStore.ACTION_IMAGE_CAPTURE);
    installCamera(MediaStore.ACTION_VIDEO_CAPTURE);
    TabLayout tabs = runner.current().findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // The tab is matched by its visible text; with no match nothing is selected and the wait
      // below fails.
      if ("Upload".contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    assertTrue(runner.runUntil(a -> find(R.id.btn_camera) != null, 10000));

    // where the device is
    Location here = new Location(LocationManager.NETWORK_PROVIDER);
    here.setLatitude(12.97);
    here.setLongitude(77.59);
    shadowOf(device.getSystemService(LocationManager.class)).simulateLocation(here);
    // Longitude is printed before latitude, each as given: 77.59, then 12.97 on the next line.
    assertTrue(runner.runUntil(a -> ((TextView) find(R.id.txt_geo_tag)).getText().toString()
        .equals("Longitude : 77.59\nLatitude : 12.97"), 5000));

    // the camera asks for storage first; once granted the sources show
    click(R.id.btn_camera);
    // The first camera tap only requests storage. The request is checked, then answered by calling
    // onRequestPermissionsResult directly, as no system dialog shows.
    ShadowActivity.PermissionsRequest asked = shadowOf(runner.current()).getLastRequestedPermission();
    assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
    shadowOf(device).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    runner.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // Row 0 of the source dialog is the photo source, row 1 the video source.
    capture(0, "photo");
    click(R.id.btn_camera);
    capture(1, "video one");
    // one video at most: a second is not listed
    click(R.id.btn_camera);
    // A second video is captured and written, but the list must stay at two entries.
    capture(1, "video two");
    ListView list = (ListView) find(R.id.list_view_media_files);
    assertEquals(2, list.getAdapter().getCount());
    // Item 0 is the photo, under the output file name the app chose for it.
    assertTrue(list.getAdapter().getItem(0).toString().endsWith("pickImageResult.jpeg"));

    click(R.id.btn_upload);
    assertEquals("Media Files Zipped Successfully", ShadowToast.getTextOfLatestToast());
    // Exactly one archive must be in Pictures. Its entries are compared in order, photo then
    // video, as bare file names with no folders.
    File[] zips = device.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
    assertEquals(1, zips.length);
    List<String> names = new ArrayList<>();
    try (ZipFile zip = new ZipFile(zips[0])) {
      for (ZipEntry entry : Collections.list(zip.entries())) {
        names.add(entry.getName());
      }
    }
    assertEquals(List.of("pickImageResult.jpeg", "pickVideoResult.mp4"), names);
  }

  /** A camera app on the device for this capture action. */
  private void installCamera(String action) {
    // The class name is built from the action, so each action gets its own activity in one
    // package.
    ComponentName camera = new ComponentName("camera.app", "camera.app." + action);
    PackageManager packages = runner.current().getPackageManager();
    shadowOf(packages).addActivityIfNotPresent(camera);
    shadowOf(packages).addIntentFilterForActivity(camera, new IntentFilter(action));
  }

  /** Picks the source at this row, then answers as the camera does: the capture is written to its output. */
  private void capture(int row, String content) throws Exception {
    // The dialog's list lays out only after the camera tap has been processed, so the row is
    // polled for.
    assertTrue(runner.runUntil(a -> row(row) != null, 5000));
    row(row).performClick();
    runner.runUntil(a -> false, 300);
    ShadowActivity.IntentForResult started = shadowOf(runner.current()).getNextStartedActivityForResult();
    // The app starts a chooser: the capture intent is inside it as EXTRA_INTENT, and its
    // EXTRA_OUTPUT uri names the file to write.
    Intent target = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri output = target.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // getPath is used as a file path, so this expects a file-scheme uri from the app.
    try (FileOutputStream out = new FileOutputStream(output.getPath())) {
      out.write(content.getBytes());
    }
    // The result is delivered against the chooser intent with an empty data intent, so the app
    // must read the capture from the output file it chose.
    shadowOf(runner.current()).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
    runner.runUntil(a -> false, 300);
  }

  /** The source dialog's row; the dialog lives beside the tab, in the home screen's fragments. */
  private View row(int position) {
    DialogFragment dialog = null;
    for (Fragment fragment : ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments()) {
      // The dialog lives in the child manager of a top-level fragment under this tag; if several
      // hold one, the last found is used.
      if (fragment.isAdded() && fragment.getChildFragmentManager().findFragmentByTag("upload_media_Selection") != null) {
        dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("upload_media_Selection");
      }
    }
    if (dialog == null || dialog.getView() == null) {
      return null;
    }
    RecyclerView list = dialog.getView().findViewById(R.id.recycler_view);
    // Null until the list's layout manager is set and the row is laid out.
    return list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
  }

  private View find(int id) {
    // Only the activity's own hierarchy is searched, which includes the selected tab's views.
    return runner.current().findViewById(id);
  }

  private void click(int id) throws InterruptedException {
    find(id).performClick();
    // Throws NullPointerException if the id is absent; the app then runs 300 ms.
    runner.runUntil(a -> false, 300);
  }
}
