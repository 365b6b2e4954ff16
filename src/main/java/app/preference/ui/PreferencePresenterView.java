/*
 * Presenter contract with the two preference fetches, each taking ApiParams, plus the callbacks of
 * LifecycleListener.
 */
package app.preference.ui;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

public interface PreferencePresenterView extends LifecycleListener {

    void fetchPreferences(ApiParams PreferenceCategoryParam);

    void fetchPreferenceCategories(ApiParams apiParams);

}
