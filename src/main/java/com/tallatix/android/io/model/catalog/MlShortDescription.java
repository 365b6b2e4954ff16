/*
 * A pair of language and text strings, mapped by Gson and passed between components as a
 * Parcelable. writeToParcel writes language and then text, and the Parcel constructor reads them
 * in that same order. CREATOR hands the constructor to the platform. The only constructor declared
 * takes a Parcel, and the setters change the values afterwards.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MlShortDescription implements Parcelable {

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("text")
    private String text;

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Language must precede text on both the write and read sides, or the two strings would
        // trade places.
        dest.writeString(this.language);
        dest.writeString(this.text);
    }

    protected MlShortDescription(Parcel in) {
        this.language = in.readString();
        this.text = in.readString();
    }

    public static final Creator<MlShortDescription> CREATOR = new Creator<MlShortDescription>() {
        @Override
        public MlShortDescription createFromParcel(Parcel source) {
            return new MlShortDescription(source);
        }

        @Override
        public MlShortDescription[] newArray(int size) {
            return new MlShortDescription[size];
        }
    };
}
