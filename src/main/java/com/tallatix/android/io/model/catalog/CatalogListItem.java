/*
 * Models one catalog entry parsed by Gson from JSON, and can nest further entries through
 * catalog_list_items, so a tree of lists and items uses this one type. Several location and
 * language fields are typed Object because the JSON may carry either a string or an array. Getters
 * such as getState, getDistrict, getCty, getConstituency and getItemLanguage reduce either form to
 * one string. For parceling, the superclass's constructor and writeToParcel run first, then this
 * class's fields follow in one fixed order shared by both methods. Only fields in that order
 * survive a round trip.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tallatix.android.io.model.AccessControl;
import com.tallatix.android.io.model.SmartUrl;
import com.tallatix.android.io.model.Thumbnails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CatalogListItem extends CommonListItem {

    @SerializedName("access_control")
    private AccessControl mAccessControl;
    @SerializedName("ad_unit_id")
    private String mAdUnitId;

    @SerializedName("caption")
    private String mCaption;

    @SerializedName("catalog_id")
    private String mCatalogId;

    @SerializedName("category")
    private boolean mCategory;

    @SerializedName("channel_name")
    private String mChannelName;

    /**
     * Gson stores a JSON string here as a String and a JSON array as a List. getCty picks the
     * value from either form.
     */
    @SerializedName("city")
    private Object mCity;

    @SerializedName("constituency")
    private Object mConstituency;

    @SerializedName("content_id")
    private String mContentId;

    @SerializedName("content_type")
    private String mContentType;

    @SerializedName("details_link")
    private String mDetailLink;

    @SerializedName("details_type")
    private String mDetailsType;

    @SerializedName("district")
    private Object mDistrict;

    @SerializedName("dynamic_url")
    private String mDynamicUrl;

    @SerializedName("genres")
    private List<String> mGenresList;

    @SerializedName("has_videos")
    private boolean mHasVideos;

    @SerializedName("home_link")
    private String mHomeLink;

    /**
     * Only the first element's html is exposed, through getHtmlDescription.
     */
    @SerializedName("html_list")
    private List<HtmlList> mHtmlList = null;

    @SerializedName("html_tag")
    private String mHtmlTag;

    @SerializedName("image_url")
    private String mImageUrl;

    @SerializedName("media_list")
    private List<MediaList> mMediaLists;

    @SerializedName("media_type")
    private String mMediaType;

    @Expose
    @SerializedName("overlay_tag")
    String mOverLayTag;

    @SerializedName("people")
    private List<String> mPeopleList;

    @SerializedName("publish_date_uts")
    private String mPublishDate;

    /**
     * Stays 0 when the JSON has no rating, because a primitive float defaults to zero.
     */
    @SerializedName("rating")
    private float mRating;

    @Expose
    @SerializedName("short_description")
    private String mShortDescription;

    @SerializedName("play_url")
    private SmartUrl mSmartUrl;

    @SerializedName("source")
    private String mSource;

    /**
     * After a parcel round trip this always holds a List or null, because writeToParcel turns a
     * String into a one-element list.
     */
    @SerializedName("state")
    private Object mStates;

    @SerializedName("update_date_uts")
    private String mUpdatedDate;

    @SerializedName("user_data")
    private UserDataModel mUserDataModel;

    /**
     * Child entries of this same type, so one item can carry a whole sub-list that is parsed and
     * parceled recursively.
     */
    @Expose
    @SerializedName("catalog_list_items")
    private List<CatalogListItem> catalogListItems = null;
    @Expose
    @SerializedName("layout_structure")
    private String layoutStructure = null;
    @Expose
    @SerializedName("thumbnails")
    private Thumbnails thumbnails;
    @Expose
    @SerializedName("total_items_count")
    private int totalItemsCount;
    @Expose
    @SerializedName("order_no")
    private int orderNo;
    @Expose
    @SerializedName("page_size")
    int pageSize;
    @Expose
    @SerializedName("catalog_object")
    private CatalogObject catalogObject;
    @Expose
    @SerializedName("item_object")
    private CatalogObject itemObject;
    @Expose
    @SerializedName("list_item_object")
    private ListItemObject listItemObject;
    @Expose
    @SerializedName("ml_short_description")
    private List<MlShortDescription> mlShortDescription = null;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Typed Object, so Gson keeps whatever JSON form arrives (string, list, map or number) and
     * getBaseUrl returns it unconverted.
     */
    @Expose
    @SerializedName("base_url")
    private Object baseUrl;

    @SerializedName("duration_string")
    private String durationString;

    /**
     * May arrive as a string or an array; getItemLanguage falls back to "en".
     */
    @SerializedName("item_languages")
    private Object itemLanguages;

    /**
     * Keeps "unknown" when the JSON lacks hr_list. It is not parceled, so a rebuilt item also
     * holds "unknown".
     */
    @SerializedName("hr_list")
    private String mHrList = "unknown";

    @SerializedName("panellist")
    private String panellist;

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public String getLayoutStructure() {
        return layoutStructure;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public CatalogObject getItemObject() {
        return itemObject;
    }

    public ListItemObject getListItemObject() {
        return listItemObject;
    }

    public List<MlShortDescription> getMlShortDescription() {
        return mlShortDescription;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getDescription() {
        return description;
    }

    public AccessControl getAccessControl() {
        return mAccessControl;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public String getCaption() {
        return mCaption;
    }

    public String getCatalogId() {
        return mCatalogId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    /**
     * Returns the first element when the JSON gave an array whose first entry is a string, and the
     * value itself when it gave a string. Anything else returns "". For example, ["A","B"] gives
     * "A", "A" gives "A", and [], a number or a missing key gives "".
     */
    public String getConstituency() {
        if (mConstituency instanceof List) {
            List<String> constituencyList = (List) mConstituency;
            if (constituencyList != null && constituencyList.size() > 0 && constituencyList.get(0) instanceof String) {
                return constituencyList.get(0);
            }
        } else if (mConstituency instanceof String) {
            return (String) mConstituency;
        }
        return "";
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    /**
     * Same selection as getConstituency, applied to the city field. City is not parceled, so a
     * rebuilt item returns "".
     */
    public String getCty() {
        if (mCity instanceof List) {
            List<String> cityList = (List) mCity;
            if (cityList != null && cityList.size() > 0 && cityList.get(0) instanceof String) {
                return cityList.get(0);
            }
        } else if (mCity instanceof String) {
            return (String) mCity;
        }
        return "";
    }

    public String getDetailLink() {
        return mDetailLink;
    }

    public String getDetailsType() {
        return mDetailsType;
    }

    /**
     * Same selection as getConstituency, applied to the district field. A missing district gives
     * "", not null.
     */
    public String getDistrict() {
        if (mDistrict instanceof List) {
            List<String> districtList = (List) mDistrict;
            if (districtList != null && districtList.size() > 0 && districtList.get(0) instanceof String) {
                return districtList.get(0);
            }
        } else if (mDistrict instanceof String) {
            return (String) mDistrict;
        }
        return "";
    }

    public String getDynamicUrl() {
        return mDynamicUrl;
    }

    public List<String> getGenresList() {
        return mGenresList;
    }

    public String getHomeLink() {
        return mHomeLink;
    }

    /**
     * Reads only the first html list entry. A null or empty list gives "" rather than null.
     */
    public String getHtmlDescription() {
        return (mHtmlList != null && mHtmlList.size() > 0) ? mHtmlList.get(0).getHtml() : "";
    }

    public String getHtmlTag() {
        return mHtmlTag;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Picks the first list element or the string itself; for example, ["fr","en"] gives "fr". If
     * the value is absent, an empty list, or neither a list nor a string, it returns "en" rather
     * than "".
     */
    public String getItemLanguage() {
        if (itemLanguages instanceof List) {
            List<String> languageList = (List) itemLanguages;
            if (languageList != null && languageList.size() > 0) {
                return languageList.get(0);
            }
        } else if (itemLanguages instanceof String) {
            return (String) itemLanguages;
        }
        return "en";
    }

    public List<MediaList> getMediaLists() {
        return mMediaLists;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public String getmOverLayTag() {
        return mOverLayTag;
    }

    public List<String> getPeopleList() {
        return mPeopleList;
    }

    public String getPublishDate() {
        return mPublishDate;
    }

    public float getRating() {
        return mRating;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    /**
     * Returns the play_url object's URL, or "" when play_url was absent or the item came from a
     * parcel.
     */
    public String getSmartUrl() {
        return (mSmartUrl != null) ? mSmartUrl.getUrl() : "";
    }

    public String getSource() {
        return mSource;
    }

    /**
     * Same selection as getConstituency. A string state "S" comes back as ["S"] after a parcel
     * round trip and still yields "S".
     */
    public String getState() {
        if (mStates instanceof List) {
            List<String> stateList = (List) mStates;
            if (stateList != null && stateList.size() > 0 && stateList.get(0) instanceof String) {
                return stateList.get(0);
            }
        } else if (mStates instanceof String) {
            return (String) mStates;
        }
        return "";
    }

    public String getUpdatedDate() {
        return mUpdatedDate;
    }

    public UserDataModel getUserDataModel() {
        return mUserDataModel;
    }

    /**
     * Joins state, district and city with colons, each missing part becoming "". For example,
     * state ["S"], no district and city "C" give "S::C".
     */
    public String getAnalyticsLocationData() {
        return getState() + ":" + getDistrict() + ":" + getCty();
    }

    public boolean isCategory() {
        return mCategory;
    }

    /**
     * Uses the superclass's tag list. It returns true only when that list is non-null and contains
     * the exact string "signed_in"; a null or empty list gives false.
     */
    public boolean isForLoggedInUser() {
        final List<String> tagsList = getTags();
        return (tagsList != null) && !tagsList.isEmpty() && tagsList.contains("signed_in");
    }

    public boolean isHasVideos() {
        return mHasVideos;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    /**
     * mMenuLink is inherited, not declared here. This class writes it to the parcel itself, right
     * after mCategory.
     */
    @Override
    public String getMenuLink() {
        return mMenuLink;
    }

    public void setDetailLink(String detailLink) {
        mDetailLink = detailLink;
    }

    public void setHomeLink(String homeLink) {
        mHomeLink = homeLink;
    }

    public void setMediaType(String mediaType) {
        mMediaType = mediaType;
    }

    public void setSource(String source) {
        mSource = source;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this never returns null.
     */
    public String getShareUrl() {
        if (!TextUtils.isEmpty(mDynamicUrl))
            return mDynamicUrl;
        else
            return "";
    }

    public Object getBaseUrl() {
        return baseUrl;
    }

    public String getmHrList() {
        return mHrList;
    }

    public String getPanellist() {
        return panellist;
    }

    /**
     * Gson instantiates through this no-argument constructor, so field initializers such as
     * mHrList's apply to parsed items.
     */
    public CatalogListItem() {

    }

    /**
     * Must read in exactly the order writeToParcel writes: super(in) first, then this class's
     * fields. One skipped or extra read shifts every later value. Field initializers run after
     * super(in) and before these reads. Fields not read here, such as mCity, mDistrict,
     * mConstituency, mSmartUrl, mAccessControl, mMediaLists, baseUrl and itemLanguages, stay null,
     * and mHrList stays "unknown".
     */
    protected CatalogListItem(Parcel in) {
        super(in);
        // Nested items are rebuilt through this same CREATOR, so the whole tree is restored
        // recursively. A list written as null reads back as null.
        this.catalogListItems = in.createTypedArrayList(CatalogListItem.CREATOR);
        this.layoutStructure = in.readString();
        this.thumbnails = in.readParcelable(Thumbnails.class.getClassLoader());
        this.totalItemsCount = in.readInt();
        this.orderNo = in.readInt();
        this.pageSize = in.readInt();
        this.catalogObject = in.readParcelable(CatalogObject.class.getClassLoader());
        this.itemObject = in.readParcelable(CatalogObject.class.getClassLoader());
        this.listItemObject = in.readParcelable(ListItemObject.class.getClassLoader());
        this.mlShortDescription = in.createTypedArrayList(MlShortDescription.CREATOR);
        this.description = in.readString();
        // Booleans are stored as one byte each; any non-zero byte reads as true.
        this.mCategory = in.readByte() != 0;
        this.mMenuLink = in.readString();
        this.mHomeLink = in.readString();
        this.durationString = in.readString();
        this.mChannelName = in.readString();
        this.mAdUnitId = in.readString();
        this.mGenresList = in.createStringArrayList();
        this.mPeopleList = in.createStringArrayList();
        this.mRating = in.readFloat();
        this.mPublishDate = in.readString();
        this.mUpdatedDate = in.readString();
        this.mContentType = in.readString();
        this.mMediaType = in.readString();
        this.mSource = in.readString();
        this.mDetailLink = in.readString();
        this.mContentId = in.readString();
        this.mCatalogId = in.readString();
        this.mHtmlList = in.createTypedArrayList(HtmlList.CREATOR);
        this.mUserDataModel = in.readParcelable(UserDataModel.class.getClassLoader());
        this.mHtmlTag = in.readString();
        this.mDetailsType = in.readString();
        this.mCaption = in.readString();
        this.mDynamicUrl = in.readString();
        this.panellist = in.readString();
        // Always yields a List or null, whatever form mStates had before it was written.
        this.mStates = in.createStringArrayList();
        this.mShortDescription = in.readString();
        this.mOverLayTag = in.readString();
        this.mHasVideos = in.readByte() != 0;
        this.mImageUrl = in.readString();
    }

    /**
     * Required by Parcelable, and also passed to createTypedArrayList so that nested items are
     * rebuilt.
     */
    public static final Parcelable.Creator<CatalogListItem> CREATOR = new Parcelable.Creator<CatalogListItem>() {
        @Override
        public CatalogListItem createFromParcel(Parcel in) {
            return new CatalogListItem(in);
        }

        @Override
        public CatalogListItem[] newArray(int size) {
            return new CatalogListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base fields come first, as the Parcel constructor reads them through super(in); the write
     * order here is the Parcel layout, and any reader must consume fields in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each child item is written through its own writeToParcel. A null list is written as a
        // marker and comes back as null.
        dest.writeTypedList(this.catalogListItems);
        dest.writeString(this.layoutStructure);
        dest.writeParcelable(this.thumbnails, flags);
        dest.writeInt(this.totalItemsCount);
        dest.writeInt(this.orderNo);
        dest.writeInt(this.pageSize);
        dest.writeParcelable(this.catalogObject, flags);
        dest.writeParcelable(this.itemObject, flags);
        dest.writeParcelable(this.listItemObject, flags);
        dest.writeTypedList(this.mlShortDescription);
        dest.writeString(this.description);
        dest.writeByte((byte) (mCategory ? 1 : 0));
        dest.writeString(this.mMenuLink);
        dest.writeString(this.mHomeLink);
        dest.writeString(this.durationString);
        dest.writeString(this.mChannelName);
        dest.writeString(this.mAdUnitId);
        // Genre and people lists use the string-list form that createStringArrayList reads back in
        // the constructor.
        dest.writeStringList(this.mGenresList);
        dest.writeStringList(this.mPeopleList);
        dest.writeFloat(mRating);
        dest.writeString(this.mPublishDate);
        dest.writeString(this.mUpdatedDate);
        dest.writeString(this.mContentType);
        dest.writeString(this.mMediaType);
        dest.writeString(this.mSource);
        dest.writeString(this.mDetailLink);
        dest.writeString(this.mContentId);
        dest.writeString(this.mCatalogId);
        dest.writeTypedList(this.mHtmlList);
        dest.writeParcelable(this.mUserDataModel, flags);
        dest.writeString(this.mHtmlTag);
        dest.writeString(this.mDetailsType);
        dest.writeString(this.mCaption);
        dest.writeString(this.mDynamicUrl);
        dest.writeString(this.panellist);
        // mStates may be a List from Gson or a String. A String "S" is written as the list ["S"];
        // any other value, including null or a number, is written as a null list. After reading,
        // getState then gives "S" for the first two cases and "" for the last.
        if (mStates instanceof List) {
            dest.writeStringList((List<String>) mStates);
        } else {
            dest.writeStringList(mStates instanceof String ? Collections.singletonList((String) mStates) : null);
        }
        dest.writeString(this.mShortDescription);
        dest.writeString(mOverLayTag);
        dest.writeByte((byte) (mHasVideos ? 1 : 0));
        dest.writeString(this.mImageUrl);
    }

}
