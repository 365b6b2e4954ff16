/*
 * Builds the preference screen's objects around one PreferenceComponentDeps. Every provide method
 * returns a new instance on each call: a PreferenceCategoriesTask as the request, and presenters
 * bound to the stored view.
 */
package com.tallatix.android.ui.onboard.preference;

import app.preference.catalog.PreferenceCategoriesTask;
import app.mvp.LifecycleListener;
import mvp.BasePresenter;

import com.tallatix.android.io.ApiRequest;

public class PreferenceModule {

    public PreferenceModule(PreferenceComponentDeps view) {
        this.component = view;
    }

    private PreferenceComponentDeps component;

    ApiRequest provideApiService() {
        return new PreferenceCategoriesTask();
    }

    PreferenceView provideView() {
        return new PreferencePresenter(component);
    }

    LifecycleListener providePresenter() {
        return new BasePresenter(component);
    }

}
