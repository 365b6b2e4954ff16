/*
 * Presenter contract: load content for a set of API parameters, plus the lifecycle callbacks
 * inherited from LifecycleListener.
 */
package app.location.mvp;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.ApiParams;

public interface DataPresenter extends LifecycleListener {

    void loadContent(ApiParams apiParams);
}
