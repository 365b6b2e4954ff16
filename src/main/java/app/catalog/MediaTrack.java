/*
 * Describes one media track with an id, name, url, path, visibility flag, label, count and
 * selected flag. It can pass through an Android Parcel. Parceling writes and reads the fields in
 * one fixed order that both sides must share.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaTrack implements Parcelable {
    private long id;
    private String name;
    private String path;
    private String url;
    private boolean visible;
    /**
     * Defaults to an empty string rather than null.
     */
    private String label = "";
    /**
     * Not written to the parcel, so it reads back as 0 after unparceling.
     */
    private int count;
    // If it is the selected track type value
    private boolean selected = false;


    /**
     * Note the argument order: url comes before path, though the body assigns path first.
     */
    public MediaTrack(long id, String name, String url, String path, boolean visible) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.url = url;
        this.visible = visible;
    }

    public MediaTrack() {
    }

    public String getLabel() {
        return label;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeString(this.label);
        // Booleans travel as single bytes, 1 or 0. Any nonzero byte reads back as true.
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, url, path, label, visible, selected.
     */
    protected MediaTrack(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.path = in.readString();
        this.label = in.readString();
        this.visible = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MediaTrack> CREATOR = new Parcelable.Creator<MediaTrack>() {
        @Override
        public MediaTrack createFromParcel(Parcel source) {
            return new MediaTrack(source);
        }

        @Override
        public MediaTrack[] newArray(int size) {
            return new MediaTrack[size];
        }
    };
}
