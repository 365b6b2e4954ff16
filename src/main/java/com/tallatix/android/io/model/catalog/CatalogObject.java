/*
 * Holds four string fields for a catalog object: friendly id, layout type, id and title. Gson
 * fills them from the JSON keys named in @SerializedName, and plain getters and setters expose
 * them. The object can travel between Android components as a Parcelable, which works only because
 * writeToParcel and the Parcel constructor handle the four strings in the same order. CREATOR
 * passes that constructor to the platform when a Parcel is read back.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogObject implements Parcelable {

    @Expose
    @SerializedName("friendly_id")
    private String friendlyId;
    @Expose
    @SerializedName("layout_type")
    private String layoutType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String mTitle;

    /**
     * The no-arg constructor leaves every field null until Gson or the setters assign them.
     */
    public CatalogObject() {
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getId() {
        return id;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order friendlyId, layoutType, id, mTitle must match the reads in the Parcel
        // constructor. Since all four are strings, a mismatch would swap values silently rather
        // than fail.
        dest.writeString(this.friendlyId);
        dest.writeString(this.layoutType);
        dest.writeString(this.id);
        dest.writeString(this.mTitle);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. A Parcel has no field names, so
     * position alone decides which string lands in which field.
     */
    protected CatalogObject(Parcel in) {
        this.friendlyId = in.readString();
        this.layoutType = in.readString();
        this.id = in.readString();
        this.mTitle = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild one object and newArray to allocate typed
     * arrays. The array slots start as null.
     */
    public static final Creator<CatalogObject> CREATOR = new Creator<CatalogObject>() {
        @Override
        public CatalogObject createFromParcel(Parcel source) {
            return new CatalogObject(source);
        }

        @Override
        public CatalogObject[] newArray(int size) {
            return new CatalogObject[size];
        }
    };

}
