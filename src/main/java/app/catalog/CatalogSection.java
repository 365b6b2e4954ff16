/*
 * Holds an ordered list of FeedItem objects plus an optional header title and link, and moves that
 * list across an Android Parcel through CREATOR. The constructors copy the incoming items into the
 * section's own list. The constructors copy only the item references, so the FeedItem objects
 * themselves are shared with the caller.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CatalogSection implements Parcelable {

    public static final Parcelable.Creator<CatalogSection> CREATOR = new Parcelable.Creator<CatalogSection>() {
        @Override
        public CatalogSection createFromParcel(Parcel source) {
            return new CatalogSection(source);
        }

        @Override
        public CatalogSection[] newArray(int size) {
            return new CatalogSection[size];
        }
    };
    private ArrayList<FeedItem> items = new ArrayList<>();
    private String headerTitle;
    private String headerLink;

    /**
     * Copies the given items into this section's list, so later changes to itms do not affect it;
     * a null itms throws at addAll.
     */
    public CatalogSection(ArrayList<FeedItem> itms) {
        clearItems();

        this.items.addAll(itms);
    }

    /**
     * Empties the list in place; anyone holding the list from getItems sees it emptied too.
     */
    public void clearItems() {
        this.items.clear();
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderLink() {
        return headerLink;
    }

    public void setHeaderTitle(String mHeaderTitle) {
        this.headerTitle = mHeaderTitle;
    }

    public void setHeaderLink(String headerLink) {
        this.headerLink = headerLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    /**
     * Copy constructor: copies the header strings and item references into a fresh list. A null ct
     * yields a section with no items and null headers.
     */
    public CatalogSection(CatalogSection ct) {
        if (ct != null) {
            this.headerTitle = ct.getHeaderTitle();
            this.headerLink = ct.getHeaderLink();
            clearItems();
            this.items.addAll(ct.getItems());
        }
    }

    /**
     * Reads the typed FeedItem list in the same form that writeToParcel writes it, replacing the
     * initial empty list.
     */
    private CatalogSection(Parcel in) {
        this.items = in.createTypedArrayList(FeedItem.CREATOR);
    }
}
