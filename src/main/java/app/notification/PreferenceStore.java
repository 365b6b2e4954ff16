/*
 * Wraps one fixed SharedPreferences file behind a lazily created, process-wide instance. A read of
 * an absent key returns a fixed default: false, 0 or the empty string, and getLong also logs an
 * error. Writes use apply, which persists in the background, except putInt, which uses commit and
 * blocks until the write finishes.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.Logger;

public class PreferenceStore {

    private static PreferenceStore mInstance;
    private String tag = PreferenceStore.class.getSimpleName();
    private final SharedPreferences sPrefs;

    /**
     * Private constructor assign the SharedPreferences Id
     */
    private PreferenceStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file.
        sPrefs = context.getSharedPreferences("DATAB", 0);
    }

    /**
     * Return the instance of this class
     */
    public static PreferenceStore getInstance(Context context) {
        // The first caller's context opens the file; later calls ignore their context argument and
        // share that instance.
        if (mInstance == null) {
            mInstance = new PreferenceStore(context);
        }
        return mInstance;
    }

    public boolean getBoolean(String key) {
        return sPrefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        return sPrefs.getInt(key, 0);

    }

    public long getLong(String key) {
        // contains is checked first so that a missing key can be logged; the caller gets 0 for
        // both a stored 0 and a missing key.
        if (sPrefs.contains(key)) return sPrefs.getLong(key, 0);
        else Logger.error(tag, "KEY NOT FOUND");
        return 0;
    }

    public String getString(String key) {
        return sPrefs.getString(key, "");
    }

    /**
     * Gives the same result as getString.
     */
    public String getStringValue(String key) {
        String value = sPrefs.getString(key, "");
        return value;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor spe = sPrefs.edit();
        spe.putBoolean(key, value);
        spe.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor spe = sPrefs.edit();
        spe.putInt(key, value);
        spe.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor spe = sPrefs.edit();
        spe.putLong(key, value);
        spe.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor spe = sPrefs.edit();
        spe.putString(key, value);
        spe.apply();
    }
}
