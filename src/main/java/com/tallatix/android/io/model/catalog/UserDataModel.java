/*
 * Carries a user id and username from the JSON keys user_id and username and can be passed as a
 * Parcelable. writeToParcel writes the id and then the name, and the Parcel constructor reads in
 * the same order. Both are strings, so reversing one side would exchange them silently. The only
 * constructor declared takes a Parcel.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDataModel implements Parcelable {
    @SerializedName("user_id")
    private String mUserId;

    public String getUserName() {
        return mUserName;
    }

    @SerializedName("username")
    private String mUserName;

    public String getUserId() {
        return mUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUserId);
        dest.writeString(this.mUserName);
    }

    protected UserDataModel(Parcel in) {
        this.mUserId = in.readString();
        this.mUserName = in.readString();
    }

    public static final Creator<UserDataModel> CREATOR = new Creator<UserDataModel>() {
        @Override
        public UserDataModel createFromParcel(Parcel source) {
            return new UserDataModel(source);
        }

        @Override
        public UserDataModel[] newArray(int size) {
            return new UserDataModel[size];
        }
    };
}
