/*
 * Builds a parcelable list of CatalogEntry objects from either Item sources (first constructor) or
 * CatalogListItem sources (two-argument constructor). Null sources and sources without a usable
 * title are skipped in both cases. Entries built from Item keep the code, friendly id and capital
 * data; entries built from CatalogListItem keep the title, content id and detail link. Only title,
 * code, friendlyId, the three capital fields and the selected flag go through a Parcel.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tallatix.android.io.model.catalog.CapitalObj;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Item;
import app.catalog.Label;

import java.util.ArrayList;
import java.util.List;

public class ItemCollection implements Parcelable {

    public static final Parcelable.Creator<ItemCollection> CREATOR = new Parcelable.Creator<ItemCollection>() {
        @Override
        public ItemCollection createFromParcel(Parcel source) {
            return new ItemCollection(source);
        }

        @Override
        public ItemCollection[] newArray(int size) {
            return new ItemCollection[size];
        }
    };
    /**
     * Starts empty; the add methods append in source order, so entries follow the input list.
     */
    private List<CatalogEntry> entries = new ArrayList<>();

    /**
     * A null list throws in the for-each loop of addItemEntries.
     */
    public ItemCollection(List<Item> ci) {
        addItemEntries(ci);
    }

    /**
     * Keeps each non-null item whose getMLTitle is non-null; an empty title string still passes
     * this check.
     */
    private void addCatalogEntries(List<CatalogListItem> ci) {
        for (CatalogListItem cld : ci) {
            if (cld != null) {
                if (cld.getMLTitle() != null)
                    entries.add(new CatalogEntry(cld));
            }
        }
    }

    /**
     * An Item is kept only if it is non-null, its title list is non-null, the first label's text
     * is non-empty, and both its code and friendlyId are non-empty. For example, an empty title
     * list gives a null name, so the item is skipped. Labels after the first are ignored.
     */
    private void addItemEntries(List<Item> ci) {
        for (Item cld : ci) {
            if (cld != null) {
                List<Label> titleObjectList = cld.getMLTitle();
                if (titleObjectList != null) {
                    String name = titleObjectList.size() > 0 ? titleObjectList.get(0).getText() : null;
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cld.getCode()) && !TextUtils.isEmpty(cld.getFriendlyId()))
                        entries.add(new CatalogEntry(name, cld));
                }
            }
        }
    }

    public List<CatalogEntry> getEntries() {
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.entries);
    }

    /**
     * Selectable entry whose selected flag starts false and survives a Parcel round trip as one
     * byte.
     */
    public static class CatalogEntry implements Parcelable {

        public static final Creator<CatalogEntry> CREATOR = new Creator<CatalogEntry>() {
            @Override
            public CatalogEntry createFromParcel(Parcel in) {
                return new CatalogEntry(in);
            }

            @Override
            public CatalogEntry[] newArray(int size) {
                return new CatalogEntry[size];
            }
        };
        private String contentId;
        private String title;
        private String code;
        private String friendlyId;
        private String detailLink;
        private String capitalTitle;
        private String capitalCode;
        private String capitalFriendlyId;
        private boolean selected = false;

        public CatalogEntry(String title, String code, String friendlyId) {
            this.title = title;
            this.code = code;
            this.friendlyId = friendlyId;
        }

        public CatalogEntry(CatalogListItem ci) {
            title = ci.getMLTitle();
            contentId = ci.getContentId();
            detailLink = ci.getDetailLink();
        }

        /**
         * Capital fields are set only when the item has a capital object. capitalTitle is taken
         * from the first label, and only when the label list is non-empty and that label is
         * non-null.
         */
        public CatalogEntry(String name, Item cli) {
            title = name;
            code = cli.getCode();
            friendlyId = cli.getFriendlyId();

            CapitalObj capitalObj = cli.getCapitalObj();
            if (capitalObj != null) {
                capitalCode = capitalObj.getCode();
                capitalFriendlyId = capitalObj.getFriendlyId();

                if (capitalObj.getMLTitle() != null && !capitalObj.getMLTitle().isEmpty()) {
                    Label titleObject = capitalObj.getMLTitle().get(0);
                    if (titleObject != null) {
                        capitalTitle = titleObject.getText();
                    }
                }
            }
        }

        public CatalogEntry(PreferenceSubItem subItem) {
            title = subItem.getName();
            code = subItem.getCode();
            friendlyId = subItem.getFriendlyId();
        }

        /**
         * Reads in writeToParcel order; contentId and detailLink are not part of the Parcel, so
         * they read back as null.
         */
        protected CatalogEntry(Parcel in) {
            title = in.readString();
            code = in.readString();
            friendlyId = in.readString();
            capitalCode = in.readString();
            capitalFriendlyId = in.readString();
            capitalTitle = in.readString();
            // Any non-zero byte reads as true; the writer uses 1 and 0.
            selected = in.readByte() != 0;
        }

        public String getCapitalCode() {
            return capitalCode;
        }

        public String getCapitalTitle() {
            return capitalTitle;
        }

        public String getCode() {
            return code;
        }

        public String getContentId() {
            return contentId;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public String getFriendlyId() {
            return friendlyId;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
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
            dest.writeString(title);
            dest.writeString(code);
            dest.writeString(friendlyId);
            dest.writeString(capitalCode);
            dest.writeString(capitalFriendlyId);
            dest.writeString(capitalTitle);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }

    /**
     * The boolean is never read. It exists so this constructor can coexist with
     * ItemCollection(List<Item>), because both list parameters erase to List.
     */
    public ItemCollection(List<CatalogListItem> ci, boolean depreciated) {
        addCatalogEntries(ci);
    }

    protected ItemCollection(Parcel in) {
        this.entries = in.createTypedArrayList(CatalogEntry.CREATOR);
    }
}
