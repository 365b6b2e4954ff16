/*
 * Turns a catalog entry, a notification, a media list entry, an item or an ad slot into one row
 * model for lists. Its chief derived value is layoutIndex, an integer that picks how a row is
 * drawn. The CatalogListItem constructor copies fields and maps the media type to an index. A
 * layout type on the catalog object can then overwrite that index and pull in an ad unit id. The
 * other constructors fill only a few fields, and the gallery query fields, tag line, bottom text
 * and ad view are set later through setters.
 */
package app.catalog;

import android.text.TextUtils;
import android.util.Log;

import com.tallatix.android.io.model.Thumbnails;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Item;
import com.tallatix.android.io.model.catalog.MediaList;
import com.tallatix.android.io.model.notification.Notifications;
import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;
import com.tallatix.android.ui.home.vertical.VerticalFragment;

import app.logging.Logger;

import java.util.List;

public class CatalogItemData {

    /**
     * Log tag used by applyLayoutType when a layout type has no handler.
     */
    private static final String TAG = "o0";
    private String displayTitle;
    private String publishDate;
    private List<String> peopleList;
    private List<String> genresList;
    private float rating;
    private String friendlyId;
    private Thumbnails thumbnails;
    private String mediaType;
    private String detailLink;
    private String contentId;
    private String description;
    private String htmlDescription;
    private String htmlTag;
    private String contentType;
    /**
     * Stays 0 when no rule sets it, as with an unmatched media type and no ad layout type, or with
     * the MediaList and Item constructors. The rules below give values from 1 to 20.
     */
    private int layoutIndex;
    /**
     * Filled from the wrapped catalog item by the three ad layout handlers, or passed straight in
     * by the ad slot constructor.
     */
    private String adUnitId;
    /**
     * Filled from the same publish date getter as publishDate.
     */
    private String publishTime;
    private String smartUrl;
    private String overlayTag;
    private String shareUrl;
    private boolean hasVideos;
    private String layoutType;
    private String panelList;
    private String shortDescription;
    private String state;
    private String city;
    private String district;
    private String constituency;
    private String itemLanguage;
    private String mlTitle;
    private String imageUrl;
    private String menuLink;
    private String bottomText;
    private String tagLine;
    private boolean selected = false;

    /**
     * Set only by the CatalogListItem constructor. The ad layout handlers read it, so they need an
     * object built that way.
     */
    private CatalogListItem catalogItem;
    private CustomPublisherAdView adView;
    private String userName;

    // Queries for gallery
    private String queryType, queryValue, sectionTitle, sortKey;
    private int columns;

    public CatalogItemData() {
    }

    // Picks the layout index from the media type
    private void applyMediaType() {
        // A switch on a null string throws, which is why the constructor checks for empty first.
        // An unmatched value only logs and leaves layoutIndex as it was. Example: "breaking_news"
        // falls into the news group and gives 3.
        switch (mediaType) {
            case "news":
            case "breaking_news":
            case "live_stream":
                useNewsType();
                break;

            case "featured_news":
                useFeaturedType();
                break;

            case "gallery":
                useGalleryType();
                break;

            case "movie_news":
                useMovieNewsType();
                break;

            case "property_news":
                usePropertyType();
                break;

            case "query_news":
                useQueryType();
                break;

            case "food_recipe":
                useFoodRecipeType();
                break;

            case "food_ingredients":
                useFoodIngredientsType();
                break;

            case "panchang_news":
                usePanchangType();
                break;

            case "horoscope_news":
                useHoroscopeType();
                break;

            case "tour_news":
                useTourType();
                break;

            case "itinerary_news":
                useItineraryType();
                break;

            case "sightseeing_news":
                useSightseeingType();
                break;

            case "60_sec_news":
                useShortNewsType();
                break;

            case "bharat_speak":
                useBharatSpeakType();
                break;
            case "ad_unit_property":
                usePropertyAdType();
                break;
            case "live_news":
                useLiveNewsType();
                break;
            default:
                // Logs under the VerticalFragment class name rather than TAG.
                Logger.log(VerticalFragment.class.getSimpleName(),
                        "All types not handled!");
        }
    }

