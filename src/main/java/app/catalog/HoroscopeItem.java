/*
 * Holds one horoscope entry that Gson can fill from JSON and that can pass through an Android
 * Parcel. The display-name constructor builds an entry whose name, sun sign, icon id and type all
 * come from that one name or are fixed. Parceling writes and reads a fixed sequence of fields, and
 * both sides must keep the same order.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ZodiacUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoroscopeItem implements Parcelable {
    @Expose
    @SerializedName("displayName")
    String displayName;

    @Expose
    @SerializedName("sunsign")
    String sunsign;

    @Expose
    @SerializedName("prediction")
    String prediction;

    @Expose
    @SerializedName("startDate")
    String startDate;

    @Expose
    @SerializedName("date")
    String date;

    @Expose
    @SerializedName("endDate")
    String endDate;

    @Expose
    @SerializedName("year")
    String year;

    /**
     * These three fields carry no Gson annotations. They are set by the display-name constructor
     * or read back from a parcel.
     */
    String name;
    String type;
    int signId;

    public HoroscopeItem(String displayName) {
        this.displayName = displayName;
        this.name = displayName;
        this.sunsign = displayName;
        // The icon id comes from ZodiacUtils, looked up by the same display name.
        this.signId = ZodiacUtils.getZodiacIcon(displayName);
        this.type = "featured_horoscope";
    }

    public String getDate() {
        return date;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getSignId() {
        return signId;
    }

    public String getType() {
        return type;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSunsign() {
        return sunsign;
    }

    public String getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        dest.writeString(this.name);
        dest.writeString(this.sunsign);
        dest.writeString(this.prediction);
        dest.writeString(this.startDate);
        dest.writeString(this.type);
        dest.writeString(this.endDate);
        dest.writeString(this.year);
        dest.writeInt(this.signId);
    }

    protected HoroscopeItem(Parcel in) {
        this.displayName = in.readString();
        this.name = in.readString();
        this.sunsign = in.readString();
        this.prediction = in.readString();
        this.startDate = in.readString();
        this.type = in.readString();
        this.endDate = in.readString();
        this.year = in.readString();
        // The int is read last, matching its place in writeToParcel.
        this.signId = in.readInt();
    }

    public static final Parcelable.Creator<HoroscopeItem> CREATOR = new Parcelable.Creator<HoroscopeItem>() {
        @Override
        public HoroscopeItem createFromParcel(Parcel source) {
            return new HoroscopeItem(source);
        }

        @Override
        public HoroscopeItem[] newArray(int size) {
            return new HoroscopeItem[size];
        }
    };
}
