/*
 * Describes one menu entry with a title, type, optional subtitle, image URL, icon, label,
 * priority, id and index. Each constructor fills a different subset of these fields. The Parcel
 * round trip keeps every field except the Drawable icon, which comes back null.
 */
package app.catalog;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class MenuItem implements Parcelable {


    private String key;
    private String title;
    private String subtitle;
    private int type;
    private String imageUrl;
    private String label;
    private int itemId;
    private int priority;
    /**
     * Starts at -1. No setter is shown, so only the Parcel constructor can change it.
     */
    private int index = -1;
    /**
     * A Drawable is not written to the Parcel, so an unparcelled copy has a null icon.
     */
    private Drawable icon;

    public String getKey() {
        return key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * This is the only constructor that sets itemId. The other constructors leave it at 0.
     */
    public MenuItem(int itemId, String title, int type) {
        this.itemId = itemId;
        this.title = title;
        this.type = type;
    }

    public MenuItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
    
    /**
     * This is the only constructor that sets key, copying it from the title. Items built any other
     * way have a null key.
     */
    public MenuItem(String title, int type, String imageUrl, Drawable icon) {
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        this.icon = icon;
        this.key = title;
    }

    public MenuItem(String title, String subtitle, int type) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public int getIndex(){
        return index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (itemId, title, subtitle, label, type, priority, index, key, imageUrl)
        // must match the reads in the Parcel constructor.
        dest.writeInt(itemId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(label);
        dest.writeInt(type);
        dest.writeInt(priority);
        dest.writeInt(index);
        dest.writeString(key);
        dest.writeString(imageUrl);
    }

    private MenuItem(Parcel in) {
        itemId = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        label = in.readString();
        type = in.readInt();
        priority = in.readInt();
        index = in.readInt();
        key = in.readString();
        imageUrl = in.readString();
    }


}
