/*
 * Holds one playable or displayable catalog entry. It can be filled from a CatalogListItem, a
 * CatalogItemData or a GalleryItem, or left empty through the no-arg constructor. Getters for
 * state, district, city and media type turn null into an empty string. getUniqueKey builds on
 * those getters. Only some fields go through the Parcel: contentId, thumbnails, the text fields,
 * watchTime, dynamicUrl and constituency. The player, count, featured, visible, enabled and
 * accessControl fields are not written. A copy rebuilt from a Parcel therefore has a null player
 * and access control, a count of 0, featured false, and visible and enabled both true.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.tallatix.android.io.model.AccessControl;
import com.tallatix.android.io.model.Thumbnails;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

public class ContentItem implements Parcelable {

    private String contentId;
    /**
     * The player view is set only through setPlayer and is never written to the Parcel.
     */
    private InstaPlayView player;
    private Thumbnails thumbnails;
    private String smartUrl;
    private String title;
    private String mediaType;
    private String language;
    private String hrList;
    private int count;
    private String state;
    private String district;
    private String city;
    private String constituency;
    /**
     * Both flags start as true, so every constructor, including the Parcel one, yields an item
     * that is visible and enabled until a setter changes it.
     */
    private boolean visible = true, enabled = true;
    private boolean featured;
    private AccessControl accessControl;
    private String dynamicUrl;

    /**
     * Starts at 0. No setter is shown, so only the Parcel constructor can give it another value.
     */
    private long watchTime = 0;


    public ContentItem(CatalogListItem catalogListItem) {
        this.contentId = catalogListItem.getContentId();
        this.thumbnails = catalogListItem.getThumbnails();
        this.smartUrl = catalogListItem.getSmartUrl();
        this.title = catalogListItem.getTitle();
        this.mediaType = catalogListItem.getMediaType();
        this.hrList = catalogListItem.getmHrList();
        this.state = catalogListItem.getState();
        this.district = catalogListItem.getDistrict();
        this.city = catalogListItem.getCty();
        this.language = catalogListItem.getItemLanguage();
        this.accessControl = catalogListItem.getAccessControl();
        this.dynamicUrl = catalogListItem.getDynamicUrl();
        this.constituency = catalogListItem.getConstituency();
    }

    public AccessControl getAccessControl2() {
        return accessControl;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Joins state and district with a colon and appends the city directly, with nulls turned into
     * empty strings. For example, state "A", district "B" and city "C" give "A:BC". With all three
     * null the result is ":".
     */
    public String getUniqueKey() {
        return getState2() + ":" + getDistrict2() + getCity();
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    /**
     * Always returns false, whatever the item holds.
     */
    public boolean isLive() {
        return false;
    }

    public String getHrList() {
        return hrList;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getConstituency2() {
        return constituency;
    }

    public long getWatchTime() {
        return watchTime;

    }

    public String getDistrict2() {
        return district == null ? "" : district;
    }

    public InstaPlayView getPlayer() {
        return player;
    }

    public String getLanguage() {
        return language;
    }

    public String getMediaType() {
        return mediaType == null ? "" : mediaType;
    }

    public String getState2() {
        return state == null ? "" : state;
    }

    /**
     * Leaves every reference field null, count at 0 and watchTime at 0, while visible and enabled
     * stay true.
     */
    public ContentItem() {
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the reads in the Parcel constructor. Thumbnails is written
        // as a nested Parcelable between contentId and smartUrl.
        dest.writeString(contentId);
        dest.writeParcelable(thumbnails, flags);
        dest.writeString(smartUrl);
        dest.writeString(title);
        dest.writeString(mediaType);
        dest.writeString(hrList);
        dest.writeString(language);
        dest.writeString(state);
        dest.writeString(district);
        dest.writeString(city);
        dest.writeLong(watchTime);
        dest.writeString(dynamicUrl);
        dest.writeString(constituency);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPlayer(InstaPlayView player) {
        this.player = player;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    /**
     * Takes the id, thumbnails, URL, display title and media type from the wrapper. It reads the
     * remaining fields from the wrapped catalog item, so getCatalogItem() must not return null.
     */
    public ContentItem(CatalogItemData catalogItemData) {
        this.contentId = catalogItemData.getContentId();
        this.thumbnails = catalogItemData.getThumbnails();
        this.smartUrl = catalogItemData.getSmartUrl();
        this.title = catalogItemData.getDisplayTitle();
        this.mediaType = catalogItemData.getMediaType();
        this.language = catalogItemData.getCatalogItem().getItemLanguage();
        this.state = catalogItemData.getCatalogItem().getState();
        this.hrList = catalogItemData.getCatalogItem().getmHrList();
        this.district = catalogItemData.getCatalogItem().getDistrict();
        this.city = catalogItemData.getCatalogItem().getCty();
        this.accessControl = catalogItemData.getCatalogItem().getAccessControl();
        this.dynamicUrl = catalogItemData.getCatalogItem().getDynamicUrl();
        this.constituency = catalogItemData.getCatalogItem().getConstituency();
    }

    protected ContentItem(Parcel in) {
        contentId = in.readString();
        // Uses the Thumbnails class loader so that the nested Parcelable can be recreated.
        thumbnails = in.readParcelable(Thumbnails.class.getClassLoader());
        smartUrl = in.readString();
        title = in.readString();
        mediaType = in.readString();
        hrList = in.readString();
        language = in.readString();
        state = in.readString();
        district = in.readString();
        city = in.readString();
        watchTime = in.readLong();
        dynamicUrl = in.readString();
        constituency = in.readString();
    }

    /**
     * Copies only the id, thumbnails, smart URL and display title. Every other field keeps its
     * default, so the state, district and city getters return "".
     */
    public ContentItem(GalleryItem galleryItem) {
        this.contentId = galleryItem.getContentId();
        this.thumbnails = galleryItem.getThumbnails();
        this.smartUrl = galleryItem.getSmartUrl();
        this.title = galleryItem.getDisplayTitle();
    }
}
