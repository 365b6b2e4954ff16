/*
 * Takes a SessionManager from the application component when constructed and reports a screen
 * orientation mode to callers.
 */
package app.mvp;

import android.content.pm.ActivityInfo;

import com.tallatix.android.application.BaseApplication;

import app.core.SessionManager;

public class RotationHolder {
    SessionManager helper;

    public RotationHolder() {
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * True only when helper was injected and reports isEnabled; a null helper counts as disabled.
     */
    private boolean isOrientationEnabled() {
        if (helper != null && helper.isEnabled()) {
        } else {
            return false;
        }
        return true;
    }

    protected int getScreenMode() {
        // The check result is not used; the mode is always portrait
        isOrientationEnabled();
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

}
