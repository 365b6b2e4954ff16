/*
 * Sends the sign-out call: the request model is cast to SignOutUploadData, and its session goes as
 * a separate argument alongside the whole body. The reply reaches the given listener through the
 * base class's response observer, and the subscription is kept in mDisposable.
 */
package com.tallatix.android.io.model.user;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.user.profile.SignOutUploadData;
import app.network.request.RxSchedulers;

public class SignOutManager extends ApiRequest {
    @Override
    public void execute(final int requestCode, Object requestModel, final ApiResponseListener apiResponseListener) {

        // Any other request-model type fails here with ClassCastException before a request is
        // made.
        SignOutUploadData userSigninRequestBody = (SignOutUploadData) requestModel;
        // Work runs on the subscribe scheduler and results are delivered on the observe scheduler;
        // "API_SIGN_OUT" labels this call for the shared observer.
        mDisposable = mAPIService.postSignOutResponse(userSigninRequestBody.getSession(),userSigninRequestBody)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(apiResponseListener, "API_SIGN_OUT"));
    }


}
