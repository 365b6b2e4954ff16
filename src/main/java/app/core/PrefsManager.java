/*
 * Wraps one private SharedPreferences file with typed getters and setters. A single editor,
 * created in the constructor, is reused for every write. The boolean and int setters commit
 * synchronously, while putStringAsync updates memory at once and writes to disk later.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * The suppression covers calling edit() here without a commit; each setter commits or applies
     * its own change.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("ebharath_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit blocks until the disk write finishes; its boolean result is not checked.
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putStringAsync(final String key, final String value) {
        // the value is read back at once (a location pick, then the tab's reload); only the disk
        // write waits
        editor.putString(key, value);
        editor.apply();
    }
}
