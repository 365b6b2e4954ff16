/*
 * Decorates another KeyListener: onKeyDown first lets EmojiCompat handle the key, so a delete next
 * to an emoji removes the whole emoji, and passes the event on only when EmojiCompat did not
 * consume it. Key-up, other keys, meta state and input type go straight to the wrapped listener,
 * so nothing else about editing changes.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a KeyListener so that a delete key removes a whole emoji; every other call goes to the
 * wrapped listener.
 */
final class EmojiKeyListener implements KeyListener {
    /**
     * The wrapped listener; every call except a handled key-down reaches it.
     */
    private final KeyListener keyListener;

    EmojiKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // EmojiCompat handles the key when it deleted an emoji; otherwise the wrapped listener does.
        boolean result = EmojiCompat.handleOnKeyDown(content, keyCode, event);
        return result || keyListener.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
