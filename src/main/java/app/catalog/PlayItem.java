/*
 * Holds the name, subtitle, url, thumbnail, description and duration handed to playback, built
 * from a pair of strings, an OwnedEntry, a ContentDetail or a CatalogSection2, and passed through
 * Parcels. Each source-mapping constructor catches any exception from the getters and prints it,
 * so fields assigned before the failure keep their values and the rest stay null.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.OwnedEntry;

public class PlayItem implements Parcelable {

    private String name;
    private String subtitle;
    private String thumbnail;
    private String url;
    private String description;
    private String duration;

    /**
     * The first argument fills both name and subtitle and the second becomes the url; thumbnail,
     * description and duration stay null.
     */
    public PlayItem(String type, String name) {
        this.name = type;
        this.subtitle = type;
        this.url = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Reads in the order writeToParcel writes, with url before thumbnail; both sides must change
     * together.
     */
    private PlayItem(Parcel parcel) {
        name = parcel.readString();
        subtitle = parcel.readString();
        url = parcel.readString();
        thumbnail = parcel.readString();
        description = parcel.readString();
        duration = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(subtitle);
        parcel.writeString(url);
        parcel.writeString(thumbnail);
        parcel.writeString(description);
        parcel.writeString(duration);
    }

    public static final Creator<PlayItem> CREATOR = new Creator<PlayItem>() {
        @Override
        public PlayItem createFromParcel(Parcel in) {
            return new PlayItem(in);
        }

        @Override
        public PlayItem[] newArray(int size) {
            return new PlayItem[size];
        }
    };

    /**
     * Mixes the owner row and the entry: name, url and duration come from the owner, while
     * subtitle, thumbnail and description come from the entry.
     */
    public PlayItem(OwnedEntry item) {
        try {
            CatalogRow section = item.getOwner();
            CatalogRow.ChildItem entry = item.getEntry();
            this.name = section.getMenuLink();
            this.subtitle = entry.getMenuLink();
            this.url = section.getLangTitle();
            this.thumbnail = entry.getFriendlyId();
            this.description = entry.getHomeLink();
            this.duration = section.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * name and subtitle both take the detail's description, url takes its season and duration its
     * author.
     */
    public PlayItem(ContentDetail item) {
        try {
            this.name = item.getDescription();
            this.subtitle = item.getDescription();
            this.url = item.getSeason();
            this.thumbnail = item.getCategory();
            this.description = item.getImageUrl();
            this.duration = item.getAuthor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * name and subtitle both take the menu link, and url takes the ML title.
     */
    public PlayItem(CatalogSection2 item) {
        try {
            this.name = item.getMenuLink();
            this.subtitle = item.getMenuLink();
            this.url = item.getMlTitle();
            this.thumbnail = item.getFriendlyId();
            this.description = item.getHomeLink();
            this.duration = item.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
