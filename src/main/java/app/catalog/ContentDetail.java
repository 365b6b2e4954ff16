/*
 * Carries one catalog entry's fields between screens, filled from a CatalogSection2 child plus
 * either explicit values or a SectionBuilder, and passed through Android Parcels. Several getters
 * read a field under another name: getName returns id, getType and getCount both return count, and
 * getConfigKey returns code. setPage can replace imageUrl with a resolved page, and
 * resolveLocalName maps code to a friendly id through the list PreferenceManager2 caches for the
 * current language. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import preferences.PreferenceManager2;

public class ContentDetail implements Parcelable {
    private String id;
    private String title;
    private String language;
    private String description;
    private String imageUrl;
    private String category;
    private String season;
    private boolean enabled;
    private String code;
    private String thumbnail;
    private String link;
    private String rating;
    private int count;
    private int position;
    private String duration;
    private String source;
    private String streamUrl;
    private String token;
    private String author;
    private String path;

    public ContentDetail(String id) {
        this.id = id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLink() {
        return link;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getPath() {
        return path;
    }

    public String getSource() {
        return source;
    }


    public String getThumbnail() {
        return thumbnail;
    }

    public String getDuration() {
        return duration;
    }

    public int getCount() {
        return count;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The id field is returned as the name; no separate name field exists.
     */
    public String getName() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public String getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    /**
     * The header's filter code (see_all 1 ... select_and_change_state 15), which AppConfig.bindItem
     * uses to pick the page resolver.
     */
    public int getType() {
        return count;
    }

    /**
     * The picked place's code, the key the page is looked up under.
     */
    public String getConfigKey() {
        return code;
    }

    /**
     * The page resolved for the picked place becomes the list that the header's feed opens; an
     * empty lookup keeps the header's own list, as the tabs do with the state page.
     */
    public void setPage(String page) {
        if (!TextUtils.isEmpty(page)) {
            this.imageUrl = page;
        }
    }

    /**
     * Returns code unchanged when it is null or empty, when no cached list exists for the current
     * language, or when no entry matches; otherwise returns the friendly id of the first entry
     * whose code equals code ignoring case. For example, code "ab" and a cached entry with code
     * "AB" and friendly id "x" give "x".
     */
    public String resolveLocalName() {
        String result = code;
        if (!TextUtils.isEmpty(code)) {
            // The lookup uses only the list cached under the current language's code.
            List<ItemCollection.CatalogEntry> list = PreferenceManager2.getInstance().getCachedList(PreferenceManager2.getInstance().getLanguage().getCode());
            if (list != null && list.size() > 0) {
                for (ItemCollection.CatalogEntry item : list) {
                    // The break keeps the first match if the list holds duplicate codes.
                    if (item.getCode().equalsIgnoreCase(code)) {
                        result = item.getFriendlyId();
                        break;
                    }
                }
            }
        }
        return result;
    }

    public String getToken() {
        return this.token;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getSeason() {
        return season;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Builds from a child, with the id, season and author given by the caller: category becomes
     * season and episode becomes author, while token stays null. Everything else, including count
     * from the filter code and code from the state, comes from the child.
     */
    public ContentDetail(CatalogSection2 child, String entryId, String category, String episode, int position) {
        this.id = entryId;
        this.description = child.getMenuLink();
        this.imageUrl = child.getHomeLink();
        this.category = child.getFriendlyId();
        this.season = category;
        this.rating = child.getLayoutType();
        this.count = child.getFilterCode();
        // code is taken from the child's state, so getConfigKey and resolveLocalName both work on
        // that state value.
        this.code = child.getState();
        this.link = child.getDynamicCity();
        this.path = child.getDynamicDistrict();
        this.thumbnail = child.getDynamicState();
        this.language = child.getTitle();
        this.author = episode;
        this.position = position;
        this.streamUrl = child.getDynamicCityName();
        this.source = child.getDynamicDistrictName();
        this.duration = child.getDynamicStateName();
    }

    /**
     * Same mapping as the other child constructor, but id comes from the child's ML title, season
     * and author from the section's ML title and title, and token from the section's footer text.
     */
    public ContentDetail(CatalogSection2 child, SectionBuilder section, int position) {
        this.id = child.getMlTitle();
        this.description = child.getMenuLink();
        this.imageUrl = child.getHomeLink();
        this.category = child.getFriendlyId();
        this.season = section.getMlTitle();
        this.rating = child.getLayoutType();
        this.count = child.getFilterCode();
        this.code = child.getState();
        this.link = child.getDynamicCity();
        this.path = child.getDynamicDistrict();
        this.thumbnail = child.getDynamicState();
        this.language = child.getTitle();
        this.author = section.getTitle();
        this.position = position;
        this.streamUrl = child.getDynamicCityName();
        this.source = child.getDynamicDistrictName();
        this.duration = child.getDynamicStateName();
        this.token = section.getFooterText();
    }

    /**
     * Reads in the same order writeToParcel writes, with enabled as one byte where any non-zero
     * value means true; moving, adding or removing a field on one side only shifts every later
     * value into the wrong field.
     */
    protected ContentDetail(Parcel in) {
        id = in.readString();
        title = in.readString();
        language = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        category = in.readString();
        season = in.readString();
        enabled = in.readByte() != 0;
        code = in.readString();
        thumbnail = in.readString();
        path = in.readString();
        link = in.readString();
        rating = in.readString();
        count = in.readInt();
        position = in.readInt();
        duration = in.readString();
        source = in.readString();
        streamUrl = in.readString();
        token = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(category);
        dest.writeString(season);
        // Written as 1 or 0, matching the non-zero check when read.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(code);
        dest.writeString(thumbnail);
        dest.writeString(path);
        dest.writeString(link);
        dest.writeString(rating);
        // count and position are ints, so the reader must use readInt at these two slots.
        dest.writeInt(count);
        dest.writeInt(position);
        dest.writeString(duration);
        dest.writeString(source);
        dest.writeString(streamUrl);
        dest.writeString(token);
    }

    /**
     * Used by Android to rebuild instances and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<ContentDetail> CREATOR = new Creator<ContentDetail>() {
        @Override
        public ContentDetail createFromParcel(Parcel in) {
            return new ContentDetail(in);
        }

        @Override
        public ContentDetail[] newArray(int size) {
            return new ContentDetail[size];
        }
    };
}
