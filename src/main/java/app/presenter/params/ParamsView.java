/*
 * A lifecycle-aware contract that requests data for given ApiParams.
 */
package app.presenter.params;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

public interface ParamsView extends LifecycleListener {
    void requestData(ApiParams apiParams);
}
