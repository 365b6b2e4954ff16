/*
 * Builds a request body that Gson writes as an auth token plus a "user" object holding a genres
 * list; setRequestData fills both in one call.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreferenceGenreRequestBody {

    @SerializedName("auth_token")
    private String mAuthToken;

    @SerializedName("user")
    private User mUser = new User();

    public void setRequestData(List<String> mTypes, String mAuthToken) {
        this.mUser.setGenres(mTypes);
        this.mAuthToken = mAuthToken;
    }


    public static class User {
        @SerializedName("genres")
        private List<String> mGenres;

        public void setGenres(List<String> mGenres) {
            this.mGenres = mGenres;
        }
    }


}
