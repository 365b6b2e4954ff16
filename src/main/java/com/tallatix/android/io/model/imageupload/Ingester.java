/*
 * Holds the metadata sent under the ImageUpload key ingester: title, description, language, state,
 * coordinates and the user's id and name, each written under the JSON key on its field. Values are
 * set only through the constructor and read through getters.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

public class Ingester {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("state")
    private String mState;

    /**
     * Coordinates are kept as strings, so the caller formats them before construction and they go
     * out as JSON strings, not numbers.
     */
    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("username")
    private String mUserName;



    /**
     * Eight string parameters of the same type: swapping two, such as latitude and longitude,
     * still compiles and sends the values under the wrong keys.
     */
    public Ingester(String title, String description, String language, String state, String latitude, String longitude, String userId, String userName) {
        this.mTitle = title;
        this.mDescription = description;
        this.mLanguage = language;
        this.mState = state;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mUserId = userId;
        this.mUserName = userName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getState() {
        return mState;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }


}
