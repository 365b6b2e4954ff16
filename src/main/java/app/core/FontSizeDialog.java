/*
 * Shows a bottom sheet offering three font sizes, stored as the integers 50, 100 and 150 under the
 * "font_size_change" preference. show inflates the sheet, tints the option whose value matches the
 * stored one, and wires each option to a click handler. Each handler writes its value when prefs
 * is non-null, calls the matching FontSizeListener method, then dismisses the sheet. The listener
 * is still called when prefs is null, but show then applies no highlight.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.tallatix.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FontSizeDialog {

    /**
     * Writes 50 before notifying the listener and closing the sheet; prefs may be null, but
     * fontSizeListener is called unconditionally.
     */
    private static void onSmallFontClick(PrefsManager prefs, FontSizeListener fontSizeListener, BottomSheetDialog mBottomSheetDialog, View v) {
        if (prefs != null)
            prefs.putInt("font_size_change", 50);
        fontSizeListener.onSmallSelected();
        mBottomSheetDialog.dismiss();
    }

    /**
     * Same sequence as the small handler, with 100 as the stored value.
     */
    private static void onNormalFontClick(PrefsManager prefs, FontSizeListener fontSizeListener, BottomSheetDialog mBottomSheetDialog, View v) {
        if (prefs != null)
            prefs.putInt("font_size_change", 100);
        fontSizeListener.onNormalSelected();
        mBottomSheetDialog.dismiss();
    }

    /**
     * Same sequence as the small handler, with 150 as the stored value.
     */
    private static void onLargeFontClick(PrefsManager prefs, FontSizeListener fontSizeListener, BottomSheetDialog mBottomSheetDialog, View v) {
        if (prefs != null)
            prefs.putInt("font_size_change", 150);
        fontSizeListener.onLargeSelected();
        mBottomSheetDialog.dismiss();
    }

    /**
     * Tints both images of one option when value equals the stored size and clears them otherwise.
     * Called once per option, this leaves one option tinted for a stored 50, 100 or 150, and none
     * for any other stored value such as 120.
     */
    private static void updateSelection(ImageView text, ImageView line, int fontSizeChange, int value, Context mContext) {

        if (value == fontSizeChange) {
            line.setColorFilter(mContext.getResources().getColor(R.color.font_size_selection_color), PorterDuff.Mode.SRC_ATOP);
            text.setColorFilter(mContext.getResources().getColor(R.color.font_size_selection_color), PorterDuff.Mode.SRC_ATOP);
        } else {
            line.clearColorFilter();
            text.clearColorFilter();
        }
    }

    public interface FontSizeListener {
        void onSmallSelected();

        void onNormalSelected();

        void onLargeSelected();
    }

    public static void show(Activity mContext, PrefsManager prefs, FontSizeListener fontSizeListener) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        // No parent view is given here because setContentView below attaches the inflated sheet to
        // the dialog.
        View sheetView = mContext.getLayoutInflater().inflate(R.layout.fragment_font_change_bottom_sheet, null);
        View small = sheetView.findViewById(R.id.layout_small);
        ImageView smallText = sheetView.findViewById(R.id.imageView_text_small);
        ImageView smallLine = sheetView.findViewById(R.id.imageView_line_small);
        View normal = sheetView.findViewById(R.id.layout_normal);
        ImageView normalText = sheetView.findViewById(R.id.imageView_text_medium);
        ImageView normalLine = sheetView.findViewById(R.id.imageView_line_medium);
        View large = sheetView.findViewById(R.id.layout_large);
        ImageView largeText = sheetView.findViewById(R.id.imageView_text_large);
        ImageView largeLine = sheetView.findViewById(R.id.imageView_line_large);

        if (prefs != null) {
            // A missing preference defaults to 100, which highlights the normal option.
            int fontSizeChange = prefs.getInt("font_size_change", 100);
            updateSelection(smallText, smallLine, fontSizeChange, 50, mContext);
            updateSelection(normalText, normalLine, fontSizeChange, 100, mContext);
            updateSelection(largeText, largeLine, fontSizeChange, 150, mContext);
        }
        // Each lambda captures the dialog so its handler can dismiss the sheet after a choice.
        small.setOnClickListener(view -> {
            onSmallFontClick(prefs, fontSizeListener, mBottomSheetDialog, view);
        });
        normal.setOnClickListener(view -> {
            onNormalFontClick(prefs, fontSizeListener, mBottomSheetDialog, view);
        });
        large.setOnClickListener(view -> {
            onLargeFontClick(prefs, fontSizeListener, mBottomSheetDialog, view);
        });

        // The content must be set before show so the sheet opens with the options already
        // highlighted and wired.
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

    }


}
