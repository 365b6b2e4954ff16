/*
 * Sends the user's chosen preference items to the server under the current session id. The request
 * runs on the subscribe scheduler, and its result reaches the listener on the observe scheduler,
 * tagged API_PREFERENCE_UPDATE.
 */
package preferencetask;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.preference.PreferenceRequestBody;

import app.network.request.RxSchedulers;

/**
 * Saves the user's chosen preference items (POST users/{sessionId}/playlists/preferences/list);
 * the reply is the UpdatedPreferenceApiModel.
 */
public class PreferenceUpdateTask extends ApiRequest {

    @Override
    public void execute(int screen, Object params, ApiResponseListener listener) {
        // Anything but a PreferenceRequestBody sends nothing and the listener is never called.
        if (params instanceof PreferenceRequestBody) {
            // The screen argument is unused, and a later call replaces mDisposable.
            mDisposable = mAPIService.updatePreference(getSessionId(), (PreferenceRequestBody) params)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(getResponseObserver(listener, "API_PREFERENCE_UPDATE"));
        }
    }
}
