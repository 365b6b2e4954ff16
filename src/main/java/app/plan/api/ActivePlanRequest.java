/*
 * Fetches active plan details, casting the request object to a String, so any other type throws
 * ClassCastException. Work runs on the subscribe scheduler, results arrive on the observe
 * scheduler, and the base observer reports them under API_ACTIVE_PLAN.
 */
package app.plan.api;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import app.network.request.RxSchedulers;

public class ActivePlanRequest extends ApiRequest {

    @Override
    public void execute(int requestId, Object requestObject, ApiResponseListener responseListener) {
        mDisposable = mAPIService
                .getActivePlanDetails(((String) requestObject))
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(responseListener,
                        "API_ACTIVE_PLAN"));

    }
}
