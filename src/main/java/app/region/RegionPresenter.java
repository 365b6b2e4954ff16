/*
 * Loads region lists for a RegionDataCallback view and reports outcomes back to it. Each fetch
 * method builds a RegionRequestModel from a type code and hands it to requestRegions, which may
 * show progress, runs a CityDistrictFragment request and passes on results or errors. Errors go to
 * ApiErrorHandler with this presenter as the ErrorCallback. After onDestroy clears the view,
 * success results are dropped.
 */
package app.region;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.region.RegionRequestModel;

import app.catalog.ItemCollection;

import app.location.CityDistrictFragment;
import app.logging.Logger;

public class RegionPresenter implements ApiService2, ErrorCallback {

    private RegionDataCallback listener;

    public RegionPresenter(RegionDataCallback view) {
        this.listener = view;
    }

    /**
     * Maps type codes to names: 2 or 5 gives states, 1 districts, 0 cities; any other code logs a
     * debug message and yields an empty string.
     */
    private String regionTypeName(int type) {
        String name = "";

        switch (type) {
            case 2:
            case 5:
                name = "states";
                break;
            case 1:
                name = "districts";
                break;
            case 0:
                name = "cities";
                break;
            default:
                Logger.debug(RegionPresenter.class.getSimpleName(), "All types not handled!");
        }

        return name;
    }

    private void requestRegions(final int type, RegionRequestModel model) {
        // Progress shows only with a view attached and a model not marked to hide it, which is how
        // fetchRegionsSilently marks it.
        if (listener != null && !model.isHideProgressIndicator()) {
            listener.showProgress();
        }
        CityDistrictFragment regionRequestCommand = new CityDistrictFragment();

        regionRequestCommand.execute(1, model, new ApiResponseListener() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    ItemCollection items = (ItemCollection) data;
                    // A null payload becomes error 2003 for API_CITY_STATE_DISTRICT and goes
                    // through the same handler as request errors.
                    if (items != null) {
                        listener.hideProgress();
                        listener.onRegionsLoaded(items, type);
                    } else {
                        ApiErrorHandler.getInstance().handleError(
                                new ApiError2(2003, "API_CITY_STATE_DISTRICT"), RegionPresenter.this);
                    }
                }
            }

            @Override
            public void onError(ApiError2 apiError) {
                // This path does not check listener, so errors still reach the handler after
                // onDestroy; deliverError checks for the null view itself.
                ApiErrorHandler.getInstance().handleError(apiError, RegionPresenter.this);
            }
        });
    }

    @Override
    public void fetchRegions(int type, String languageId, String stateId) {
        requestRegions(type, new RegionRequestModel(regionTypeName(type), languageId, stateId, type));
    }

    @Override
    public void fetchRegionsAllStates(int type, String languageId, String searchText, boolean showAllStates) {
        // This model is built from the type name, searchText and type; languageId is not passed
        // in.
        RegionRequestModel model = new RegionRequestModel(regionTypeName(type), searchText, type);
        model.setmAllState(showAllStates);
        requestRegions(type, model);
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (listener != null) {
            listener.hideProgress();
            listener.showError(error);
        }
    }

    @Override
    public void fetchRegionsSilently(int type, String languageId, String stateId, boolean showAllStates) {
        RegionRequestModel model = new RegionRequestModel(regionTypeName(type), languageId, stateId, type);
        // Hiding the indicator makes requestRegions skip showProgress, yet hideProgress is still
        // called on success.
        model.setHideProgressIndicator(true);
        model.setmAllState(showAllStates);
        requestRegions(type, model);
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        listener = null;
    }
}
