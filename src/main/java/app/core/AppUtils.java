/*
 * Helpers for screen and window metrics, app version, device identifiers, runtime permissions, app
 * locale, and choosing thumbnail URLs or credits. isTablet is the only public static method, so
 * callers need an instance for the rest. Thumbnail selection runs in two steps. getThumbnailUrl
 * handles null input and the banner type, then picks the high getters at density 4.0 or more and
 * the medium ones below that. The private getters map the type to a variant and turn a missing
 * variant into an empty string.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.Thumbnails;

import app.logging.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AppUtils {
    private final static String logTag = "n";
    /**
     * Both location permissions, checked together by hasLocationPermission and requested together
     * by requestLocationPermission.
     */
    private static String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Type 1 reads getHigh11, 2 reads getHigh21, and 3 and 4 both read getHigh32; other types log
     * and return "". A missing variant object throws NullPointerException, which is caught and
     * also becomes "".
     */
    @SuppressLint("SwitchIntDef")
    private static String getHighThumbnailUrl(Thumbnails thumbnails, int type) {
        try {
            switch (type) {

                case 1:
                    return thumbnails.getHigh11().getUrl();

                case 2:
                    return thumbnails.getHigh21().getUrl();

                case 3:
                    return thumbnails.getHigh32().getUrl();

                case 4:
                    return thumbnails.getHigh32().getUrl();

                default:
                    Log.d(logTag, "All types not handled!");
            }
        } catch (NullPointerException e) {
            Logger.error("Thumbnail", "Thumbnail is empty");
        }
        return "";
    }

    /**
     * Same type mapping and null handling as the high getter, reading the medium variants.
     */
    private static String getMediumThumbnailUrl(Thumbnails thumbnails, int type) {
        try {
            switch (type) {

                case 1:
                    return thumbnails.getMedium11().getUrl();


                case 2:
                    return thumbnails.getMedium21().getUrl();

                case 3:
                    return thumbnails.getMedium32().getUrl();

                case 4:
                    return thumbnails.getMedium32().getUrl();

                default:
                    Log.d(logTag, "All types not handled!");
            }
        } catch (NullPointerException e) {
            Logger.error("Thumbnail", "Thumbnail is empty");
        }
        return "";
    }

    /**
     * True for screen layout sizes at or above SCREENLAYOUT_SIZE_LARGE, so large and xlarge; a
     * null context gives false.
     */
    public static boolean isTablet(Context context) {
        return (context != null) &&
                ((context.getResources().getConfiguration().
                        screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Hex-encodes the MD5 digest two digits per byte, padding single digits: byte 0x0A gives "a",
     * which is padded to "0a". The result is 32 lowercase characters. The bytes come from the
     * platform default charset, and the method returns "" if MD5 is unavailable.
     */
    private String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] bytes = md.digest();
            StringBuilder hex = new StringBuilder();
            for (byte aByte : bytes) {
                String s = Integer.toHexString(0xFF & aByte);
                while (s.length() < 2)
                    s = "0" + s;
                hex.append(s);
            }
            return hex.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels; returns 0 when the theme does not
     * define it.
     */
    public int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Returns "" when the package lookup fails.
     */
    public String getAppVersion(Context context) {
        String versionName = "";
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (null != packageInfo) {
            versionName = packageInfo.versionName;
        }
        return versionName;
    }

    /**
     * Density 4.0 and up reads credits from getHigh32, and every lower density from getMedium32.
     * The thumbnails object and that variant must be non-null, since no null is caught here.
     */
    public String getThumbnailCredits(Context context, Thumbnails thumbnails) {

        double screenDensity = context.getResources().getDisplayMetrics().density;

        if (screenDensity >= 4.0) {
            return thumbnails.getHigh32().getCredits();
        } else if (screenDensity >= 3.0) {
            return thumbnails.getMedium32().getCredits();
        } else if (screenDensity >= 2.0) {
            return thumbnails.getMedium32().getCredits();
        } else if (screenDensity >= 1.5) {
            return thumbnails.getMedium32().getCredits();
        } else if (screenDensity >= 1.0) {
            return thumbnails.getMedium32().getCredits();
        } else { // default
            return thumbnails.getMedium32().getCredits();
        }
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public String getAndroidId(final Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Height of home's bottom bar, under which the sliding panel ends.
     */
    public int getBottomBarHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.bottom_bar_height);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Uses the top edge of the decor view's visible display frame as the status bar height.
     */
    public int getStatusBarHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.top;
    }

    /**
     * Reads the Android ID through the application's content resolver rather than the argument,
     * then hashes it with md5Hex and uppercases it into 32 uppercase hex characters.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceId(Context context) {
        String androidID = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        String md5Id = md5Hex(androidID);
        return md5Id.toUpperCase();
    }

    public String getThumbnailUrl(Context context, Thumbnails thumbnails, int type) {

        if (null == thumbnails || null == context) return "";

        // Type 5 ignores density and returns the banner URL, or "" when the banner or its URL is
        // missing.
        if (type == 5) { // banner

            if (null != thumbnails.getBanner() && !TextUtils.isEmpty(thumbnails.getBanner().getUrl())) {
                return thumbnails.getBanner().getUrl();
            }
            return "";
        }

        // Only density 4.0 and above picks the high getters; every lower branch, including below
        // 1.0, uses the medium ones. Example: density 2.75 falls into the 2.0 branch and reads the
        // medium variant.
        double screenDensity = context.getResources().getDisplayMetrics().density;

        if (screenDensity >= 4.0) {
            return getHighThumbnailUrl(thumbnails, type);
        } else if (screenDensity >= 3.0) {
            return getMediumThumbnailUrl(thumbnails, type);
        } else if (screenDensity >= 2.0) {
            return getMediumThumbnailUrl(thumbnails, type);
        } else if (screenDensity >= 1.5) {
            return getMediumThumbnailUrl(thumbnails, type);
        } else if (screenDensity >= 1.0) {
            return getMediumThumbnailUrl(thumbnails, type);
        } else { // default
            return getMediumThumbnailUrl(thumbnails, type);
        }
    }

    /**
     * True only if every listed permission is granted; the first denied one returns false.
     */
    public boolean hasLocationPermission(final Context context) {
        for (final String str : locationPermissions) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasStoragePermission(Context context) {
        final int permission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing below API 23. Otherwise the context must be an Activity, and the result arrives
     * in its permission callback with request code 102.
     */
    public void requestLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) context).requestPermissions(AppUtils.locationPermissions, 102);
        }
    }

    /**
     * Changes the process-wide default locale and the configuration of this context's resources.
     */
    public void setAppLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
