/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.miretix.shortcutbadger;

/**
 * Generic exception thrown on application badge number change failure
 */
public class ShortcutBadgerException extends Exception {
    public ShortcutBadgerException(String string) {
        super(string);
    }
}
