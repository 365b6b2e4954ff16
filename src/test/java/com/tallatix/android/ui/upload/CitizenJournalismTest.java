/*
 * Drives the citizen journalism and expert-query upload flows through the app's own screens under
 * Robolectric, against StubServer. openTab must run first in each test: it starts the server,
 * grants permissions, launches the app to home and fills DeviceMedia's rows with files written
 * under the app's external Camera folder. It then selects the named tab, sets the device's
 * location and opens the gallery. pick, addCaption and click act on views that find resolves from
 * the gallery or caption screen on top, else the visible CitizenJournalismFragment, else the
 * activity. Each of them then lets the app run briefly. DeviceMedia.rows is static and shared
 * across tests, which is why openTab clears it.
 */
package com.tallatix.android.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ui.upload.caption.AddCaptionFragment;
import com.tallatix.android.ui.upload.citizenjournalism.CitizenJournalismFragment;
import com.tallatix.android.ui.upload.gallery.GalleryFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Citizen journalism and "consult your expert" from their home tabs: photos or a video picked from
 * the device's gallery with captions, a title, a description and where the device is, uploaded
 * file by file to the uploads host and published.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitizenJournalismTest {

  /**
   * Set by openTab; every helper reads the current activity through it.
   */
  private AppRunner runner;
  /**
   * The application, used for its strings and for the permission and location shadows.
   */
  private Application device;

  @Test
  public void storyWithPhotosIsUploadedAndPublished() throws Exception {
    // Rows are seeded videos first, then photos, so here both rows are photos.
    openTab("Citizen Journalism", new String[] {"flood-1.jpg", "flood-2.jpg"}, new String[0]);

    // the photos from the device's gallery, each with a caption
    pick(0);
    pick(1);
    addCaption("Water at the bus stand");

    // a story needs a title
    ((CheckBox) find(R.id.terms_checkbox)).setChecked(true);
    ((EditText) find(R.id.description)).setText("The main road is under knee-deep water since morning.");
    // Terms, caption and description are filled but the title is empty, so this submit must stop
    // on the form with the valid_title error on the title field.
    click(R.id.btn_submit);
    assertEquals(device.getString(R.string.valid_title), ((EditText) find(R.id.title_view)).getError().toString());

    ((EditText) find(R.id.title_view)).setText("Flooded bus stand");
    // The wait is long because each file of the story goes to the server before it answers.
    click(R.id.btn_submit);
    // the server publishes only once it holds every file of the story
    assertTrue("published", runner.runUntil(a -> dialogShows(device.getString(R.string.upload_success_message)), 20000));
  }

  @Test
  public void queryWithAVideoIsUploadedAndPublishedOnceTheServerAnswers() throws Exception {
    // One photo and one video; seeded videos first, the video is the provider's first row.
    openTab("Consult your Expert", new String[] {"leaf.jpg"}, new String[] {"crop.mp4"});

    // one video and nothing else
    pick(0);
    pick(1);
    // Picking a second item next to the video must raise the upload_limit_error dialog.
    assertTrue(runner.runUntil(a -> dialogShows(device.getString(R.string.upload_limit_error)), 5000));
    // The dialog's OK button is found by its text inside the dialog window and tapped; the gallery
    // must be on top again afterwards.
    AppRunner.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), device.getString(R.string.ok));
    assertTrue(runner.runUntil(a -> top() instanceof GalleryFragment, 5000));
    addCaption("Spots on the leaves");
    ((CheckBox) find(R.id.terms_checkbox)).setChecked(true);
    ((EditText) find(R.id.title_view)).setText("What ails my paddy crop?");
    ((EditText) find(R.id.description)).setText("Brown spots spread over the leaves within a week.");

    // a failed request closes the progress and says so
    StubServer.stop();
    // With the server stopped the upload request fails; the error text is searched in the whole
    // activity window, not in a dialog.
    click(R.id.btn_submit);
    assertTrue(runner.runUntil(a -> AppRunner.findText(a.getWindow().getDecorView(),
        device.getString(R.string.something_went_wrong)) != null, 20000));
    // The server is back and the same filled form is submitted again, with nothing re-entered, and
    // this time it must publish.
    StubServer.start();
    click(R.id.btn_submit);
    assertTrue("published", runner.runUntil(a -> dialogShows(device.getString(R.string.upload_success_message)), 20000));
  }

  /**
   * The home tab with this title, on a device that allows location and storage, whose gallery holds
   * these photos and videos and which is where the stand-in location manager says.
   */
  private void openTab(String title, String[] photos, String[] videos) throws Exception {
    // the app is created here, after the server's host settings
    StubServer.start();
    device = RuntimeEnvironment.getApplication();
    // Granted before launch, so the app's permission checks pass from its first screen and no
    // request has to be answered.
    shadowOf(device).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    runner = AppRunner.launchToHome("English", "Karnataka");
    // The files sit in the app's external files folder; DeviceMedia reports their paths, so they
    // must exist with content before the gallery reads them.
    File folder = new File(device.getExternalFilesDir(null), "Camera");
    folder.mkdirs();
    // rows is static and survives from one test to the next in the same JVM, so it is emptied
    // before seeding.
    DeviceMedia.rows.clear();
    for (String name : videos) {
      addMedia(new File(folder, name), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4");
    }
    for (String name : photos) {
      addMedia(new File(folder, name), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg");
    }
    // Registers DeviceMedia under MediaStore.AUTHORITY, so the app's media-store queries reach it.
    Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);

    TabLayout tabs = runner.current().findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // The tab is chosen by its visible text; getText is a CharSequence, hence contentEquals. If
      // no tab matches, none is selected and the wait below fails.
      if (title.contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    assertTrue(runner.runUntil(a -> find(R.id.btn_upload) != null && find(R.id.btn_upload).isShown(), 10000));
    Location here = new Location(LocationManager.NETWORK_PROVIDER);
    here.setLatitude(12.97);
    here.setLongitude(77.59);
    // A network-provider fix fed to the shadow LocationManager, which the granted coarse and fine
    // permissions allow the app to read.
    shadowOf(device.getSystemService(LocationManager.class)).simulateLocation(here);
    click(R.id.btn_upload);
    // Waits for both the gallery on top and its first cell laid out, since pick reads cells by
    // layout position.
    assertTrue(runner.runUntil(a -> top() instanceof GalleryFragment && cell(0) != null, 10000));
  }

  private static void addMedia(File file, int type, String mimeType) throws Exception {
    // Writes a short text body so the file exists and is not empty.
    Files.write(file.toPath(), ("media " + file.getName()).getBytes());
    // One row holds six values: an id counting from 1 (the first row gets 1), the file path, a
    // zero, the media type, the MIME type and the file name.
    DeviceMedia.rows.add(new Object[] {DeviceMedia.rows.size() + 1, file.getPath(), 0, type, mimeType, file.getName()});
  }

  /** The device's media store: the files it lists. */
  public static class DeviceMedia extends ContentProvider {
    /**
     * Static because Robolectric creates the provider instance itself; the test reaches the data
     * only through the class.
     */
    static final List<Object[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // The cursor takes the caller's projection as its columns, and MatrixCursor.addRow throws
      // unless each row's length equals the column count. The app's projection must therefore have
      // exactly six columns in the row's order.
      MatrixCursor files = new MatrixCursor(projection);
      // uri, selection, args and order are ignored: every query returns all rows in insertion
      // order.
      for (Object[] row : rows) {
        files.addRow(row);
      }
      return files;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    /**
     * Writes are not supported: insert returns null, and delete and update report zero rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** Taps the gallery's cell at this position. */
  private void pick(int position) throws InterruptedException {
    // Taps the image inside the cell rather than the cell itself, then lets the app run 300 ms for
    // the pick to register.
    cell(position).findViewById(R.id.img_gallery).performClick();
    runner.runUntil(a -> false, 300);
  }

  /** Next from the gallery, the caption for the first pick, then back to the form with the picks. */
  private void addCaption(String caption) throws InterruptedException {
    click(R.id.txt_right_option_common_toolbar);
    assertTrue(runner.runUntil(a -> top() instanceof AddCaptionFragment, 5000));
    ((EditText) find(R.id.ed_media_cation)).setText(caption);
    // The same toolbar option serves as the caption screen's confirm, which returns to the form
    // with the picks.
    click(R.id.txt_right_option_common_toolbar);
    assertTrue("back to the form", runner.runUntil(a -> find(R.id.upload_pics_container) != null
        && find(R.id.upload_pics_container).isShown(), 5000));
  }

  private View cell(int position) {
    RecyclerView grid = find(R.id.gallery_recycler_view);
    // Null while the grid is absent or not yet laid out; findViewByPosition also gives null for
    // positions not on screen, so callers poll.
    return grid == null || grid.getLayoutManager() == null ? null : grid.getLayoutManager().findViewByPosition(position);
  }

  private Fragment top() {
    List<Fragment> shown = ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments();
    // The last fragment in the activity's manager is the one added most recently.
    return shown.isEmpty() ? null : shown.get(shown.size() - 1);
  }

  /**
   * The view with this id on the gallery or caption screen on top, else on the upload tab shown,
   * else on the activity (its toolbar).
   */
  @SuppressWarnings("unchecked")
  private <T extends View> T find(int id) {
    // The gallery and caption screens take priority over the tab page below them.
    Fragment screen = top() instanceof GalleryFragment || top() instanceof AddCaptionFragment ? top() : null;
    for (Fragment home : ((FragmentActivity) runner.current()).getSupportFragmentManager().getFragments()) {
      // Children are read only from added fragments, because getChildFragmentManager throws on a
      // fragment that is not attached.
      for (Fragment tab : home.isAdded() ? home.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
        // The selected tab page is the CitizenJournalismFragment whose user-visible hint is set;
        // the first one found is kept.
        if (screen == null && tab instanceof CitizenJournalismFragment && tab.getUserVisibleHint()) {
          screen = tab;
        }
      }
    }
    View found = screen == null || screen.getView() == null ? null : screen.getView().findViewById(id);
    // Falls back to the activity, which covers the toolbar. The unchecked cast means a wrong T
    // fails with ClassCastException at the caller.
    return (T) (found != null ? found : runner.current().findViewById(id));
  }

  private void click(int id) throws InterruptedException {
    // Throws NullPointerException if no view has this id; the app then runs 300 ms for the click's
    // work.
    find(id).performClick();
    runner.runUntil(a -> false, 300);
  }

  private static boolean dialogShows(String text) {
    // Checks only the most recently created dialog; an older dialog still showing beneath it is
    // not considered.
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() && AppRunner.findText(dialog.getWindow().getDecorView(), text) != null;
  }
}
