/*
 * Turns raw sensor angles into quadrant changes and reports each change as orientation 1 or 2,
 * values that match Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE.
 * onOrientationChanged buckets the angle, and dispatchOrientation keeps or flips the display's
 * base orientation. Subclasses receive the result in onOrientationResolved. The base orientation
 * is computed on first dispatch and then reused.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Maps sensor angles to quadrants (0..3) and reports an orientation (1 or 2)
 * resolved against the display's base orientation.
 */
public abstract class OrientationHelper extends OrientationEventListener {
    private Context context;
    /**
     * 0 means the base orientation has not been computed yet.
     */
    private volatile int cachedOrientation = 0;

    public int currentOrientation = ORIENTATION_UNKNOWN;

    private ReentrantLock lock = new ReentrantLock(true);

    public abstract void onOrientationResolved(int basicOrientation);

    public OrientationHelper(Context context) {
        super(context);
        this.context = context;
    }

    private int resolveBaseOrientation() {
        if (cachedOrientation == 0) {
            lock.lock();
            cachedOrientation = computeBaseOrientation(context);
            lock.unlock();
        }
        return cachedOrientation;
    }

    /**
     * Compares the display rotation with the configured orientation.
     *
     * @param context Context to access resources
     * @return 2 when both agree on the natural orientation, 1 otherwise
     */
    private int computeBaseOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //noinspection ConstantConditions
        int deviceRotation = windowManager.getDefaultDisplay().getRotation();
        Configuration config = context.getResources().getConfiguration();
        int deviceOrientation = config.orientation;

        boolean naturallyLandscape = deviceOrientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean naturallyPortrait = deviceRotation == Surface.ROTATION_0 || deviceRotation == Surface.ROTATION_180;

        // Gives 2 when the device is naturally landscape: a landscape configuration at rotation 0
        // or 180, or a non-landscape configuration at 90 or 270. Otherwise it gives 1.
        return naturallyLandscape == naturallyPortrait ? 2 : 1;
    }

    private void dispatchOrientation(int currentOrientation) {
        int baseOrientation = resolveBaseOrientation();
        int expectedOrientation;
        // Quadrants 0 and 2 report the natural orientation and 1 and 3 the other one; with base 1,
        // quadrant 3 reports 2.
        if (currentOrientation == 0
                || currentOrientation == 2
        ) {
            expectedOrientation = baseOrientation;
        } else {
            expectedOrientation = baseOrientation == 2 ? 1 : 2;
        }
        this.onOrientationResolved(expectedOrientation);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        int tempOrientation;
        // The 30-degree bands between quadrants map to -1. Example: 100 degrees gives 1 and 45
        // degrees gives -1.
        if (orientation >= 330 || orientation < 30) {
            tempOrientation = 0;
        } else if (orientation >= 60 && orientation < 120) {
            tempOrientation = 1;
        } else if (orientation >= 150 && orientation < 210) {
            tempOrientation = 2;
        } else if (orientation >= 240 && orientation < 300) {
            tempOrientation = 3;
        } else {
            tempOrientation = -1;
        }
        // Only changes are handled. -1 is stored but never dispatched, so moving from a dead band
        // back into the same quadrant dispatches that quadrant again.
        if (currentOrientation != tempOrientation && orientation != ORIENTATION_UNKNOWN) {
            currentOrientation = tempOrientation;
            if (currentOrientation != -1) {
                dispatchOrientation(currentOrientation);
            }
        }
    }
}
