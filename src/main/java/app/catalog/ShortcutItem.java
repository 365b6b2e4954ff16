/*
 * Holds one shortcut entry (title, subtitle, URL, thumbnail and rank) and passes it through a
 * Parcel. The URL and thumbnail can be replaced after construction.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortcutItem implements Parcelable {
    private String title;
    private String thumbnail;
    private String url;
    private String subtitle;
    private int rank;

    /**
     * The argument order is rank, title, subtitle, url, thumbnail. This differs from the Parcel
     * field order, so the two must not be confused.
     */
    public ShortcutItem(int rank, String title, String subtitle, String url, String thumbnail) {
        this.rank = rank;
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getRank() {
        return rank;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is title, url, subtitle, thumbnail, rank. It must match the reads in the
        // Parcel constructor.
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(subtitle);
        dest.writeString(thumbnail);
        dest.writeInt(rank);
    }

    public static final Creator<ShortcutItem> CREATOR = new Creator<ShortcutItem>() {
        @Override
        public ShortcutItem createFromParcel(Parcel in) {
            return new ShortcutItem(in);
        }

        @Override
        public ShortcutItem[] newArray(int size) {
            return new ShortcutItem[size];
        }
    };

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    protected ShortcutItem(Parcel in) {
        title = in.readString();
        url = in.readString();
        subtitle = in.readString();
        thumbnail = in.readString();
        rank = in.readInt();
    }
}
