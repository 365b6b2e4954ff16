/*
 * Presenter that runs the two preference requests and routes their results, progress and errors to
 * a PreferenceDataView. The view is checked before every screen call, but errors are always handed
 * to the shared ApiErrorHandler with this presenter as its ErrorCallback. deliverError shows an
 * error only while a view is attached, and onDestroy clears the view so later responses are not
 * shown.
 */
package app.preference.ui;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;

import preferencerequest.PreferenceCategoriesRequest;
import preferencerequest.PreferenceRequest;

public class PreferencePresenter implements PreferencePresenterView, ErrorCallback {

    private PreferenceDataView view;

    public PreferencePresenter(PreferenceDataView view) {
        this.view = view;
    }

    @Override
    public void deliverError(ApiError2 apiError) {
        // Progress is not hidden here; both request listeners hide it before passing the error on.
        if (view != null)
            view.showError(apiError);
    }

    /**
     * Fetches the user's saved preferences; the result goes to showPreferences.
     */
    @Override
    public void fetchPreferenceCategories(ApiParams apiParams) {

        if (view != null) {
            view.showProgress();
        }

        // The request is sent even when no view is attached.
        new PreferenceCategoriesRequest().execute(1, apiParams, new ApiResponseListener() {

            @Override
            public void onError(ApiError2 apiError) {
                if (view != null) {
                    view.hideProgress();
                }

                ApiErrorHandler.getInstance().handleError(apiError, PreferencePresenter.this);
            }

            @Override
            public void onSuccess(Object responseData) {
                if (view != null) {

                    view.hideProgress();
                    // The response is cast without a type check, so a non-null result must be a
                    // PreferenceResponseBaseModel or the cast throws.
                    view.showPreferences((PreferenceResponseBaseModel) responseData);
                }
            }
        });
    }

    @Override
    public void fetchPreferences(ApiParams preferenceCategoryParam) {

        if (view != null) {
            view.showProgress();
        }

        // Same flow as fetchPreferenceCategories, but with the request that saves the
        // preferences; the saved result goes to showPreferenceCategories.
        new PreferenceRequest().execute(1, preferenceCategoryParam, new ApiResponseListener() {

            @Override
            public void onError(ApiError2 apiError) {

                if (view != null) {
                    view.hideProgress();
                }
                // The handler is reached even if onDestroy has already cleared the view.
                ApiErrorHandler.getInstance().handleError(apiError, PreferencePresenter.this);
            }

            @Override
            public void onSuccess(Object responseData) {

                if (view != null) {

                    view.hideProgress();
                    view.showPreferenceCategories((PreferenceResponseBaseModel) responseData);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }
}
