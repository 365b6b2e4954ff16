/*
 * Supplies one shared Editable.Factory whose editables are emoji2 SpannableBuilders bound to
 * DynamicLayout's change watcher, found by reflection when the factory is built. newEditable falls
 * back to the platform editable when that lookup failed.
 */
package app.emoji.widget;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Editable.Factory whose editables keep emoji spans consistent while the text changes
 * (a SpannableBuilder that knows the layout's change watcher).
 */
final class EmojiEditableFactory extends Editable.Factory {
    private static final Object INSTANCE_LOCK = new Object();
    private static volatile Editable.Factory instance;
    /**
     * Set only by the constructor; stays null when the class lookup throws.
     */
    private static Class<?> watcherClass;

    private EmojiEditableFactory() {
        try {
            watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                    EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
            // Without the watcher class, plain editables are made.
        }
    }

    public static Editable.Factory getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two racing threads from building two factories.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new EmojiEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