    private void useBharatSpeakType() {
        layoutIndex = 20;
    }

    private void useLiveNewsType() {
        layoutIndex = 1;
    }

    /**
     * Runs after applyMediaType, so an ad layout type replaces the media type's index: media type
     * "news" (3) with layout "ad_unit_native" ends at 7. Other values only log and keep the
     * earlier index.
     */
    private void applyLayoutType(String value) {
        switch (value) {
            case "ad_unit_banner":
                applyBannerAdType();
                break;

            case "ad_unit_native":
                applyNativeAdType();
                break;

            case "ad_unit_square":
                applySquareAdType();
                break;

            default:
                Log.d(TAG, "setDataBasedOnLayoutType: All types not handled!");
        }
    }

    private void useFoodIngredientsType() {
        layoutIndex = 14;
    }

    private void useFoodRecipeType() {
        layoutIndex = 13;
    }

    private void usePanchangType() {
        layoutIndex = 15;
    }

    /**
     * Public, but it reads catalogItem, so it needs an object built by the CatalogListItem
     * constructor.
     */
    public void applySquareAdType() {
        layoutIndex = 6;
        adUnitId = catalogItem.getAdUnitId();
    }

    private void applyNativeAdType() {
        layoutIndex = 7;
        adUnitId = catalogItem.getAdUnitId();
    }

    /**
     * Same precondition as applySquareAdType: catalogItem must already be set.
     */
    public void applyBannerAdType() {
        layoutIndex = 5;
        adUnitId = catalogItem.getAdUnitId();
    }

    private void useHoroscopeType() {
        layoutIndex = 16;
    }

    private void useTourType() {
        layoutIndex = 17;
    }

    private void useItineraryType() {
        layoutIndex = 18;
    }

    private void useSightseeingType() {
        layoutIndex = 19;
    }



    private void usePropertyType() {
        layoutIndex = 9;
    }

    private void useMovieNewsType() {
        layoutIndex = 10;
    }

    /**
     * Matched from the media type "ad_unit_property", not the layout type. Unlike the layout type
     * ad handlers, it sets only the index and leaves adUnitId alone.
     */
    private void usePropertyAdType() {
        layoutIndex = 8;
    }

    private void useGalleryType() {
        layoutIndex = 12;
    }

    private void useQueryType() {
        layoutIndex = 11;
    }

    private void useFeaturedType() {
        layoutIndex = 4;
    }

    private void useNewsType() {
        layoutIndex = 3;
    }

