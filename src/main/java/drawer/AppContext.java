/*
 * Presenter contract: lifecycle callbacks plus sendRequest, which starts a load with the given
 * params.
 */
package drawer;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.ApiParams;

public interface AppContext extends LifecycleListener {
    void sendRequest(ApiParams apiParams);
}
