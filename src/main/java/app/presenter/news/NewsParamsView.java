/*
 * A lifecycle-aware contract that fetches news for given ApiParams.
 */
package app.presenter.news;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

public interface NewsParamsView extends LifecycleListener {
    void fetchNews(ApiParams apiParams);
}
