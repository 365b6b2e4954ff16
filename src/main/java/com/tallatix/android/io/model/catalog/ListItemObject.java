/*
 * Holds banner data: an image, a flag, a link and overlay text. Gson deserializes it, and it is
 * parcelled to pass between components. bannerFlag is a Boolean object, so it can be null, true or
 * false. The parcel code keeps all three states by packing the flag into one byte. The other
 * fields travel as strings in declaration order.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItemObject implements Parcelable {

    @Expose
    @SerializedName("banner_image")
    private String bannerImage;

    /**
     * Boxed Boolean, so it stays null when banner_flag is absent from the JSON. Callers unboxing
     * it must check for null first.
     */
    @Expose
    @SerializedName("banner_flag")
    private Boolean bannerFlag;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("overlay_text")
    private String overlayText;

    public Boolean getBannerFlag() {
        return bannerFlag;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getLink() {
        return link;
    }

    public String getOverlayText() {
        return overlayText;
    }

    public void setBannerFlag(Boolean bannerFlag) {
        this.bannerFlag = bannerFlag;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOverlayText(String overlayText) {
        this.overlayText = overlayText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bannerImage);
        // The byte encoding is null → 0, true → 1 and false → 2. The null check must come first,
        // because evaluating this.bannerFlag as a condition unboxes it and would throw on null.
        dest.writeByte(this.bannerFlag == null ? (byte) 0 : this.bannerFlag ? (byte) 1 : (byte) 2);
        dest.writeString(this.link);
        dest.writeString(this.overlayText);
    }

    protected ListItemObject(Parcel in) {
        this.bannerImage = in.readString();
        byte tmpBannerFlag = in.readByte();
        // The byte decodes as 0 → null, 1 → true and anything else → false. For example, false was
        // written as 2, so tmpBannerFlag == 1 is false and the field becomes Boolean.FALSE.
        this.bannerFlag = tmpBannerFlag == 0 ? null : tmpBannerFlag == 1;
        this.link = in.readString();
        this.overlayText = in.readString();
    }

    public static final Creator<ListItemObject> CREATOR = new Creator<ListItemObject>() {
        @Override
        public ListItemObject createFromParcel(Parcel source) {
            return new ListItemObject(source);
        }

        @Override
        public ListItemObject[] newArray(int size) {
            return new ListItemObject[size];
        }
    };
}
