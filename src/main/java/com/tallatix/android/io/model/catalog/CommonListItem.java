/*
 * Models one catalog list entry as Gson maps it from JSON, with accessors and a Parcelable round
 * trip. Multilingual values such as ml_title and the dynamic_*_name fields arrive as lists of
 * Label. Their getters return the text of the first label, or a fallback when the list is null or
 * empty. Only part of the state goes into a Parcel: the ml_* lists, ml_title, menu_link and the
 * dynamic location fields are never written. They therefore come back null after unparcelling.
 * Write and read order must match field by field.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.catalog.ItemCollection;
import app.catalog.Label;

import java.util.List;

public class CommonListItem implements Parcelable {

    @Expose
    @SerializedName("display_title")
    private String displayTitle;
    @Expose
    @SerializedName("ml_description")
    private List<Object> mlDescription = null;
    @Expose
    @SerializedName("ml_genres")
    private List<Object> mlGenres = null;
    @Expose
    @SerializedName("ml_language")
    private List<Object> mlLanguage = null;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("friendly_id")
    private String friendlyId;
    @SerializedName("layout_type")
    private String layoutType;
    @Expose
    @SerializedName("list_id")
    private String listId;
    @Expose
    @SerializedName("list_order")
    private int listOrder;
    @Expose
    @SerializedName("list_type")
    private String listType;
    @Expose
    @SerializedName("ml_title")
    private List<Label> mMLTitle = null;
    @Expose
    @SerializedName("publish_at_date")
    private String publishAtDate;
    @Expose
    @SerializedName("region")
    private List<ItemCollection> region = null;
    @Expose
    @SerializedName("tags")
    private List<String> tags = null;
    @Expose
    @SerializedName("theme")
    private String theme;

    /**
     * Declared protected rather than private, so subclasses such as Data and classes in this
     * package can read it directly.
     */
    @SerializedName("menu_link")
    protected String mMenuLink;

    @SerializedName("dynamic_city")
    private String mDynamicCity;

    @SerializedName("dynamic_state")
    private String mDynamicState;

    public String getDynamicCity() {
        return mDynamicCity;
    }

    public String getDynamicState() {
        return mDynamicState;
    }

    public String getDynamicDistrict() {
        return mDynamicDistrict;
    }

    @SerializedName("dynamic_district")
    private String mDynamicDistrict;

    @SerializedName("dynamic_state_name")
    private List<Label> mDynamicStateName;

    /**
     * Uses only the first Label in the list and ignores any later ones. A null or empty list
     * yields an empty string, never null. The two getters below follow the same rule.
     */
    public String getDynamicCityName() {
        if (mDynamicCityName != null && mDynamicCityName.size() > 0) {
            return mDynamicCityName.get(0).getText();
        }
        return "";
    }

    public String getDynamicDistrictName() {
        if (mDynamicDistrictName != null && mDynamicDistrictName.size() > 0) {
            return mDynamicDistrictName.get(0).getText();
        }
        return "";
    }

    public String getDynamicStateName() {
        if (mDynamicStateName != null && mDynamicStateName.size() > 0) {
            return mDynamicStateName.get(0).getText();
        }
        return "";
    }

    @SerializedName("dynamic_city_name")
    private List<Label> mDynamicCityName;

    @SerializedName("dynamic_district_name")
    private List<Label> mDynamicDistrictName;

    @SerializedName("query_filter_types")
    private List<String> mQueryFilterTypes;

    @SerializedName("filter_type")
    private String mFilterType;

    public List<String> getQueryFilterTypes() {
        return mQueryFilterTypes;
    }

    public String getFilterType() {
        return mFilterType;
    }

    public CommonListItem() {
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public List<Object> getMlDescription() {
        return mlDescription;
    }

    public List<Object> getMlGenres() {
        return mlGenres;
    }

    public List<Object> getMlLanguage() {
        return mlLanguage;
    }

    public String getTitle() {
        return title;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getListId() {
        return listId;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getListType() {
        return listType;
    }

    /**
     * A missing or empty ml_title gives an empty string here, with no fallback to the plain title.
     */
    public String getLangTitle() {
        if (mMLTitle != null && mMLTitle.size() > 0) {
            return mMLTitle.get(0).getText();
        }
        return "";
    }

    /**
     * Falls back to getTitle() when ml_title is null or empty, so the result can still be null.
     * For example, with ml_title [] and title "News", getLangTitle returns "" but this returns
     * "News".
     */
    public String getMLTitle() {
        if (mMLTitle != null && mMLTitle.size() > 0) {
            return mMLTitle.get(0).getText();
        }
        return getTitle();
    }

    public String getPublishAtDate() {
        return publishAtDate;
    }

    public List<ItemCollection> getRegion() {
        return region;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTheme() {
        return theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenuLink() {
        return mMenuLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a subset of fields in a fixed order that the Parcel constructor must repeat
        // exactly. A field added on one side must be added at the same position on the other.
        dest.writeString(this.displayTitle);
        dest.writeString(this.title);
        dest.writeString(this.friendlyId);
        dest.writeString(this.layoutType);
        dest.writeString(this.listId);
        dest.writeInt(this.listOrder);
        dest.writeString(this.listType);
        dest.writeString(this.publishAtDate);
        // writeTypedList needs ItemCollection to be Parcelable and is paired with
        // createTypedArrayList(ItemCollection.CREATOR) on read. A null list is written as length
        // -1 and read back as null.
        dest.writeTypedList(this.region);
        dest.writeStringList(this.tags);
        dest.writeString(this.theme);
        // Parcel writes a null string list as -1 and reads it back as null, so null and empty
        // lists stay distinct.
        dest.writeStringList(this.mQueryFilterTypes);
        dest.writeString(this.mFilterType);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Fields that are not parcelled stay
     * at their declared defaults, which are null here.
     */
    protected CommonListItem(Parcel in) {
        this.displayTitle = in.readString();
        this.title = in.readString();
        this.friendlyId = in.readString();
        this.layoutType = in.readString();
        this.listId = in.readString();
        this.listOrder = in.readInt();
        this.listType = in.readString();
        this.publishAtDate = in.readString();
        this.region = in.createTypedArrayList(ItemCollection.CREATOR);
        this.tags = in.createStringArrayList();
        this.theme = in.readString();
        this.mQueryFilterTypes = in.createStringArrayList();
        this.mFilterType = in.readString();
    }

    public static final Creator<CommonListItem> CREATOR = new Creator<CommonListItem>() {
        @Override
        public CommonListItem createFromParcel(Parcel source) {
            return new CommonListItem(source);
        }

        @Override
        public CommonListItem[] newArray(int size) {
            return new CommonListItem[size];
        }
    };
}
