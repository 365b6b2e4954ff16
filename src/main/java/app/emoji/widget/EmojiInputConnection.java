/*
 * Wraps an InputConnection so that input-method delete-around-cursor requests first go to
 * EmojiCompat, which may remove a whole emoji from the TextView's editable text. When it does not
 * handle the request, the wrapped connection deletes as usual. The code-unit and code-point
 * variants differ only in the last flag passed.
 */
package app.emoji.widget;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps the InputConnection of an EditText so that deleting around the cursor removes whole
 * emoji.
 */
final class EmojiInputConnection extends InputConnectionWrapper {
    private final TextView textView;

    EmojiInputConnection(TextView textView, InputConnection inputConnection,
            EditorInfo outAttrs) {
        super(inputConnection, false);
        this.textView = textView;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        boolean result = EmojiCompat.handleDeleteSurroundingText(this, getEditable(),
                beforeLength, afterLength, false);
        // Short-circuit: the wrapped connection runs only when EmojiCompat did not handle the
        // deletion, so the text is never deleted twice.
        return result || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        boolean result = EmojiCompat.handleDeleteSurroundingText(this, getEditable(),
                beforeLength, afterLength, true);
        return result || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    /**
     * Reads the TextView's editable on every call instead of caching it, so text set later is the
     * one edited.
     */
    private Editable getEditable() {
        return textView.getEditableText();
    }
}
