/*
 * Declares playlist add and remove requests along with lifecycle hooks; each call carries the row
 * position its result belongs to.
 */
package app.playlist;

import com.tallatix.android.io.model.PlaylistPostBody;

import app.mvp.LifecycleListener;

public interface PlaylistOperations extends LifecycleListener {

    void removePlaylistItem(String playlistType, String listItemId, int position);

    void addPlaylistItem(String playlistType, int requestType, PlaylistPostBody.PlaylistContent content, int position);
}
