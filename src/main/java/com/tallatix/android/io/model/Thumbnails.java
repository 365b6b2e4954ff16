/*
 * Holds the image variants of one item, each an ImageUrl with a URL and a credit. It is parsed by
 * Gson and moved between Android components as a Parcelable. Any variant absent from the JSON
 * stays null, and the String constructor fills only the banner. Parceling writes and reads all
 * thirteen variants as nested Parcelables in one fixed order.
 */
package com.tallatix.android.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Thumbnails implements Parcelable {

    /**
     * Parcel.readParcelable and Intent extras use this CREATOR to rebuild a Thumbnails; it
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Thumbnails> CREATOR = new Parcelable.Creator<Thumbnails>() {
        @Override
        public Thumbnails createFromParcel(Parcel source) {
            return new Thumbnails(source);
        }

        @Override
        public Thumbnails[] newArray(int size) {
            return new Thumbnails[size];
        }
    };

    @SerializedName("banner")
    private ImageUrl banner;

    @SerializedName("high_1_1")
    private ImageUrl high11;

    @SerializedName("high_2_1")
    private ImageUrl high21;

    @SerializedName("high_3_2")
    private ImageUrl high32;

    @SerializedName("l_large")
    private ImageUrl l_large;

    @SerializedName("l_medium")
    private ImageUrl l_medium;

    @SerializedName("low_1_1")
    private ImageUrl low11;

    @SerializedName("low_2_1")
    private ImageUrl low21;

    @SerializedName("low_3_2")
    private ImageUrl low32;

    @SerializedName("medium_1_1")
    private ImageUrl medium11;

    @SerializedName("medium_2_1")
    private ImageUrl medium21;

    @SerializedName("medium_3_2")
    private ImageUrl medium32;

    @SerializedName("p_small")
    private ImageUrl p_small;

    /**
     * Builds from a single URL: only banner is set, so every other getter returns null and the
     * banner's credit is null.
     */
    public Thumbnails(String url) {
        this.banner = new ImageUrl(url);
    }

    public ImageUrl getBanner() {
        return banner;
    }

    public ImageUrl getHigh11() {
        return high11;
    }

    public ImageUrl getHigh21() {
        return high21;
    }

    public ImageUrl getHigh32() {
        return high32;
    }

    public ImageUrl getL_large() {
        return l_large;
    }

    public ImageUrl getL_medium() {
        return l_medium;
    }

    public ImageUrl getLow11() {
        return low11;
    }

    public ImageUrl getLow21() {
        return low21;
    }

    public ImageUrl getLow32() {
        return low32;
    }

    public ImageUrl getMedium11() {
        return medium11;
    }

    public ImageUrl getMedium21() {
        return medium21;
    }

    public ImageUrl getMedium32() {
        return medium32;
    }

    public ImageUrl getP_small() {
        return p_small;
    }

    public void setBanner(ImageUrl banner) {
        this.banner = banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor below: the _1_1 group
        // low, medium, high, then _3_2, then _2_1, then banner, l_large, l_medium, p_small. A
        // field that is added or moved must change in the same position in both places, or values
        // land in the wrong variants.
        dest.writeParcelable(this.low11, flags);
        dest.writeParcelable(this.medium11, flags);
        dest.writeParcelable(this.high11, flags);
        dest.writeParcelable(this.low32, flags);
        dest.writeParcelable(this.medium32, flags);
        dest.writeParcelable(this.high32, flags);
        dest.writeParcelable(this.low21, flags);
        dest.writeParcelable(this.medium21, flags);
        dest.writeParcelable(this.high21, flags);
        dest.writeParcelable(this.banner, flags);
        dest.writeParcelable(this.l_large, flags);
        dest.writeParcelable(this.l_medium, flags);
        dest.writeParcelable(this.p_small, flags);
    }

    protected Thumbnails(Parcel in) {
        // Reads must match writeToParcel order exactly; passing ImageUrl's class loader lets
        // readParcelable find the ImageUrl CREATOR, and a null written for an absent variant reads
        // back as null.
        this.low11 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.medium11 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.high11 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.low32 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.medium32 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.high32 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.low21 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.medium21 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.high21 = in.readParcelable(ImageUrl.class.getClassLoader());
        this.banner = in.readParcelable(ImageUrl.class.getClassLoader());
        this.l_large = in.readParcelable(ImageUrl.class.getClassLoader());
        this.l_medium = in.readParcelable(ImageUrl.class.getClassLoader());
        this.p_small = in.readParcelable(ImageUrl.class.getClassLoader());
    }

    /**
     * Nested image entry: a URL plus an optional credit string, both parcelled as plain strings.
     */
    public static class ImageUrl implements Parcelable {
        public static final Parcelable.Creator<ImageUrl> CREATOR = new Parcelable.Creator<ImageUrl>() {
            @Override
            public ImageUrl createFromParcel(Parcel source) {
                return new ImageUrl(source);
            }

            @Override
            public ImageUrl[] newArray(int size) {
                return new ImageUrl[size];
            }
        };
        @SerializedName("url")
        private String url;

        @SerializedName("credit")
        private String credit;

        public String getCredits() {
            return credit;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Sets the URL only, leaving credit null.
         */
        public ImageUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes url then credit; the Parcel constructor reads them back in the same order,
            // and either may be null.
            dest.writeString(this.url);
            dest.writeString(credit);
        }

        /**
         * Package-private, so only this file's CREATOR and other code in the package can build an
         * ImageUrl from a Parcel.
         */
        ImageUrl(Parcel in) {
            this.url = in.readString();
            this.credit = in.readString();
        }
    }
}
