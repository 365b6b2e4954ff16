/*
 * Reads four drawables from a styled attribute array and sets them on a TextView as compound
 * drawables. The array indices are fixed: 0 bottom, 1 start, 2 end, 3 top. The shared instance
 * holds no state.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class CompoundDrawableHelper {

    private static CompoundDrawableHelper instance;

    public static CompoundDrawableHelper getInstance() {
        if (instance == null) {
            instance = new CompoundDrawableHelper();
        }
        return instance;
    }


    // Below API 21 the drawables are loaded from their resource ids.
    // Draw order (start -> top -> end -> bottom)
    public void applyCompoundDrawables(Context context, TypedArray a, TextView textView) {
        int startResourceId = 0;
        int topResourceId = 0;
        int endResourceId = 0;
        int bottomResourceId = 0;
        Drawable startDrawable = null, topDrawable = null, endDrawable = null, bottomDrawable = null;
        // From API 21 the array resolves drawables directly. Below that the resource id is read
        // and loaded through AppCompatResources, and -1 marks an absent attribute, which gives a
        // null drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startDrawable = a.getDrawable(1);
            topDrawable = a.getDrawable(3);
            endDrawable = a.getDrawable(2);
            bottomDrawable = a.getDrawable(0);
        } else {
            startResourceId = a.getResourceId(1, -1);
            topResourceId = a.getResourceId(3, -1);
            endResourceId = a.getResourceId(2, -1);
            bottomResourceId = a.getResourceId(0, -1);

            startDrawable = startResourceId != -1 ? AppCompatResources.getDrawable(context, startResourceId) : null;
            topDrawable = topResourceId != -1 ? AppCompatResources.getDrawable(context, topResourceId) : null;
            endDrawable = endResourceId != -1 ? AppCompatResources.getDrawable(context, endResourceId) : null;
            bottomDrawable = bottomResourceId != -1 ? AppCompatResources.getDrawable(context, bottomResourceId) : null;
        }
        // This call takes left, top, right, bottom, so start and end land in the left and right
        // slots whatever the layout direction. Each drawable keeps its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);

    }
}
