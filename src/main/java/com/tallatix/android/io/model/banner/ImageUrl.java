/*
 * Package-private parcelable pair of banner image strings, read from the JSON keys
 * mobile_1_3_banner and mobile_2_3_banner and parceled in that order. Inside BannerInfo the name
 * ImageUrl resolves to BannerInfo's own nested class, which shadows this one, so BannerInfo's
 * image_url field is not of this type.
 */
package com.tallatix.android.io.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

class ImageUrl implements Parcelable{
    @SerializedName("mobile_1_3_banner")
    String mobile_1_3_banner;
    @SerializedName("mobile_2_3_banner")
    String mobile_2_3_banner;

    protected ImageUrl(Parcel in) {
        mobile_1_3_banner = in.readString();
        mobile_2_3_banner = in.readString();
    }

    public static final Creator<ImageUrl> CREATOR = new Creator<ImageUrl>() {
        @Override
        public ImageUrl createFromParcel(Parcel in) {
            return new ImageUrl(in);
        }

        @Override
        public ImageUrl[] newArray(int size) {
            return new ImageUrl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile_1_3_banner);
        dest.writeString(mobile_2_3_banner);
    }
}
