/*
 * Describes a piece of media by content id, content type, media type and details link. It is built
 * either from a deep-link Uri's query parameters or from a notification JSON object. It is passed
 * between Android components as a Parcelable. Both parsing constructors store values through the
 * setters and log the result.
 */
package com.tallatix.android.io.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaModel implements Parcelable {

    public static final Parcelable.Creator<MediaModel> CREATOR = new Parcelable.Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            return new MediaModel(source);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
    private static final String TAG = "MediaModel";
    private String mContentId;
    private String mContentType;
    private String mDetailLink;
    private String mMediaType;

    /**
     * Uri.getQueryParameter returns null for an absent parameter, so any missing key leaves that
     * field null; the keys are the same four names the JSON constructor reads.
     */
    public MediaModel(Uri uri) {
        String contentId = uri.getQueryParameter("content_id");
        String mediaType = uri.getQueryParameter("media_type");
        String contentType = uri.getQueryParameter("content_type");
        String detailLink = uri.getQueryParameter("details_link");

        setContentId(contentId);
        setMediaType(mediaType);
        setContentType(contentType);
        setDetailLink(detailLink);
        Logger.debug(TAG, "data: deep" + getContentId() + ":" + getContentType() + ":" + getMediaType() + ":" + getDetailLink());
    }

    /**
     * Each key is read only when present, so absent keys leave fields null. A JSONException stops
     * parsing at the failing key; fields set before it keep their values and the object is still
     * created.
     */
    public MediaModel(JSONObject json) {
        try {
            //getting Media Related Information from NotificationData
            if (json.has("content_id")) {
                setContentId(json.getString("content_id"));
            }
            if (json.has("content_type")) {
                setContentType(json.getString("content_type"));
            }
            if (json.has("media_type")) {
                setMediaType(json.getString("media_type"));
            }
            if (json.has("details_link")) {
                setDetailLink(json.getString("details_link"));
            }
            Logger.debug(TAG, "DEEP: notification" + getContentId() + ":" + getContentType() + ":" + getMediaType() + ":" + getDetailLink());
        } catch (JSONException e) {
        }
    }

    /**
     * Leaves all four fields null for callers to fill through the setters.
     */
    public MediaModel() {

    }

    /**
     * Reads in the exact order writeToParcel writes: content type, media type, content id, details
     * link; changing one order without the other swaps fields.
     */
    protected MediaModel(Parcel in) {
        mContentType = in.readString();
        mMediaType = in.readString();
        mContentId = in.readString();
        mDetailLink = in.readString();
    }

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(String mContentId) {
        this.mContentId = mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    public String getDetailLink() {
        return mDetailLink;
    }

    public void setDetailLink(String mDetailLink) {
        this.mDetailLink = mDetailLink;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public void setMediaType(String mMediaType) {
        this.mMediaType = mMediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so unset fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mContentType);
        dest.writeString(this.mMediaType);
        dest.writeString(this.mContentId);
        dest.writeString(this.mDetailLink);
    }
}
