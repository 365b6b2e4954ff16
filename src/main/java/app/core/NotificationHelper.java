/*
 * Each check walks one decision: granted, a rationale the system wants shown, a permission asked
 * before that now gets no rationale, or a first request. A first request is recorded in the
 * private preferences named by PREFS. The three check methods run the same decision and differ
 * only in which callback interface receives the result, and every dialog method shares one
 * two-button dialog. Location is the only permission this class requests itself, under
 * REQUEST_LOCATION, so that answer arrives in the activity's onRequestPermissionsResult.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: checks a permission, tells the screen which step comes next (granted,
 * first request, rationale, or denied for good), and shows the rationale and settings dialogs.
 * The screen makes the request itself, so its onRequestPermissionsResult receives the answer.
 */
public class NotificationHelper {

    /**
     * Request code of the permission request made by retryLocationPermission.
     */
    public static final int REQUEST_LOCATION = 101;

    /**
     * Outcomes used only inside getPermissionState and the switches that read it.
     */
    private static final int GRANTED = 0;
    private static final int REQUEST = 1;
    private static final int RATIONALE = 2;
    private static final int DENIED = 3;

    /**
     * Stores one boolean per permission name, set to true once that permission reaches the
     * first-request state.
     */
    private static final String PREFS = "permission_prefs";

    /**
     * App preferences, set by ServicesPrefsInjector.
     */
    PrefsManager prefs;

    /**
     * Listener for the first checkPermission form, whose switch sends a first request to
     * onPermissionDenied and the denied-for-good case to onShowRationale.
     */
    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();

        void onRationaleRequested();

