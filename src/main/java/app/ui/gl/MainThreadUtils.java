/*
 * Checks whether code runs on the Android main looper, and recycles bitmaps while logging, instead
 * of recycling, one that was already recycled.
 */
package app.ui.gl;

import android.graphics.Bitmap;
import android.os.Looper;

public class MainThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void assertMainThread() {
        if (!MainThreadUtils.isMainThread()) {
            // The exception is unchecked, so callers need not declare it.
            throw new RuntimeException("Main thread assertion failed");
        }
    }

    public static void recycleBitmap(Bitmap bmp) {
        // A null bitmap is ignored.
        if (bmp != null) {
            if (bmp.isRecycled()) {
                FlipLog.log("Bitmap is recycled already?");
            } else {
                bmp.recycle();
            }
        }
    }
}
