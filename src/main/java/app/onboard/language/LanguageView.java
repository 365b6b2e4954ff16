/*
 * Lifecycle listener for the language screen that can also be told to refresh.
 */
package app.onboard.language;

import app.mvp.LifecycleListener;

public interface LanguageView extends LifecycleListener {
    void refresh();
}
