/*
 * Opens the e-paper viewer from the Upload tab and checks its pages, its empty state and its date
 * picker. Page rendering runs through the ShadowPdfRenderer shadows installed by the class's
 * Config. The shared StubServer is stopped briefly to make a download fail. Two helpers read the
 * page-number label and whether the image view holds a drawn bitmap, and the test polls them after
 * each click.
 */
package com.tallatix.android.ui.epaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tallatix.android.AppRunner;
import com.tallatix.android.R;
import com.tallatix.android.ShadowPdfRenderer;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.epaper.detail.EPaperDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The e-paper screen downloads its document from the e-paper host, shows it page by page and
 * says which date was picked; past its last page, or when the download fails, it says there is
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.Page.class, ShadowPdfRenderer.DocumentClose.class})
public class EPaperTest {

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void ePaperPagesThroughItsDocumentAndPicksADate() throws Exception {
    AppRunner runner = AppRunner.launchToHome("English", "Karnataka");
    BaseActivity home = (BaseActivity) runner.current();
    // the upload tab's e-paper button
    TabLayout tabs = home.findViewById(R.id.tab_layout);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      // contentEquals compares the tab's CharSequence text without converting it, and the last
      // Upload tab found is the one selected.
      if ("Upload".contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    assertTrue(runner.runUntil(a -> a.findViewById(R.id.btn_e_paper) != null, 10000));
    // on a phone's screen the Upload page ends above the bottom bar, its last button whole
    assertTrue(runner.runUntil(a -> AppRunner.aboveBottomBar(a.findViewById(R.id.btn_e_paper)), 10000));
    home.findViewById(R.id.btn_e_paper).performClick();
    // The first page counts as shown only when its label reads 1 and a drawn bitmap is in the
    // image view.
    assertTrue("first page", runner.runUntil(a -> shown(a, "1"), 10000));
    // the page is drawn to the shape of the stand-in's document (an A4 page, 595 by 842)
    Bitmap page = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.image_pdf_viewer)).getDrawable()).getBitmap();
    // Width over height is compared within 0.01, so a bitmap of the page's shape passes at any
    // scale.
    assertEquals(595f / 842f, page.getWidth() / (float) page.getHeight(), 0.01f);

    // The detail fragment is found by a tag equal to its class's simple name, and its view holds
    // the page controls.
    View screen = home.getSupportFragmentManager().findFragmentByTag(EPaperDetailFragment.class.getSimpleName()).getView();
    screen.findViewById(R.id.img_next_page).performClick();
    assertTrue("second page", runner.runUntil(a -> shown(a, "2"), 10000));
    // there is no third page
    screen.findViewById(R.id.img_next_page).performClick();
    // Past the last page the label still advances to 3, while the no-data text shows and the image
    // is hidden.
    assertTrue("nothing", runner.runUntil(a -> label(a).equals("3")
        && a.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE, 10000));
    assertEquals(View.GONE, screen.findViewById(R.id.image_pdf_viewer).getVisibility());
    screen.findViewById(R.id.img_prev_page).performClick();
    assertTrue("back to the second", runner.runUntil(a -> shown(a, "2"), 10000));
    // a document that fails to download: the screen says there is nothing
    StubServer.stop();
    try {
      // With the server stopped, this page change ends in the no-data state even though the label
      // moves to 1.
      screen.findViewById(R.id.img_prev_page).performClick();
      assertTrue("failed download", runner.runUntil(a -> label(a).equals("1")
          && a.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE, 10000));
    } finally {
      StubServer.start();
    }

    screen.findViewById(R.id.img_e_paper_calendar).performClick();
    // A poll that never succeeds simply runs the app for 200 ms, giving the dialog time to show.
    runner.runUntil(a -> false, 200);
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so month index 0 is the first month, which the toast shows
    // by its short name.
    picker.getDatePicker().updateDate(2024, 0, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    runner.runUntil(a -> false, 200);
    assertEquals("Date Selected : 15-Jan-2024", ShadowToast.getTextOfLatestToast());
  }

  private static String label(android.app.Activity activity) {
    TextView page = activity.findViewById(R.id.txt_page_no);
    // Returns empty when the label is not in the layout, so polling before the screen opens just
    // fails the comparison.
    return page == null ? "" : page.getText().toString();
  }

  /** The page with this number is shown, drawn from the document. */
  private static boolean shown(android.app.Activity activity, String number) {
    ImageView image = activity.findViewById(R.id.image_pdf_viewer);
    // Label, visibility and a BitmapDrawable holding a bitmap are all required, so a page counts
    // as shown only after it has been drawn.
    return label(activity).equals(number) && image.getVisibility() == View.VISIBLE
        && image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
  }
}
