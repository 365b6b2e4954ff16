/*
 * Sends a preference migration for one session, taking the session id and the body from a single
 * PreferenceMigrateRequestModel, and reports the response under the API_PREFERENCE_MIGRATE tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.user.PreferenceMigrateRequestModel;

public class PreferenceMigrateTask extends ApiRequest {

    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        // A null or differently typed request starts no call, so the listener then gets no
        // callback at all.
        if(request!=null && request instanceof PreferenceMigrateRequestModel) {
            PreferenceMigrateRequestModel requestObj = (PreferenceMigrateRequestModel) request;
            // The session id and the body travel as separate arguments to the service call.
            mDisposable = mAPIService.migratePreference(requestObj.getSessionId(), requestObj.getPreferenceMigrateRequestBody())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_PREFERENCE_MIGRATE"));
        }
    }

}
