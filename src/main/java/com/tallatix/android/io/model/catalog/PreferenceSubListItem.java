/*
 * A Gson model of a preference entry. It holds a code, a friendly id, a nested PreferenceItem from
 * capital_obj, and three Label lists for the multilingual, English and native titles. Getters
 * return the lists as stored and may return null when a key is absent. Only getMLTitleDisplayValue
 * turns a list into a single string.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

import app.catalog.PreferenceItem;
import app.catalog.Label;

import java.util.List;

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

    public List<Label>  getEngTitle() {
        return engTitle;
    }

    @SerializedName("eng_title")
    private List<Label> engTitle;


    public String getFriendlyId() {
        return mFriendlyId;
    }

    @SerializedName("friendly_id")
    private String mFriendlyId;

    public List<Label> getMLTitle() {
        return mMLTitle;
    }

    @SerializedName("ml_title")
    private List<Label> mMLTitle = null;

    public List<Label> getNativeTitle() {
        return nativeTitle;
    }

    @SerializedName("native_title")
    private List<Label> nativeTitle;



    public void setCapitalObj(PreferenceItem capitalObj) {
        this.mCapitalObj = capitalObj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEngTitle(List<Label> engTitle) {
        this.engTitle = engTitle;
    }

    public void setFriendlyId(String friendlyId) {
        this.mFriendlyId = friendlyId;
    }

    public void setMLTitle(List<Label> mLTitle) {
        this.mMLTitle = mLTitle;
    }

    public void setNativeTitle(List<Label> nativeTitle) {
        this.nativeTitle = nativeTitle;
    }

    /**
     * Returns the text of the first ml_title label, so two labels give the first one's text. A
     * null or empty list returns "". engTitle and nativeTitle have no such helper and must be read
     * as raw lists.
     */
    public String getMLTitleDisplayValue(){

        if(mMLTitle != null && mMLTitle.size() >0){
            return mMLTitle.get(0).getText();
        }
        return "";
    }
}
