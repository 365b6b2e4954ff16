package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

import app.catalog.PreferenceItem;

import java.util.List;

/**
 * Gson model for a preference option with titles in several forms.
 */
public class PreferenceSubListItem {

    @SerializedName("capital_obj")
    private PreferenceItem mCapitalObj;

    public PreferenceItem getCapitalObj() {
        return mCapitalObj;
    }

    public String getCode() {
        return code;
    }

    @SerializedName("code")
    private String code;

    /**
     * Returns the list itself, which may be null.
     */
    public List<TitleObject>  getEngTitle() {
        return engTitle;
    }

    @SerializedName("eng_title")
    private List<TitleObject> engTitle;


    public String getFriendlyId() {
        return mFriendlyId;
    }

    @SerializedName("friendly_id")
    private String mFriendlyId;

    public List<TitleObject> getMLTitle() {
        return mMLTitle;
    }

    @SerializedName("ml_title")
    private List<TitleObject> mMLTitle = null;

    public List<TitleObject> getNativeTitle() {
        return nativeTitle;
    }

    @SerializedName("native_title")
    private List<TitleObject> nativeTitle;



    public void setCapitalObj(PreferenceItem capitalObj) {
        this.mCapitalObj = capitalObj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEngTitle(List<TitleObject> engTitle) {
        this.engTitle = engTitle;
    }

    public void setFriendlyId(String friendlyId) {
        this.mFriendlyId = friendlyId;
    }

    public void setMLTitle(List<TitleObject> mLTitle) {
        this.mMLTitle = mLTitle;
    }

    public void setNativeTitle(List<TitleObject> nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    /**
     * Returns the first ml_title text, or "" when missing or empty; it does not fall back to the
     * English title.
     */
    public String getMLTitleDisplayValue(){

        if(mMLTitle != null && mMLTitle.size() >0){
            return mMLTitle.get(0).getText();
        }
        return "";
    }
}
