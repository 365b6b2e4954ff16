/*
 * A Parcelable feed entry that can be built from a ContentDetail, a CatalogSummary, a
 * CatalogListItem, a CatalogRow, or left empty. Each constructor fills a different set of fields.
 * The CatalogListItem and CatalogRow constructors also derive tabType from the layout type.
 * writeToParcel and the Parcel constructor must list the same fields in the same order: the
 * strings, then pageSize, the tab type as its enum name, the filter list, and finally sortIndex.
 * sectionId, visible and expanded are never written to the Parcel, so they come back at their
 * defaults. Setters let callers change display and link fields after construction.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.core.SearchScope;

import com.tallatix.android.io.model.catalog.CatalogListItem;

import java.util.List;

public class FeedItem implements Parcelable {

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    private String code;
    private String name;
    private String adUnitId;
    private int totalItemsCount;
    private String menuLink;
    private String friendlyId;
    private String langTitle;
    private String subtitle;
    private String homeLink;
    private String layoutType;
    private String theme;
    private String title;

    private String tag;

    public String getFilterType() {
        return filterType;
    }

    private List<String> queryFilterTypes;
    private String filterType;
    /**
     * Null unless set by setTabType, restored from a Parcel, or derived from layoutType "food_tab"
     * or "search" in the two catalog constructors.
     */
    private SearchScope tabType;
    private String sectionId;
    private boolean visible;
    private boolean expanded;
    private String caption;

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * Written and read last in the Parcel, after queryFilterTypes.
     */
    private int sortIndex;
    private String deepLink;
    private String webUrl;
    private String shareLink;
    private int pageSize;

    public FeedItem() {
    }

    /**
     * Puts the image URL into both homeLink and menuLink, the rating into layoutType, the category
     * into friendlyId, the name into tag and the season into title; langTitle and pageSize keep
     * their defaults.
     */
    public FeedItem(ContentDetail ct) {
        this.friendlyId = ct.getCategory();
        this.theme = "";
        this.homeLink = ct.getImageUrl();
        this.menuLink = ct.getImageUrl();
        this.layoutType = ct.getRating();

        // Overrides the empty theme set a few lines above, so entries built from ContentDetail
        // always end with theme "result_list".
        this.theme = "result_list";
        this.filterType = "";
        // Goes into sortOrder, not sortIndex, so this count is not part of the Parcel and is lost
        // in a round trip.
        this.sortOrder = ct.getCount();
        this.totalItemsCount = 0;
        this.adUnitId = "";

        this.shareLink = ct.getThumbnail();
        this.webUrl = ct.getPath();
        this.deepLink = ct.getLink();
        this.tag = ct.getName();
        this.title = ct.getSeason();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If one side is reordered, every
     * later value is read into the wrong field.
     */
    protected FeedItem(Parcel in) {
        code = in.readString();
        name = in.readString();
        adUnitId = in.readString();
        totalItemsCount = in.readInt();
        menuLink = in.readString();
        langTitle = in.readString();
        friendlyId = in.readString();
        theme = in.readString();
        homeLink = in.readString();
        layoutType = in.readString();
        tag = in.readString();
        filterType = in.readString();
        subtitle = in.readString();
        shareLink = in.readString();
        deepLink = in.readString();
        webUrl = in.readString();
        caption = in.readString();
        title = in.readString();
        pageSize = in.readInt();

        // A null or empty name leaves tabType null. A name that SearchScope does not know makes
        // valueOf throw; that is caught and printed, so tabType stays null and reading continues
        // with the filter list.
        try {
            String stabType = in.readString();
            this.tabType = TextUtils.isEmpty(stabType) ? null : SearchScope.valueOf(stabType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read after the tab-type string, matching writeStringList in writeToParcel.
        queryFilterTypes = in.createStringArrayList();
        sortIndex = in.readInt();
    }

    /**
     * The title fills both langTitle and name, and the link fills both homeLink and menuLink.
     * theme, filterType and adUnitId become empty strings and the count 0, while title, pageSize
     * and tabType keep their defaults.
     */
    public FeedItem(CatalogSummary ct) {
        this.langTitle = ct.getTitle();
        this.friendlyId = ct.getFriendlyId();
        this.theme = "";
        this.homeLink = ct.getLink();
        this.menuLink = ct.getLink();
        this.layoutType = ct.getLayoutType();

        this.name = ct.getTitle();
        this.code = ct.getCode();
        this.filterType = "";
        this.queryFilterTypes = ct.getFilterTypes();
        this.totalItemsCount = 0;
        this.adUnitId = "";
    }

    public FeedItem(CatalogListItem ct) {
        String langTitle = ct.getLangTitle();
        // Turns a null or empty title into "", so items built here start with a non-null
        // langTitle.
        this.langTitle = TextUtils.isEmpty(langTitle) ? "" : langTitle;
        this.friendlyId = ct.getFriendlyId();
        this.theme = ct.getTheme();
        this.title = ct.getTitle();
        this.homeLink = ct.getHomeLink();
        this.menuLink = ct.getMenuLink();
        this.layoutType = ct.getLayoutType();
        this.filterType = ct.getFilterType();
        this.queryFilterTypes = ct.getQueryFilterTypes();
        this.totalItemsCount = ct.getTotalItemsCount();
        this.adUnitId = ct.getAdUnitId();
        this.pageSize = ct.getPageSize();
        // Exact, case-sensitive match: "food_tab" gives FOOD and "search" gives SEARCH. Any other
        // value, null included, leaves tabType null.
        if (TextUtils.equals(layoutType, "food_tab")) tabType = SearchScope.FOOD;
        else if (TextUtils.equals(layoutType, "search"))
            tabType = SearchScope.SEARCH;
    }

    /**
     * Same field mapping and tab-type rule as the CatalogListItem constructor, read from a
     * CatalogRow. The row's columns, children, category and displayTitle are not carried over.
     */
    public FeedItem(CatalogRow row) {
        String langTitle = row.getLangTitle();
        this.langTitle = TextUtils.isEmpty(langTitle) ? "" : langTitle;
        this.title = row.getTitle();
        this.friendlyId = row.getFriendlyId();
        this.layoutType = row.getLayoutType();
        this.theme = row.getTheme();
        this.homeLink = row.getHomeLink();
        this.menuLink = row.getMenuLink();
        this.filterType = row.getFilterType();
        this.queryFilterTypes = row.getQueryFilterTypes();
        this.totalItemsCount = row.getTotalItemsCount();
        this.adUnitId = row.getAdUnitId();
        if (TextUtils.equals(layoutType, "food_tab")) tabType = SearchScope.FOOD;
        else if (TextUtils.equals(layoutType, "search"))
            tabType = SearchScope.SEARCH;

        this.pageSize = row.getPageSize();
    }

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public List<String> getQueryFilterTypes() {
        return queryFilterTypes;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLangTitle() {
        return langTitle;
    }

    public String getHomeLink() {
        return homeLink;
    }

    /**
     * Returns "" for a null or empty layout type so callers can compare without null checks; the
     * stored field, and therefore the Parcel, still holds null.
     */
    public String getLayoutType() {
        return TextUtils.isEmpty(layoutType) ? "" : layoutType;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setHomeLink(String homeLink) {
        this.homeLink = homeLink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTheme() {
        return theme;
    }

    public String getTag() {
        return tag;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setLangTitle(String langTitle) {
        this.langTitle = langTitle;
    }

    public SearchScope getTabType() {
        return tabType;
    }

    public void setTabType(SearchScope tabType) {
        this.tabType = tabType;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    private int sortOrder;

    public void setTheme(String theme) {
        this.theme = theme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order mirrors the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(adUnitId);
        dest.writeInt(totalItemsCount);
        dest.writeString(menuLink);
        dest.writeString(langTitle);
        dest.writeString(friendlyId);
        dest.writeString(theme);
        dest.writeString(homeLink);
        dest.writeString(layoutType);
        dest.writeString(tag);
        dest.writeString(filterType);
        dest.writeString(subtitle);
        dest.writeString(shareLink);
        dest.writeString(deepLink);
        dest.writeString(webUrl);
        dest.writeString(caption);
        dest.writeString(title);
        dest.writeInt(pageSize);
        // A null tab type is written as a null string, and the reader turns that back into a null
        // tabType.
        dest.writeString(tabType == null ? null : tabType.name());
        dest.writeStringList(queryFilterTypes);
        dest.writeInt(sortIndex);
    }
}
