/*
 * Lets a playlist presenter report status, added and removed items back to the view by list
 * position.
 */
package app.playlist;

import app.mvp.CommentView;

public interface PlaylistCallbacks  extends CommentView {
    void onPlaylistStatus(int position,String listItemId);
    void onPlaylistAdded(int pos,String listItemId);
    void onPlaylistRemoved(int pos);
}
