/*
 * Contract for a presenter that adds one URL request to the lifecycle callbacks.
 */
package adaptive;

import app.mvp.LifecycleListener;

public interface AdaptiveUrlContract extends LifecycleListener {
    public void getAdaptiveUrl(String url);
}
