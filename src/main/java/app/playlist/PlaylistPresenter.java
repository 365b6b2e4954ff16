/*
 * Sends playlist add and remove requests through PlaylistTask and reports results to the view,
 * passing back the position each call received. Removal always uses request type 2 and reports
 * onPlaylistRemoved. Adding passes the caller's request type and a post body, and the response
 * class decides whether onPlaylistStatus or onPlaylistAdded is called with the first returned item
 * id. API errors go to the shared error handler with this presenter as the callback, and onDestroy
 * detaches the view.
 */
package app.playlist;

import app.network.request.PlaylistTask;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.PlaylistPostBody;
import com.tallatix.android.io.model.PlaylistRequestModel;
import com.tallatix.android.io.model.PlaylistResponse;
import com.tallatix.android.io.model.PlaylistStatusResponse;

import java.util.List;

public class PlaylistPresenter implements PlaylistOperations, ErrorCallback {

    private PlaylistCallbacks view;
    private int pendingRequestId;

    public PlaylistPresenter(PlaylistCallbacks view) {
        this.view = view;
    }

    @Override
    public void removePlaylistItem(String playlistType, String listItemId, final int position) {
        this.pendingRequestId = position;
        PlaylistRequestModel requestModel = new PlaylistRequestModel();
        requestModel.setListItemId(listItemId);
        requestModel.setRequestType(2);
        requestModel.setPlaylistType(playlistType);
        PlaylistTask task = new PlaylistTask();
        // The listener reads the final position when the response arrives, so each result is tied
        // to the row that asked for it.
        task.execute(1, requestModel, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, PlaylistPresenter.this);
            }

            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.onPlaylistRemoved(position);
                }
            }
        });

    }

    @Override
    public void deliverError(ApiError2 error) {
        throw new NullPointerException();
    }

    @Override
    public void addPlaylistItem(String playlistType, int requestType, PlaylistPostBody.PlaylistContent content, final int position) {
        this.pendingRequestId = position;
        PlaylistRequestModel requestModel = new PlaylistRequestModel();
        requestModel.setPlaylistContent(content);
        requestModel.setPlaylistType(playlistType);
        requestModel.setRequestType(requestType);
        PlaylistPostBody postBody = new PlaylistPostBody();
        postBody.setAuthToken("PLAYLIST_AUTH_TOKEN_PLACEHOLDER");
        postBody.setPlaylistContent(content);
        requestModel.setPlaylistPostBody(postBody);
        PlaylistTask task = new PlaylistTask();
        task.execute(1, requestModel, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, PlaylistPresenter.this);
            }

            @Override
            public void onSuccess(Object response) {
                // A status response holds its items under a data object, while a plain playlist
                // response is a list of data entries; each path reads the first element's list
                // item id.
                if (response instanceof PlaylistStatusResponse) {
                    if (view != null) {
                        PlaylistStatusResponse.Data data = ((PlaylistStatusResponse) response).getData();
                        if (data != null) {
                            String listItemId = null;
                            try {
                                // An empty items list throws IndexOutOfBoundsException and a null
                                // list throws NullPointerException. Both become a 204 error tagged
                                // API_PLAYLIST_STATUS with the position, and the view callback is
                                // skipped.
                                listItemId = data.getItems().get(0).getListitemId();
                                view.onPlaylistStatus(position, listItemId);
                            } catch (NullPointerException | IndexOutOfBoundsException ex) {
                                deliverError(new ApiError2(204,"API_PLAYLIST_STATUS",position));
                            }

                        }
                    }
                }
                else if(response instanceof PlaylistResponse){
                    if (view != null) {
                        List<PlaylistResponse.Data> data = ((PlaylistResponse) response).getData();
                        // A null data list reports nothing to the view.
                        if (data != null) {
                            String listItemId = null;
                            try {
                                listItemId = data.get(0).getListitemId();
                                view.onPlaylistAdded(position, listItemId);
                            } catch (NullPointerException | IndexOutOfBoundsException ex) {
                                // Same fallback as above but tagged API_PLAYLIST_ADD; an empty
                                // list for position 3 gives an error carrying 204, that tag and 3.
                                deliverError(new ApiError2(204,"API_PLAYLIST_ADD",position));
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
