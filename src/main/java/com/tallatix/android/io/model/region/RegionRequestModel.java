/*
 * Bundles the arguments for a region request: a friendly id, a language code, a numeric region
 * type and optionally a state friendly id. A constructor fixes these values; only the all-state
 * and hide-progress flags have setters, and both start false.
 */
package com.tallatix.android.io.model.region;

/**
 * Model to handle region API arguments
 */
public class RegionRequestModel {
    private String mFriendlyId;
    private String mLanguageCode;
    private int mRegionType;
    private String mStateFriendlyId;
    private boolean mAllState;
    private boolean mHideProgressIndicator;

    public RegionRequestModel(String mFriendlyId, String mLanguageCode, String mStateFriendlyId, int mRegionType) {
        this.mFriendlyId = mFriendlyId;
        this.mLanguageCode = mLanguageCode;
        this.mStateFriendlyId = mStateFriendlyId;
        this.mRegionType = mRegionType;
    }

    /**
     * Leaves mStateFriendlyId null, so getStateFriendlyId returns null for objects built this way.
     */
    public RegionRequestModel(String mFriendlyId, String mLanguageCode, int mRegionType) {
        this.mFriendlyId = mFriendlyId;
        this.mLanguageCode = mLanguageCode;
        this.mRegionType = mRegionType;
    }

    public String getFriendlyId() {
        return mFriendlyId;
    }

    public String getLanguageCode() {
        return mLanguageCode;
    }

    /**
     * Turns the all-state flag into a string value: after setmAllState(true) this returns "yes",
     * and otherwise it returns an empty string.
     */
    public String getOtherStateValue() {
        return mAllState ? "yes" : "";
    }


    public int getRegionType() {
        return mRegionType;
    }

    public String getStateFriendlyId() {
        return mStateFriendlyId;
    }

    public boolean isHideProgressIndicator() {
        return mHideProgressIndicator;
    }

    /**
     * Returns the raw flag, while getOtherStateValue gives the string form of the same flag.
     */
    public boolean ismAllState() {
        return mAllState;
    }

    public void setHideProgressIndicator(boolean mHideProgressIndicator) {
        this.mHideProgressIndicator = mHideProgressIndicator;
    }

    public void setmAllState(boolean mAllState) {
        this.mAllState = mAllState;
    }
}
