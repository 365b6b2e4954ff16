/*
 * Holds the activity it was built for. The reference is final and set once in the constructor.
 */
package navigation;

import android.app.Activity;

/**
 * The activity a BaseActivity's screens navigate in; one per injected activity.
 */
public class Navigator {

    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }
}
