/*
 * Runs the preference screen's network calls and relays their results to the view. Each action
 * shows progress, then starts a task with an ApiResponseListener. On success the listener hides
 * progress and forwards the typed result; on error it passes the error to ApiErrorHandler together
 * with this presenter. onDestroy clears view, and the success callbacks and onApiError check for
 * that, so they leave the UI alone once it is gone.
 */
package com.tallatix.android.ui.onboard.preference;

import mvp.BasePresenter;
import preference.CatalogSelection;
import preference.PreferenceItems;
import preferencetask.PreferenceOptionsTask;
import preferencetask.PreferenceUpdateTask;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.preference.PreferenceListItem;
import com.tallatix.android.io.model.preference.PreferenceRequestBody;
import com.tallatix.android.io.model.preference.UpdatedPreferenceApiModel;

import java.util.List;

public class PreferencePresenter extends BasePresenter implements PreferenceView {

    private PreferenceComponentDeps view;
    /**
     * Package-visible so that PreferencePresenterMembersInjector can set it. It stays null until
     * the constructor's inject call has run, and loadSubList uses it.
     */
    ApiRequest service;

    /**
     * Requests its own injection from the view's component during construction, so the view must
     * already return a component at that point.
     */
    PreferencePresenter(PreferenceComponentDeps view) {
        super(view);
        this.view = view;
        view.getPreferenceInjector().inject(this);
    }

    @Override
    public void onApiError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    /**
     * Only drops the view. Tasks already started keep running, and their callbacks see null and
     * skip the UI updates.
     */
    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void updatePreferences(List<PreferenceListItem> preferenceRequestBody) {
        view.showProgress();

        // The caller's list is wrapped in a new PreferenceRequestBody on each call.
        PreferenceRequestBody requestBody = new PreferenceRequestBody();
        requestBody.setRequestData(preferenceRequestBody, "YOUR_AUTH_TOKEN");
        new PreferenceUpdateTask().execute(1, requestBody, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, PreferencePresenter.this);
            }

            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideProgress();
                    // This path casts without a type check, so a response of another type throws
                    // ClassCastException here.
                    view.onPreferenceUpdated((UpdatedPreferenceApiModel) response);
                }
            }
        });

    }

    @Override
    public void loadPreferenceOptions() {
        if (view != null) {
            view.showProgress();

            new PreferenceOptionsTask().execute(1, null, new ApiResponseListener() {
                @Override
                public void onError(ApiError2 error) {
                    ApiErrorHandler.getInstance().handleError(error, PreferencePresenter.this);
                }

                @Override
                public void onSuccess(Object response) {
                    if (view != null) {
                        view.hideProgress();
                        // A response of any other type, including null, still hides progress but
                        // delivers nothing.
                        if (response instanceof PreferenceItems)
                            view.onOptionsLoaded(((PreferenceItems) response));
                    }
                }
            });
        }
    }

    @Override
    public void loadSubList(String uri) {
        if (view != null) {
            view.showProgress();
        }

        // This call runs even when view is null, because only the progress call is guarded;
        // onSuccess then drops the result.
        service.execute(1, uri, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, PreferencePresenter.this);
            }

            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideProgress();

                    if (response instanceof CatalogSelection)
                        view.onSubListLoaded((CatalogSelection) response);
                }
            }
        });
    }


}
