/*
 * Exposes two methods to page scripts. Both take the analytics instance from the tracker, or start
 * one through FirebaseTracker.init when the tracker has none, and do nothing when neither is
 * available. logEvent first turns the JSON text into a Bundle of flat values. WebView calls these
 * methods on its own background thread, not on the main thread.
 */
package analytics2;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.logging.Logger;

/**
 * Bridge added to article web views as "AnalyticsWebInterface", so the page's scripts can log
 * Firebase events and user properties through the app's tracker.
 */
public class AnalyticsWebInterface {

    private static final String TAG = AnalyticsWebInterface.class.getSimpleName();

    private final FirebaseTracker tracker;
    private final Context context;

    public AnalyticsWebInterface(FirebaseTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    /**
     * Logs the event with the parameters of the JSON object text; bad JSON logs it without them.
     */
    @JavascriptInterface
    public void logEvent(String name, String jsonParams) {
        FirebaseAnalytics analytics = getAnalytics();
        if (analytics != null) {
            analytics.logEvent(name, bundleFromJson(jsonParams));
        }
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
        FirebaseAnalytics analytics = getAnalytics();
        if (analytics != null) {
            analytics.setUserProperty(name, value);
        }
    }

    private FirebaseAnalytics getAnalytics() {
        if (tracker != null && tracker.getAnalytics() != null) {
            return tracker.getAnalytics();
        }
        // Without a usable tracker the context is needed; with neither, the callers skip their
        // call silently.
        return context != null ? FirebaseTracker.init(context) : null;
    }

    private Bundle bundleFromJson(String json) {
        Bundle result = new Bundle();
        // Null or empty text gives an empty bundle, so the event is still logged, just without
        // parameters.
        if (json == null || json.isEmpty()) {
            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);
                // org.json returns a number as Integer when it fits an int, Long when it needs
                // more, and Double when it is fractional. Example: an object with a = "x", n = 3,
                // p = 2.5 and f = true gives a string, an int and a double, and f is skipped.
                if (value instanceof String) {
                    result.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    result.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    result.putDouble(key, (Double) value);
                } else if (value instanceof Long) {
                    result.putLong(key, (Long) value);
                } else {
                    // Booleans, nested objects, arrays and JSON null end up here and are left out
                    // of the bundle.
                    Logger.warn(TAG, "Value for key " + key + " not one of [String, Integer, Double, Long]");
                }
            }
        } catch (JSONException e) {
            Logger.warn(TAG, "Failed to parse JSON, returning empty Bundle.");
        }
        return result;
    }
}
