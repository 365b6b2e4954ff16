/*
 * Carries one banner's data. Gson fills the fields from JSON by their @SerializedName keys, and
 * Parcelable lets an instance be placed in an Intent or Bundle and rebuilt on the other side. The
 * nested GetId and ImageUrl types parse the "_id" object's "$oid" string and the "image_url"
 * object's two image strings. They parcel themselves, so BannerInfo can nest them with
 * writeParcelable. Only a protected parcel constructor is declared, so instances otherwise come
 * from Gson or from CREATOR.
 */
package com.tallatix.android.io.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BannerInfo implements Parcelable {

    @SerializedName("_id")
    GetId _id;
    @SerializedName("created_at")
    String created_at;
    @SerializedName("descripton")
    String descripton;
    @SerializedName("end_date")
    String end_date;
    @SerializedName("image_url")
    ImageUrl image_url;
    @SerializedName("is_active")
    boolean is_active;
    @SerializedName("is_clickable")
    boolean is_clickable;
    @SerializedName("layout_type")
    String layout_type;
    @SerializedName("name")
    String name;
    @SerializedName("on_click_page_type")
    String on_click_page_type;
    @SerializedName("on_click_url")
    String on_click_url;
    @SerializedName("start_date")
    String start_date;
    @SerializedName("title")
    String title;
    @SerializedName("updated_at")
    String updated_at;

    /**
     * Reads fields in exactly the order writeToParcel writes them: two nested parcelables, the
     * strings, and the two booleans as bytes, where any non-zero byte means true. Adding or moving
     * a field means changing both methods in the same way, or every later value is read into the
     * wrong field.
     */
    protected BannerInfo(Parcel in) {
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded. An _id written as null reads back as null.
        _id = in.readParcelable(GetId.class.getClassLoader());
        created_at = in.readString();
        descripton = in.readString();
        end_date = in.readString();
        image_url = in.readParcelable(ImageUrl.class.getClassLoader());
        is_active = in.readByte() != 0;
        is_clickable = in.readByte() != 0;
        layout_type = in.readString();
        name = in.readString();
        on_click_page_type = in.readString();
        on_click_url = in.readString();
        start_date = in.readString();
        title = in.readString();
        updated_at = in.readString();
    }

    /**
     * Required by the Parcelable contract under exactly this name; the platform uses it to rebuild
     * instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    public ImageUrl getImage_url() {
        return image_url;
    }

    public String getLayout_type() {
        return layout_type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isIs_clickable() {
        return is_clickable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(_id, flags);
        dest.writeString(created_at);
        dest.writeString(descripton);
        dest.writeString(end_date);
        dest.writeParcelable(image_url, flags);
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeByte((byte) (is_clickable ? 1 : 0));
        dest.writeString(layout_type);
        dest.writeString(name);
        dest.writeString(on_click_page_type);
        dest.writeString(on_click_url);
        dest.writeString(start_date);
        dest.writeString(title);
        dest.writeString(updated_at);
    }

    /**
     * Maps the "_id" JSON object's "$oid" member to a string and parcels it as one string, read
     * back in the same slot.
     */
    public static class GetId implements Parcelable {
        @SerializedName("$oid")
        String oid;

        protected GetId(Parcel in) {
            oid = in.readString();
        }

        public static final Creator<GetId> CREATOR = new Creator<GetId>() {
            @Override
            public GetId createFromParcel(Parcel in) {
                return new GetId(in);
            }

            @Override
            public GetId[] newArray(int size) {
                return new GetId[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(oid);
        }
    }

    /**
     * Within BannerInfo this nested type shadows the package-level ImageUrl class of the same
     * name, so the image_url field uses this one. Its two strings are written and read back in
     * declaration order.
     */
    public static class ImageUrl implements Parcelable {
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

        public String getMobile_1_3_banner() {
            return mobile_1_3_banner;
        }

        public String getMobile_2_3_banner() {
            return mobile_2_3_banner;
        }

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
}