    private void useShortNewsType() {
        layoutIndex = 2;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public String getState() {
        return state;
    }

    public String getTagLine() {
        return tagLine;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    /**
     * Null unless the catalog item carried a user data model.
     */
    public String getUserName2() {
        return userName;
    }

    public int getLayoutIndex() {
        return layoutIndex;
    }

    public String getOverlayTag() {
        return overlayTag;
    }

    public CustomPublisherAdView getAdView() {
        return adView;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * True when the content type is exactly "video" or the catalog item reported videos.
     * TextUtils.equals accepts null here. hasVideos is false for every constructor other than the
     * CatalogListItem one.
     */
    public boolean isVideo() {
        return TextUtils.equals(getContentType(), "video") || hasVideos;
    }

    /**
     * Notification rows always get index 3, the same as news media types. Fields not copied here
     * stay null.
     */
    public CatalogItemData(Notifications.Items items) {
        this.displayTitle = items.getTitle();
        this.contentId = items.getContentId();
        this.layoutIndex = 3;
        this.contentType = items.getContentType();
        this.publishDate = items.getCreatedAt();
        this.detailLink = items.getDetailLink();
    }

    /**
     * Keeps only the caption and image, with the image URL wrapped in a Thumbnails. layoutIndex
     * stays 0.
     */
    public CatalogItemData(MediaList mediaList) {
        this.displayTitle = mediaList.getCaption();
        this.thumbnails = new Thumbnails(mediaList.getImgUrl());
    }

    public CatalogItemData(Item itemModel) {
        this.thumbnails = itemModel.getThumbnails();
        this.description = itemModel.getDescription();
        this.friendlyId = itemModel.getFriendlyId();
    }

    /**
     * No constructor fills the gallery query fields. They stay null, and columns stays 0, until
     * these setters run.
     */
    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setQueryValue(String queryValue) {
        this.queryValue = queryValue;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * For ad slots placed by the caller: the ad unit and the index come in directly, and
     * catalogItem stays null.
     */
    public CatalogItemData(String adUnitId, int layoutIndex) {
        this.adUnitId = adUnitId;
        this.layoutIndex = layoutIndex;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public CatalogItemData(CatalogListItem clItem) {
        catalogItem = clItem;
        displayTitle = clItem.getDisplayTitle();
        publishDate = clItem.getPublishDate();
        peopleList = clItem.getPeopleList();
        genresList = clItem.getGenresList();
        rating = clItem.getRating();
        friendlyId = clItem.getFriendlyId();
        thumbnails = clItem.getThumbnails();
        contentType = clItem.getContentType();
        mediaType = clItem.getMediaType();
        detailLink = clItem.getDetailLink();
        contentId = clItem.getContentId();
        description = clItem.getDescription();
        htmlDescription = clItem.getHtmlDescription();
        htmlTag = clItem.getHtmlTag();
        smartUrl = clItem.getSmartUrl();
        publishTime = clItem.getPublishDate();
        hasVideos = clItem.isHasVideos();
        shareUrl = clItem.getShareUrl();
        overlayTag = clItem.getmOverLayTag();

        // The user name is read only when a user data model exists, so it stays null otherwise.
        if (clItem.getUserDataModel() != null) {
            userName = clItem.getUserDataModel().getUserName();
        }

        // Skips the mapping for null or empty media types, since the string switch would throw on
        // null.
        if (!TextUtils.isEmpty(mediaType)) {
            applyMediaType();
        }
        // The item's own layout type is stored but never passed to applyLayoutType. Only the
        // catalog object's value can change layoutIndex.
        layoutType = clItem.getLayoutType();
        if (clItem.getCatalogObject() != null &&
                clItem.getCatalogObject().getLayoutType() != null) {
            // Get the layout type from catalog object first
            layoutType = clItem.getCatalogObject().getLayoutType();
            applyLayoutType(clItem.getCatalogObject().getLayoutType());
        }

        panelList = clItem.getPanellist();
        shortDescription = clItem.getShortDescription();
        state = clItem.getState();
        city = clItem.getCty();
        district = clItem.getDistrict();
        constituency = clItem.getConstituency();
        itemLanguage = clItem.getItemLanguage();
        mlTitle = clItem.getMLTitle();
        imageUrl = clItem.getImageUrl();
        menuLink = clItem.getMenuLink();
    }

    public void setAdView(CustomPublisherAdView adView) {
        this.adView = adView;
    }

    public String getSortKey() {
        return sortKey;
    }

    /**
     * Changes only the string returned by getLayoutType2. layoutIndex is not recomputed.
     */
    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public int getColumns() {
        return columns;
    }

    public void setMenuLink(String menuLink) {
        this.menuLink = menuLink;
    }

    public CatalogListItem getCatalogItem() {
        return catalogItem;
    }

    /**
     * No constructor sets the tag line, so it is null until this is called.
     */
    public void setTagLine(String tagText) {
        this.tagLine = tagText;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstituency() {
        return constituency;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getDistrict() {
        return district;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getQueryValue() {
        return queryValue;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public List<String> getGenresList() {
        return genresList;
    }

    public String getItemLanguage() {
        return itemLanguage;
    }

    public String getLayoutType2() {
        return layoutType;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public String getPanelList() {
        return panelList;
    }

    public List<String> getPeopleList() {
        return peopleList;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public float getRating() {
        return rating;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
