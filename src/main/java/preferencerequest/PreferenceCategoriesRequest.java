/*
 * Builds the get-preferences call from ApiParams plus the portal state taken from app utilities,
 * runs it on the shared Rx schedulers and reports through the observer tagged API_GET_PREFERENCES.
 * The screen argument is not used.
 */
package preferencerequest;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.network.request.RxSchedulers;

/**
 * Fetches the preferences saved for the session: the params carry the session id, the
 * preference title (e.g. "global") as friendly id and the state to fall back on.
 */
public class PreferenceCategoriesRequest extends ApiRequest {

    @Override
    public void execute(int screen, Object params, ApiResponseListener listener) {

        // The cast throws if the caller passes anything but ApiParams.
        ApiParams apiParams = (ApiParams) params;
        // The portal state is the user's selected state; without app utilities it is left out.
        String portalState = mAppUtils != null ? mAppUtils.getStateName() : null;

        // The arguments go in this order: session id, friendly id, fallback state or city, portal
        // state. The portal state may be null. The subscription replaces any earlier one in
        // mDisposable.
        mDisposable = mAPIService.getPreferences(apiParams.getSessionId(), apiParams.getFriendlyId(),
                apiParams.getSelectedStateOrCity(), portalState)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_GET_PREFERENCES"));
    }
}
