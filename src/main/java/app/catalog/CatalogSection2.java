/*
 * Holds one section of a catalog screen: its list of CatalogItemData rows plus the section's
 * titles, links, layout and location filters. The full constructor copies from a CatalogListItem,
 * a second one copies a subset from a Data object, and a third keeps only the rows. A filter type
 * string becomes an integer code through LocaleUtils only when it is non-empty. The position is
 * set afterwards by the caller.
 */
package app.catalog;

import android.text.TextUtils;

import app.core.LocaleUtils;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;

import java.util.List;

public class CatalogSection2 {
    private String title;
    private String mediaType;
    private String menuLink;
    private String layoutType;
    private String friendlyId;
    private String homeLink;
    private String adUnitId;

    /**
     * These location fields are package-private, so classes in app.catalog can read them without
     * the getters.
     */
    String dynamicState;
    String dynamicDistrict;
    String dynamicCity;
    String dynamicCityName;
    String dynamicDistrictName;
    String dynamicStateName;
    /**
     * Left at 0 when the source has no filter type.
     */
    private int filterCode;
    private List<String> queryFilterTypes;
    String state;

    public CatalogSection2(CatalogListItem catalogItem, List<CatalogItemData> data) {
        this.catalogItem = catalogItem;
        this.mlTitle = catalogItem.getMLTitle();
        this.title = catalogItem.getTitle();
        this.friendlyId = catalogItem.getFriendlyId();
        this.items = data;
        this.menuLink = catalogItem.getMenuLink();
        this.layoutType = catalogItem.getLayoutType();
        this.mediaType = catalogItem.getMediaType();
        this.homeLink = catalogItem.getHomeLink();
        this.adUnitId = catalogItem.getAdUnitId();
        this.state = catalogItem.getState();
        this.dynamicCity = catalogItem.getDynamicCity();
        this.dynamicDistrict = catalogItem.getDynamicDistrict();
        this.dynamicState = catalogItem.getDynamicState();
        this.dynamicCityName = catalogItem.getDynamicCityName();
        this.dynamicDistrictName = catalogItem.getDynamicDistrictName();
        this.dynamicStateName = catalogItem.getDynamicStateName();
        // A null or empty filter type is skipped, so filterCode keeps its default of 0.
        String filterType = catalogItem.getFilterType();
        if (!TextUtils.isEmpty(filterType)) {
            this.filterCode = LocaleUtils.getFilterTypeConstant(filterType);
        }
        this.queryFilterTypes = catalogItem.getQueryFilterTypes();
    }

    /**
     * The caller's list is kept by reference, so later changes to that list show up here.
     */
    private List<CatalogItemData> items;

    private String mlTitle;

    /**
     * 0 until setPosition is called.
     */
    private int position;
    private CatalogListItem catalogItem;

    /**
     * Fills fewer fields than the CatalogListItem constructor. Title, media type, home link, ad
     * unit id, state, query filter types and catalogItem all stay null.
     */
    public CatalogSection2(com.tallatix.android.io.model.catalog.Data data,
                           List<CatalogItemData> items) {
        this.mlTitle = data.getMLTitle();
        this.friendlyId = data.getFriendlyId();
        this.items = items;
        this.layoutType = data.getLayoutType();
        String filterType = data.getFilterType();
        if (!TextUtils.isEmpty(filterType)) {
            this.filterCode = LocaleUtils.getFilterTypeConstant(filterType);
        }

        this.dynamicCity = data.getDynamicCity();
        this.dynamicDistrict = data.getDynamicDistrict();
        this.dynamicState = data.getDynamicState();
        this.dynamicCityName = data.getDynamicCityName();
        this.dynamicDistrictName = data.getDynamicDistrictName();
        this.dynamicStateName = data.getDynamicStateName();
        this.menuLink = data.getMenuLink();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getDynamicCity() {
        return dynamicCity;
    }

    public String getDynamicCityName() {
        return dynamicCityName;
    }

    public String getDynamicDistrict() {
        return dynamicDistrict;
    }

    public String getDynamicDistrictName() {
        return dynamicDistrictName;
    }

    public String getDynamicState() {
        return dynamicState;
    }

    public String getDynamicStateName() {
        return dynamicStateName;
    }

    public int getFilterCode() {
        return filterCode;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getHomeLink() {
        return homeLink;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public List<String> getQueryFilterTypes() {
        return queryFilterTypes;
    }

    public String getState() {
        return state;
    }

    /**
     * Only the rows are kept. Every metadata getter returns null and getFilterCode returns 0.
     */
    public CatalogSection2(List<CatalogItemData> items) {
        this.items = items;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public List<CatalogItemData> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setMlTitle(String mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
