/*
 * Request body for playlist calls, built with setters and serialized by Gson. It holds an
 * "auth_token" string plus a "listitem" object carrying the content id and catalog id.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class PlaylistPostBody {
    @SerializedName("auth_token")
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setPlaylistContent(PlaylistContent playlistContent) {
        mPlaylistContent = playlistContent;
    }

    @SerializedName("listitem")
    private PlaylistContent mPlaylistContent;

    /**
     * Unlike the outer class, this has getters, so callers can read the ids back after building
     * it.
     */
    public static class PlaylistContent {
        @SerializedName("content_id")
        private String contentId;

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        @SerializedName("catalog_id")
        private String catalogId;

        public String getCatalogId() {
            return catalogId;
        }

        public String getContentId() {
            return contentId;
        }
    }
}
