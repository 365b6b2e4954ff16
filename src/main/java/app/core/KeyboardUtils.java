/*
 * Static helpers over InputMethodManager that do nothing when the context or view is null, or when
 * the service is missing. Hiding needs the view's window token, and showing needs the view to hold
 * focus.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the keyboard shown for the activity's focused view; nothing happens when no view has
     * focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            hideKeyboard(activity, activity.getCurrentFocus());
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The token ties the request to the window that owns the keyboard; flag 0 sets no
                // condition, so even an explicitly shown keyboard is hidden.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the keyboard for the view, which takes focus first.
     */
    public static void showKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // The input method serves only the focused view, so focus is requested before showing.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Shows the keyboard for whichever view has focus, e.g. a field that just requested it.
     */
    public static void showKeyboard(Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // A toggle: when the keyboard is already up, this call hides it instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }
    }
}
