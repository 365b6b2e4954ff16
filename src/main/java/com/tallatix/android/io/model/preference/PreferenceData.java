/*
 * Carries one preference entry's payload as Gson reads it: city, district and user-state lists
 * plus a single language item and a single state item, all of type PreferenceSubListItem. The
 * accessors read and replace fields directly, and only the user-state getter substitutes an empty
 * list when its key is absent.
 */
package com.tallatix.android.io.model.preference;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PreferenceData {

    @SerializedName("city_obj")
    private List<PreferenceSubListItem> mCityObject;
    @SerializedName("district_obj")
    private List<PreferenceSubListItem> districtObj;
    @SerializedName("language_obj")
    private PreferenceSubListItem languageObj;
    @SerializedName("state_obj")
    private PreferenceSubListItem stateObj;
    @SerializedName("user_states")
    private List<PreferenceSubListItem> userStates;

    /**
     * Unlike getUserStates, this getter and getDistrictObj return null when their key was missing
     * from the JSON.
     */
    public List<PreferenceSubListItem> getCityObject() {
        return mCityObject;
    }

    public List<PreferenceSubListItem> getDistrictObj() {
        return districtObj;
    }

    public PreferenceSubListItem getLanguageObj() {
        return languageObj;
    }

    public PreferenceSubListItem getStateObj() {
        return stateObj;
    }


    /**
     * Returns a fresh empty ArrayList when "user_states" was missing or null, so callers can
     * iterate without a null check; items added to that list are not stored in this object.
     */
    public List<PreferenceSubListItem> getUserStates() {
        return (userStates == null) ? new ArrayList<>() : userStates;
    }

    public void setCityObject(List<PreferenceSubListItem> mCityObject) {
        this.mCityObject = mCityObject;
    }

    public void setDistrictObj(List<PreferenceSubListItem> districtObj) {
        this.districtObj = districtObj;
    }

    public void setLanguageObj(PreferenceSubListItem languageObj) {
        this.languageObj = languageObj;
    }

    public void setStateObj(PreferenceSubListItem stateObj) {
        this.stateObj = stateObj;
    }

    public void setUserStates(List<PreferenceSubListItem> userStates) {
        this.userStates = userStates;
    }

}
