/*
 * A plain Gson model of a catalog item, not Parcelable. It holds ids, titles, a description, a
 * state count, thumbnails, a language list, and nested nation, capital and catalog objects. Fields
 * map from snake_case JSON keys through @SerializedName. Getters return the stored references, so
 * a caller that changes a returned list changes the item too.
 */
package com.tallatix.android.io.model.catalog;

import com.tallatix.android.io.model.Thumbnails;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.catalog.Label;

public class Item {

    @SerializedName("display_title")
    private String displayTitle;

    /**
     * Unlike CommonListItem, this class returns the raw Label list from getMLTitle, with no
     * first-label selection and no fallback to title. Callers must handle a null or empty list
     * themselves.
     */
    @SerializedName("ml_title")
    private List<Label> mMLTitle = null;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * Because this is an int, a JSON document without state_count leaves it at 0, so "absent"
     * cannot be told apart from zero.
     */
    @SerializedName("state_count")
    private int stateCount;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnails")
    private Thumbnails thumbnails;

    @SerializedName("id")
    private String id;

    @SerializedName("friendly_id")
    private String friendlyId;

    @SerializedName("language_list")
    private List<String> languageList = null;

    @SerializedName("nation_obj")
    private NationObj nationObj;

    @SerializedName("capital_obj")
    private CapitalObj capitalObj;

    @SerializedName("catalog_obj")
    private CatalogObj catalogObj;

    /**
     * Nested objects are returned as stored and may be null when the JSON omits their key.
     */
    public CatalogObj getCatalogObj() {
        return catalogObj;
    }

    public void setCatalogObj(CatalogObj catalogObj) {
        this.catalogObj = catalogObj;
    }

    /**
     * displayTitle, description and thumbnails have getters but no setters. Only Gson assigns
     * them.
     */
    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getStateCount() {
        return stateCount;
    }

    public String getTitle() {
        return title;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public NationObj getNationObj() {
        return nationObj;
    }

    public CapitalObj getCapitalObj() {
        return capitalObj;
    }

    public List<Label> getMLTitle() {
        return mMLTitle;
    }

    public void setCapitalObj(CapitalObj capitalObj) {
        this.capitalObj = capitalObj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStateCount(int stateCount) {
        this.stateCount = stateCount;
    }

    public void setMLTitle(List<Label> mlTitle) {
        this.mMLTitle = mlTitle;
    }

    public void setNationObj(NationObj nationObj) {
        this.nationObj = nationObj;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
