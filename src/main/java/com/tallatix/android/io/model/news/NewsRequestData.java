/*
 * Carries a news request's parameters: the theme is fixed at construction and has no setter, while
 * the city and state codes stay null until their setters are called.
 */
package com.tallatix.android.io.model.news;

public class NewsRequestData {
    private String mCityCode;
    private String mStateCode;
    private String mTheme;
    public NewsRequestData(String Theme){
        this.mTheme = Theme;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getStateCode() {
        return mStateCode;
    }

    public String getTheme() {
        return mTheme;
    }

    public void setCityCode(String mCityCode) {
        this.mCityCode = mCityCode;
    }

    public void setStateCode(String mStateCode) {
        this.mStateCode = mStateCode;
    }
}
