/*
 * Starts remote fetches for a SplashView and sends the results back to it. At construction, the
 * presenter injects its interactor through the view's component when one is present. fetchStates
 * builds a states request and hands it to fetchRegions, while showTitle requests config. Each call
 * creates its own request object and listener. Callbacks check the view for null before using it,
 * and on error they hide progress before showing the error.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import android.util.Log;

import app.catalog.ItemCollection;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.onboard.ConfigResponse;
import com.tallatix.android.io.model.region.RegionRequestModel;
import interactor.ConfigInteractor;
import interactor.SplashInteractor;
import app.location.CityDistrictFragment;
import preferences.PreferenceManager2;
import app.ui.view.StatusView;

class SplashPresenter implements StatusView {

    private SplashView view;

    SplashInteractor interactor;

    SplashPresenter(SplashView view) {
        this.view = view;
        // getComponent may return null; the presenter is then built without injection and
        // interactor stays null.
        SplashComponent component = this.view.getComponent();
        if (component != null) {
            component.injectPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void fetchStates(int pid, String type) {
        // For example, fetchStates(7, "home") sends a request built from "states", "home" and 7.
        // The result is then shown or cached under the key "home".
        RegionRequestModel requestModel = new RegionRequestModel("states", type, pid);
        fetchRegions(pid, requestModel, type);
    }

    @Override
    public void showTitle(String technicalDetails) {
        // On success, the response is cast to ConfigResponse and shown. On error, progress is
        // hidden first and then the error is shown.
        new ConfigInteractor().execute(1, technicalDetails, new ApiResponseListener() {
            @Override
            public void onSuccess(Object object) {
                if (view != null) {
                    view.showConfig((ConfigResponse) object);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                if(view != null) {
                    view.hideProgress();
                    view.showError(error);
                }
            }
        });
    }

    private void fetchRegions(int pid, RegionRequestModel model, String preferenceKey) {
        new CityDistrictFragment().execute(1, model, new ApiResponseListener() {
            @Override
            public void onSuccess(Object object) {
                // A null result passes the cast and is then ignored in both branches, so neither
                // the view nor the cache sees it.
                ItemCollection data = (ItemCollection) object;
                Log.d("saved", "fetched");
                if (view != null) {
                    if (data != null) {
                        view.showSplashData(data, preferenceKey);
                    }
                } else {
                    // No view attached: keep the entries for later use
                    if (data != null && data.getEntries() != null) {
                        // Entries are cached only when both the collection and its entries are
                        // non-null, keyed by the same type string the caller passed.
                        PreferenceManager2.getInstance().cachePreferences(data.getEntries(), preferenceKey);
                    }
                }
            }

            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.hideProgress();
                    view.showError(error);
                }
            }
        });
    }
}
