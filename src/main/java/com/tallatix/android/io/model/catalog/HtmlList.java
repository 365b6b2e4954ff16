/*
 * A package-private Parcelable pair of tag and html strings, filled by Gson from the JSON keys
 * "tag" and "html". writeToParcel writes tag and then html, and the Parcel constructor reads them
 * back in the same order. CREATOR passes that constructor to Parcel readers. The only constructor
 * declared takes a Parcel.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

class HtmlList implements Parcelable {

    @SerializedName("tag")
    private String tag;

    @SerializedName("html")
    private String html;

    public String getHtml() {
        return html;
    }

    public String getTag() {
        return tag;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Tag must come first here and in the constructor, because both values are strings and a
        // swap would go unnoticed.
        dest.writeString(this.tag);
        dest.writeString(this.html);
    }

    protected HtmlList(Parcel in) {
        this.tag = in.readString();
        this.html = in.readString();
    }

    public static final Creator<HtmlList> CREATOR = new Creator<HtmlList>() {
        @Override
        public HtmlList createFromParcel(Parcel source) {
            return new HtmlList(source);
        }

        @Override
        public HtmlList[] newArray(int size) {
            return new HtmlList[size];
        }
    };
}
