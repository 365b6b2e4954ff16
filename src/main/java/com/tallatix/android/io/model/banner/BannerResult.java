/*
 * Gson target for a response whose "data" member holds one BannerInfo. It parcels only that nested
 * object, so a result can be handed between components and rebuilt through CREATOR.
 */
package com.tallatix.android.io.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BannerResult implements Parcelable {

    @SerializedName("data")
    BannerInfo bannerInfo;

    public BannerInfo getBannerInfo() {
        return bannerInfo;
    }

    protected BannerResult(Parcel in) {
        // Uses BannerInfo's class loader so readParcelable can resolve the class name that
        // writeParcelable stored. A null bannerInfo round-trips as null.
        bannerInfo = in.readParcelable(BannerInfo.class.getClassLoader());
    }

    public static final Creator<BannerResult> CREATOR = new Creator<BannerResult>() {
        @Override
        public BannerResult createFromParcel(Parcel in) {
            return new BannerResult(in);
        }

        @Override
        public BannerResult[] newArray(int size) {
            return new BannerResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bannerInfo, flags);
    }
}
