/*
 * Static helper that puts a saved selection back on a Spannable through Selection, choosing a
 * range, a single cursor or nothing by which bounds are non-negative.
 */
package app.emoji.widget;

import android.text.Selection;
import android.text.Spannable;

/**
 * Restores a selection saved before the text was reprocessed.
 */
final class EmojiSelectionHelper {

    private EmojiSelectionHelper() {
    }

    /**
     * Sets the selection back to start..end; when only one end is known (the other is negative),
     * the cursor is placed there, and with neither nothing changes.
     */
    static void updateSelection(Spannable spannable, int start, int end) {
        // E.g. start 3 and end -1 place the cursor at 3; start -1 and end -1 leave the selection
        // untouched.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }
}
