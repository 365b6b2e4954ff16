/*
 * Supplies a Navigator bound to the activity given at construction. provideNavigator makes a new
 * Navigator on each call.
 */
package navigation;

import android.app.Activity;

/**
 * Activity-level module of DaggerBaseActivityComponent: holds the activity being injected.
 */
public class AppModule {

    private final Activity activity;

    public AppModule(Activity activity) {
        this.activity = activity;
    }

    Navigator provideNavigator() {
        return new Navigator(activity);
    }
}
