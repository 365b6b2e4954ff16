/*
 * Plain holder, with no Gson annotations, that gathers the post body, a list item id, a numeric
 * request type, a playlist type string and a PlaylistContent for one playlist request. Every field
 * starts as null or 0 and is filled only through the setters.
 */
package com.tallatix.android.io.model;

public class PlaylistRequestModel {

    private PlaylistPostBody mPlaylistPostBody;
    private String mListItemId;
    /**
     * Defaults to 0 until setRequestType is called; this class does not check the value.
     */
    private int mRequestType;
    private String mPlaylistType;
    private PlaylistPostBody.PlaylistContent mPlaylistContent;

    public PlaylistRequestModel() {

    }

    public void setPlaylistPostBody(PlaylistPostBody playlistPostBody) {
        mPlaylistPostBody = playlistPostBody;
    }

    public int getRequestType() {
        return mRequestType;
    }

    public void setRequestType(int requestType) {
        mRequestType = requestType;
    }

    public String getPlaylistType() {
        return mPlaylistType;
    }

    public void setPlaylistType(String playlistType) {
        mPlaylistType = playlistType;
    }

    public void setListItemId(String listItemId) {
        mListItemId = listItemId;
    }

    public PlaylistPostBody getPlaylistPostBody() {
        return mPlaylistPostBody;
    }

    public String getListItemId() {
        return mListItemId;
    }

    public void setPlaylistContent(PlaylistPostBody.PlaylistContent playlistContent) {
        mPlaylistContent = playlistContent;
    }

    public PlaylistPostBody.PlaylistContent getPlaylistContent() {
        return mPlaylistContent;
    }
}
