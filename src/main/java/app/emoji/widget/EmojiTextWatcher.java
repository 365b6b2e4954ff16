/*
 * Keeps an EditText's emoji spans current by handing each inserted text range to EmojiCompat as
 * the user types. onTextChanged processes the changed range when EmojiCompat's load state is 1.
 * For load states 0 or 3 it instead registers a lazily made WeakCallback, which reprocesses the
 * whole editable once initialization finishes. setEnabled toggles the shared enabled flag and,
 * when turning it on, reprocesses the text at once.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    private int maxSpanEnd;
    private int minSpanStart;
    private final boolean enabledByDefault;
    private boolean enabled;
    private EmojiCompat.InitCallback callback;

    EmojiTextWatcher(EditText editText,
            boolean enabledByDefault) {
        this.minSpanStart = Integer.MAX_VALUE;
        this.maxSpanEnd = 0;
        this.editText = editText;
        this.enabledByDefault = enabledByDefault;
        this.enabled = true;
    }

    private EmojiCompat.InitCallback getCallback() {
        if (callback == null) {
            callback = new WeakCallback(this.editText);
        }
        return callback;
    }

    /**
     * Acts only for load state 1 and a view attached to a window; the selection is read before
     * processing and passed to EmojiSelectionHelper afterwards, because processing may change the
     * editable.
     */
    static void reprocessEditable(EditText editText, int emojiReplaceStrategy) {
        if (emojiReplaceStrategy != 1 || editText == null
                || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editable = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiCompat.get().process(editable);
        EmojiSelectionHelper.updateSelection(editable, selectionStart, selectionEnd);
    }

    private boolean shouldSkip() {
        // With enabledByDefault false, nothing is processed until EmojiCompat is configured.
        return !enabled || (!enabledByDefault && !EmojiCompat.isConfigured());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            // Any registered callback is unregistered whenever the flag actually changes.
            if (callback != null) {
                EmojiCompat.get().unregisterInitCallback(callback);
            }
            this.enabled = enabled;
            if (enabled) {
                reprocessEditable(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
        // i12 > i13 means more characters were replaced than inserted (for example 3 removed and 1
        // added), so such edits are skipped.
        if (editText.isInEditMode() || shouldSkip()
                || i12 > i13 || !(charSequence instanceof Spannable)) {
            return;
        }
        int emojiReplaceStrategy = EmojiCompat.get().getLoadState();
        if (emojiReplaceStrategy != 0) {
            if (emojiReplaceStrategy != 1) {
                if (emojiReplaceStrategy != 3) {
                    return;
                }
            } else {
                // Only the inserted range is processed: a change at offset 5 that inserts 2
                // characters covers 5 to 7.
                EmojiCompat.get().process((Spannable) charSequence, i11,
                        i11 + i13, this.minSpanStart, this.maxSpanEnd);
                return;
            }
        }
        // Reached for states 0 and 3; getCallback reuses one callback object across calls.
        EmojiCompat.get().registerInitCallback(getCallback());
    }

    private static class WeakCallback extends EmojiCompat.InitCallback {
        private final Reference<EditText> editTextRef;

        WeakCallback(EditText editText) {
            // Held weakly so the registered callback does not keep the EditText alive; once it is
            // collected, reprocessEditable returns on null.
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            EmojiTextWatcher.reprocessEditable(this.editTextRef.get(), 1);
        }
    }
}
