package app.emoji.widget;

import android.os.Build;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;

/**
 * Adds emoji support to an {@link android.widget.EditText} by wrapping its key listener and
 * input connection and by watching its text. Below API 19 it changes nothing.
 */
public final class EmojiEditTextHelper {
    private int maxEmojiCount;
    // Internal helper that holds the real implementation
    private final DefaultEmojiHelper impl;
    private int minEmojiCount;

    /**
     * @param textView The EditText this helper is attached to
     * @param useDefaultSkipMethod passed on to the text watcher of the EditText
     */
    public EmojiEditTextHelper(EditText textView,
            boolean useDefaultSkipMethod) {
        this.maxEmojiCount = Integer.MAX_VALUE;
        this.minEmojiCount = 0;
        Preconditions.checkNotNull(textView, "editText cannot be null");
        // Below API 19 the default helper passes everything through unchanged and always reports
        // disabled.
        if (Build.VERSION.SDK_INT < 19) {
            impl = new DefaultEmojiHelper();
        } else {
            // Construction already attaches a text watcher and the editable factory to the
            // EditText, so a second helper on the same EditText would add a second watcher.
            impl = new Api19EmojiHelper(textView, useDefaultSkipMethod);
        }
    }

    /**
     * Wraps the given KeyListener for emoji support.
     *
     * @param keyListener The original KeyListener instance
     * @return KeyListener The wrapped KeyListener
     */
    public KeyListener getKeyListener(KeyListener keyListener) {
        return impl.getKeyListener(keyListener);
    }

    /**
     * Returns true if emoji behavior is enabled
     */
    public boolean isEnabled() {
        return impl.isEnabled();
    }

    /**
     * Wraps the InputConnection of the EditText.
     *
     * @param inputConnection The original InputConnection instance
     * @param editorInfo The EditorInfo instance
     * @return null if the given InputConnection is null, otherwise the wrapped InputConnection
     */
    public InputConnection onCreateInputConnection(InputConnection inputConnection,
            EditorInfo editorInfo) {
        if (inputConnection == null) {
            return null;
        }
        return impl.onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * The main method to enable/disable emoji behavior
     *
     * @param enabled {@code true} enables the emoji behavior, {@code false} disables it
     */
    public void setEnabled(boolean enabled) {
        impl.setEnabled(enabled);
    }

    /**
     * From API 19 on, wraps the key listener and input connection and processes text through
     * EmojiTextWatcher.
     */
    private static class Api19EmojiHelper extends DefaultEmojiHelper {
        private final EditText editText;
        private final EmojiTextWatcher watcher;

        Api19EmojiHelper(EditText editText, boolean useDefaultSkipMethod) {
            this.editText = editText;
            this.watcher = new EmojiTextWatcher(editText, useDefaultSkipMethod);
            this.editText.addTextChangedListener(watcher);
            this.editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        KeyListener getKeyListener(KeyListener keyListener) {
            // An already wrapped listener is returned as it is, so repeated calls never nest
            // wrappers. A null listener stays null.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        boolean isEnabled() {
            // The enabled state lives only in the watcher. Disabling stops text processing but
            // leaves the key listener and input connection wrapped.
            return watcher.isEnabled();
        }

        @Override
        InputConnection onCreateInputConnection(InputConnection inputConnection,
                EditorInfo editorInfo) {
            // As in getKeyListener, an existing EmojiInputConnection is not wrapped a second time.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            return new EmojiInputConnection(editText, inputConnection, editorInfo);
        }

        @Override
        void setEnabled(boolean enabled) {
            watcher.setEnabled(enabled);
        }
    }

    /**
     * Pass-through behaviour: inputs are returned unchanged, the helper always reports disabled,
     * and setEnabled is ignored.
     */
    static class DefaultEmojiHelper {
        DefaultEmojiHelper() {
        }

        KeyListener getKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        boolean isEnabled() {
            return false;
        }

        void setEnabled(boolean enabled) {
        }

        InputConnection onCreateInputConnection(InputConnection inputConnection,
                EditorInfo editorInfo) {
            return inputConnection;
        }
    }
}
