/*
 * Presenter contract for loading an e-paper page, taking the caller's count of attempts so far.
 */
package epaper;

import app.mvp.LifecycleListener;

public interface EPaperDetailPresenter extends LifecycleListener {

    public void loadPage(int noOfRetries);
}
