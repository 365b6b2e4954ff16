/*
 * Adds, removes or checks playlist items for the current session, choosing the call from the
 * request type inside a PlaylistRequestModel tag. execute dispatches to one private method, and
 * each of those starts one API call on the I/O scheduler, delivers the result to the listener on
 * the main thread, and stores its subscription in the inherited mDisposable, overwriting the
 * field.
 */
package app.network.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.PlaylistPostBody;
import com.tallatix.android.io.model.PlaylistRequestModel;

import app.logging.Logger;

public class PlaylistTask extends ApiRequest {

    private static final String TAG = "c";

    private void addToPlaylist(PlaylistRequestModel model, ApiResponseListener listener) {

        mDisposable = mAPIService.addItemToPlaylist(getSessionId(), model.getPlaylistType(), model.getPlaylistPostBody())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PLAYLIST_ADD"));
    }

    private void checkPlaylistStatus(PlaylistRequestModel model, ApiResponseListener listener) {

        // Status is looked up by the catalog id and content id taken from the model's playlist
        // content.
        PlaylistPostBody.PlaylistContent postBody = model.getPlaylistContent();

        mDisposable = mAPIService.getPlaylistStatus(getSessionId(),model.getPlaylistType(), postBody.getCatalogId(), postBody.getContentId())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PLAYLIST_STATUS"));
    }

    private void removeFromPlaylist(PlaylistRequestModel model, ApiResponseListener listener) {

        // Removal needs only the list item id, not the post body.
        mDisposable = mAPIService.removeItemFromPlaylist(getSessionId(), model.getPlaylistType(), model.getListItemId())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PLAYLIST_REMOVE"));
    }

    @Override
    public void execute(int requestType, Object tag, ApiResponseListener listener) {

        // Tags that are not a PlaylistRequestModel, null included, are ignored.
        if(tag instanceof PlaylistRequestModel) {

            PlaylistRequestModel model = (PlaylistRequestModel) tag;

            // Example: a model whose getRequestType() is 2 runs removeFromPlaylist; any value
            // other than 1, 2 or 3 only logs under TAG and sends nothing.
            switch (model.getRequestType()) {

                case 1:
                    addToPlaylist(model, listener);
                    break;

                case 2:
                    removeFromPlaylist(model, listener);
                    break;

                case 3:
                    checkPlaylistStatus(model, listener);
                    break;

                default:
                    Logger.log(TAG, "All types not handled!");
                    break;
            }
        }


    }
}