        void onShowRationale();
    }

    /**
     * Callbacks for the second checkPermission form, each named after the state it receives.
     */
    public interface PermissionCallback {
        void onGranted();

        void onRequest();

        void onShowRationale();

        void onPermanentlyDenied();
    }

    /**
     * The same four outcomes as PermissionCallback, for requestPermission, with shorter names.
     */
    public interface PermissionCallbacks {
        void onGranted();

        void onRequest();

        void onRationale();

        void onDenied();
    }

    /**
     * RationaleListener, DialogListener and DialogCallback all receive the same two button presses
     * from showDialog.
     */
    public interface RationaleListener {
        void onRationaleAccepted();

        void onRationaleDismissed();
    }

    public interface DialogListener {
        void onPositive();

        void onNegative();
    }

    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    /**
     * Permissions are asked at run time only from Android 6.0 on.
     */
    public boolean isPermissionCheckNeeded() {
        // On older versions the manifest's permissions are already granted at install, so there is
        // nothing to check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Same as isPermissionCheckNeeded.
     */
    public boolean isPermissionCheckRequired() {
        return isPermissionCheckNeeded();
    }

    /**
     * Same as isPermissionCheckNeeded; location is a run-time permission too.
     */
    public boolean needsLocationPermission() {
        return isPermissionCheckNeeded();
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        // A null activity gives false instead of throwing.
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Granted, rationale (asked and refused once), denied for good (asked before, refused with no
     * rationale offered), or a first request.
     */
    private int getPermissionState(Activity activity, String permission) {
        // Example for a permission never asked: not granted, no rationale, flag false, so the flag
        // is written and REQUEST is returned. After one refusal the system offers a rationale,
        // giving RATIONALE; once it stops offering one, the stored flag gives DENIED.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return GRANTED;
        }
        if (shouldShowRationale(activity, permission)) {
            return RATIONALE;
        }
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(permission, false)) {
            return DENIED;
        }
        // The next answer is the first one for this permission; remember that it was asked.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(permission, true).apply();
        return REQUEST;
    }

    /**
     * Nothing happens without an activity.
     */
    public void checkPermission(Activity activity, String permission, PermissionListener listener) {
        // Once an activity and listener are given, exactly one listener method runs per call,
        // synchronously.
        if (activity == null || listener == null) {
            return;
        }
        switch (getPermissionState(activity, permission)) {
            case GRANTED:
                listener.onPermissionGranted();
                break;
            case RATIONALE:
                listener.onRationaleRequested();
                break;
            case DENIED:
                listener.onShowRationale();
                break;
            default:
                listener.onPermissionDenied();
                break;
        }
    }

    public void checkPermission(Activity activity, String permission, PermissionCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        // States map one to one onto the callback names: RATIONALE to onShowRationale, DENIED to
        // onPermanentlyDenied, and the first request to onRequest.
        switch (getPermissionState(activity, permission)) {
            case GRANTED:
                callback.onGranted();
                break;
            case RATIONALE:
                callback.onShowRationale();
                break;
            case DENIED:
                callback.onPermanentlyDenied();
                break;
            default:
                callback.onRequest();
                break;
        }
    }

    public void requestPermission(Activity activity, String permission, PermissionCallbacks callbacks) {
        if (activity == null || callbacks == null) {
            return;
        }
        // Only decides; when onRequest runs, the caller makes the actual system request.
        switch (getPermissionState(activity, permission)) {
            case GRANTED:
                callbacks.onGranted();
                break;
            case RATIONALE:
                callbacks.onRationale();
                break;
            case DENIED:
                callbacks.onDenied();
                break;
            default:
                callbacks.onRequest();
                break;
        }
    }

    /**
     * Asks for coarse location again, after the user accepted the rationale.
     */
    public void retryLocationPermission(Activity activity) {
        if (activity != null) {
            // Only coarse location is requested; the reply comes back through the activity with
            // the REQUEST_LOCATION code.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * Opens this app's page in the system settings, where a permission denied for good can be
     * granted.
     */
    public void openAppSettings(Activity activity) {
        if (activity != null) {
            // The package scheme with the app's package name opens this app's details page, not
            // the general app list.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            // NEW_TASK starts the settings page in its own task, outside this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * A dialog with OK and Cancel; runs onPositive or onNegative.
     */
    private void showDialog(AppCompatActivity activity, int titleRes, int messageRes,
                            final Runnable onPositive, final Runnable onNegative) {
        // A finishing activity can no longer host a window, so no dialog is shown and neither
        // callback runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable: back and outside taps do not close it, so it ends only through OK or
        // Cancel, each running its Runnable.
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPositive.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onNegative.run())
                .show();
    }

    public void showRationaleDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                    RationaleListener listener) {
        // The listener must not be null, because binding the method references reads it here and
        // throws before any dialog appears.
        showDialog(activity, titleRes, messageRes, listener::onRationaleAccepted, listener::onRationaleDismissed);
    }

    public void showRationaleDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                    DialogListener listener) {
        showDialog(activity, titleRes, messageRes, listener::onPositive, listener::onNegative);
    }

    public void showRationaleDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                    DialogCallback callback) {
        showDialog(activity, titleRes, messageRes, callback::onPositive, callback::onNegative);
    }

    /**
     * Explains that the permission must be granted in the settings; positive should lead there.
     */
    public void showSettingsDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                   RationaleListener listener) {
        // Uses the rationale listener's two methods for the settings buttons, so
        // onRationaleAccepted here means OK was pressed.
        showDialog(activity, titleRes, messageRes, listener::onRationaleAccepted, listener::onRationaleDismissed);
    }

    public void showSettingsDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                   DialogCallback callback) {
        showDialog(activity, titleRes, messageRes, callback::onPositive, callback::onNegative);
    }

    /**
     * Tells that the permission was refused; positive should ask again.
     */
    public void showDeniedDialog(AppCompatActivity activity, int titleRes, int messageRes,
                                 DialogListener listener) {
        // OK runs onPositive and Cancel runs onNegative, as in every dialog here.
        showDialog(activity, titleRes, messageRes, listener::onPositive, listener::onNegative);
    }
}
