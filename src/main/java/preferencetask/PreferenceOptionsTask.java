/*
 * Loads the preference items the user has already saved. execute starts the request on the
 * subscribe scheduler, delivers on the observe scheduler through the base class's response
 * observer, and getData turns a fetch model into PreferenceItems.
 */
package preferencetask;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.preference.PreferenceFetchApiModel;

import java.util.List;

import app.network.request.RxSchedulers;
import preference.PreferenceItems;

/**
 * Fetches the preference items the user has already chosen
 * (GET users/{sessionId}/playlists/preferences/listitems) and hands them back as PreferenceItems.
 */
public class PreferenceOptionsTask extends ApiRequest {

    @Override
    public void execute(int screen, Object params, ApiResponseListener listener) {
        // The screen and params arguments are not used, and each call overwrites mDisposable, so
        // only the latest subscription is held there.
        mDisposable = mAPIService.fetchSelectedPreferences(getSessionId(), true)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_PREFERENCE_FETCH"));
    }

    @Override
    public <T> Object getData(T responseData) {
        // Any other response type, or a response without data or items, yields null.
        if (responseData instanceof PreferenceFetchApiModel
                && ((PreferenceFetchApiModel) responseData).getData() != null) {
            // Reached only when both the model and its data block are non-null.
            List<PreferenceFetchApiModel.Items> items = ((PreferenceFetchApiModel) responseData).getData().getItems();
            if (items != null) {
                return new PreferenceItems(items);
            }
        }
        return null;
    }
}
