/*
 * Loads the country list through CountryCodeTask and controls the view's progress, list and error
 * display. The view reference is the only state. onDestroy clears it, and every callback checks it
 * first, so responses that arrive after destroy change nothing.
 */
package app.countryselector;

import api.CountryCodeTask;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.login.CountryCode;

import java.util.List;

class CountrySelectorPresenterImpl implements CountrySelectorPresenter, ErrorCallback {

    private CountrySelectorView view;

    CountrySelectorPresenterImpl(CountrySelectorView view){
        this.view = view;
    }

    @Override
    public void loadCountries() {
        if(view != null) {
            view.showProgress();
        }
        // Method 1 runs with null params; on success the result object is cast, unchecked, to a
        // list of CountryCode.
        new CountryCodeTask().execute(1, null, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                // Progress is hidden and the error is passed to ApiErrorHandler, with this
                // presenter as the ErrorCallback, only while a view is attached.
                if(view != null){
                    view.hideProgress();
                    ApiErrorHandler.getInstance().handleError(error, CountrySelectorPresenterImpl.this);
                }
            }

            @Override
            public void onSuccess(Object object) {
                if(view != null){
                    view.hideProgress();
                    view.showCountries((List<CountryCode>) object);
                }
            }
        });
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null)
            view.showError(error);
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
