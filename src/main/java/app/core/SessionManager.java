/*
 * Answers two device questions from an application context: whether a network is connected or
 * connecting, read from ConnectivityManager's active network, and whether the system auto-rotate
 * setting is on. isConnected and isLoggedIn both delegate to isNetworkAvailable, so the three
 * always agree, and no state is kept beyond the context.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Tells whether the device is online and whether the user lets the screen rotate.
 */
public class SessionManager {

    private final Context context;

    public SessionManager(Context context) {
        // Keeping the application context, not the caller's, means holding this object never keeps
        // an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * True when a network is connected or about to be; false without the connectivity service.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Same as isNetworkAvailable.
     */
    public boolean isConnected() {
        return isNetworkAvailable();
    }

    /**
     * True while the device is signed on to a network, i.e. isNetworkAvailable. The error view
     * retries only then.
     */
    public boolean isLoggedIn() {
        return isNetworkAvailable();
    }

    /**
     * True when the system's auto-rotate setting is on.
     */
    public boolean isEnabled() {
        // Reads with 0 as the default, so a missing setting counts as off; any stored value other
        // than 1 gives false.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
