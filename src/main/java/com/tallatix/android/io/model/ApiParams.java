/*
 * Carries the arguments for API calls in one mutable object: session, paging, theme, location and
 * language filters, links and ids. Every constructor first runs the no-arg one, which injects
 * appUtils through the app component, and then sets its own subset of fields. Fields a constructor
 * skips keep their defaults of null, 0 or false. Most constructors also derive a page size from
 * the device, and setters let callers adjust values afterwards.
 */
package com.tallatix.android.io.model;

import android.text.TextUtils;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.preference.PreferenceBaseUserModel;

import app.core.AppUtils;
import app.core.LocaleUtils;

/**
 * ApiParams is used to hold the parameters passed to the API calls.
 */
public class ApiParams{
	private String mSessionId;
	private String mTheme;
	private String mPrepend;
	private String mFilters;
	private PreferenceBaseUserModel mPreferenceBaseUserModel;
	private String mContentId;
	private String mFriendlyId;
	private String mCatalogId;
	private String mMenuLink;
	private String mPortalState;
	private String mDetailLink;
	/**
	 * Package-visible so injection can set it. If it stays null, getmPortalState returns the
	 * stored value instead of recomputing it.
	 */
	LocaleUtils appUtils;
	
	private String mSelectedLanguage;
	private String mSelectedState;
	private String mSelectedDistrict;
	private String mSelectedCity;
	private String mHomeLink;
	private String mLayoutType;
	private String mSearchText;
	private String mSelectedStateOrCity;
	private String mQueryParam;
	private boolean isRefreshing;
	private int mPage;
	private int mPageSize;
	private int mPageStartCount;
	private int mLevel;
	private int mAdCount;
	private int mInfiniteItemIndex;//index of item for pagination

	/**
	 * A positive mPageSize wins; otherwise the result is 5 on a tablet and 3 on a phone.
	 * Constructors call this before mPageSize is set, while it is still 0, so there it always
	 * gives the device default, e.g. 3 on a phone.
	 */
	private int getVerticalPageSize() {
		if (mPageSize > 0) {
			return mPageSize;
		} else {
			if (AppUtils.isTablet(BaseApplication.getInstance())) {
				return 5;
			} else {
				return 3;
			}
		}
	}

	public int getAdCount() {
		return mAdCount;
	}

	public String getCatalogId() {
		return mCatalogId;
	}
	
	public String getContentId() {
		return mContentId;
	}

	public String getDetailLink() {
		return mDetailLink;
	}

	public String getFilters() {
		return mFilters;
	}

	public String getFriendlyId() {
		return mFriendlyId;
	}

	public String getHomeLink() {
		return mHomeLink;
	}

	public int getInfiniteItemIndex() {
		return mInfiniteItemIndex;
	}

	public String getLayoutType() {
		return mLayoutType;
	}

	public int getLevel() {
		return mLevel;
	}

	public String getMenuLink() {
		return mMenuLink;
	}

	public int getPage() {
		return mPage;
	}

	/**
	 * Returns the stored value, not the device default. Constructors that skip getVerticalPageSize
	 * leave this at 0 unless setPageSize is called.
	 */
	public int getPageSize() {
		return mPageSize;
	}

	public int getPageStartCount() {
		return mPageStartCount;
	}

	public PreferenceBaseUserModel getPreferenceBaseUserModel() {
		return mPreferenceBaseUserModel;
	}

	public String getPrepend() {
		return mPrepend;
	}

	public String getQueryParam() {
		return mQueryParam;
	}

	public String getSearchText() {
		return mSearchText;
	}

	public String getSelectedCity() {
		return mSelectedCity;
	}

	public String getSelectedDistrict() {
		return mSelectedDistrict;
	}

	public String getSelectedLanguage() {
		return mSelectedLanguage;
	}

	public String getSelectedState() {
		return mSelectedState;
	}

	public String getSelectedStateOrCity() {
		return mSelectedStateOrCity;
	}

	public String getSessionId() {
		return mSessionId;
	}

	/**
	 * Null and empty both become "", so callers can append the theme without a null check.
	 */
	public String getTheme() {
		if (TextUtils.isEmpty(mTheme)) {
			return "";
		} else {
			return mTheme;
		}
	}


	/**
	 * Whenever appUtils is injected, each call overwrites mPortalState with the fallback for the
	 * current language code, so the result follows the current locale.
	 */
	public String getmPortalState() {
		if(appUtils!=null) {
			mPortalState=appUtils.getFallbackLanguage(appUtils.getLanguageCode());
		}
		return mPortalState;
	}

	/**
	 * Set only through setRefreshing.
	 */
	public boolean isRefreshing() {
		return isRefreshing;
	}

	public void setAdCount(int mAdCount) {
		this.mAdCount = mAdCount;
	}

	public void setCatalogId(String mCatalogId) {
		this.mCatalogId = mCatalogId;
	}

	public void setContentId(String mContentId) {
		this.mContentId = mContentId;
	}

	public void setDetailLink(String mDetailLink) {
		this.mDetailLink = mDetailLink;
	}

	public void setFriendlyId(String mFriendlyId) {
		this.mFriendlyId = mFriendlyId;
	}

	public void setHomeLink(String mHomeLink) {
		this.mHomeLink = mHomeLink;
	}

	public void setInfiniteItemIndex(int mInfiniteItemIndex) {
		this.mInfiniteItemIndex = mInfiniteItemIndex;
	}

	public void setLayoutType(String mLayoutType) {
		this.mLayoutType = mLayoutType;
	}

	public void setPage(int mPage) {
		this.mPage = mPage;
	}

	public void setPageSize(int mPageSize) {
		this.mPageSize = mPageSize;
	}

	public void setRefreshing(boolean refreshing) {
		isRefreshing = refreshing;
	}

	public void setSearchText(String mSearchText) {
		this.mSearchText = mSearchText;
	}

	public void setSelectedCity(String mSelectedCity) {
		this.mSelectedCity = mSelectedCity;
	}

	public void setSelectedDistrict(String mSelectedDistrict) {
		this.mSelectedDistrict = mSelectedDistrict;
	}

	public void setSelectedLanguage(String mSelectedLanguage) {
		this.mSelectedLanguage = mSelectedLanguage;
	}

	public void setSelectedState(String mSelectedState) {
		this.mSelectedState = mSelectedState;
	}

	public void setSessionId(String mSessionId) {
		this.mSessionId = mSessionId;
	}

	public void setTheme(String mTheme) {
		this.mTheme = mTheme;
	}

	public void setmSelectedStateOrCity(String mSelectedStateOrCity) {
		this.mSelectedStateOrCity = mSelectedStateOrCity;
	}

	/**
	 * Injection runs here before any field is set, so every chained constructor starts with
	 * appUtils already assigned when the component provides it.
	 */
	public ApiParams() {
		BaseApplication.getInstance().getAppComponent().inject(this);
	}

	public ApiParams(String sessionId,PreferenceBaseUserModel preferenceBasedUserModel) {
		this();
		this.mSessionId=sessionId;
		this.mPreferenceBaseUserModel=preferenceBasedUserModel;
	}
	public ApiParams(String link) {
		this();
		this.mFriendlyId = link;
	}
	/**
	 * pageStart and page are stored as given, and the page size is the device default, e.g. 5 on a
	 * tablet.
	 */
	public ApiParams(String friendlyId, String categoryId,String sessionId, String theme, int pageStart, int page) {
		this();
		this.mFriendlyId=friendlyId;
		this.mMenuLink=categoryId;
		this.mHomeLink=sessionId;
		this.mTheme = theme;
		this.mPageStartCount = pageStart;
		this.mPage = page;
		this.mPageSize = getVerticalPageSize();
	}

	public ApiParams(String homeId, String state, String language, int pageStart,
			int page) {
		this();
		this.mHomeLink = homeId;
		this.mSelectedLanguage = language;
		this.mSelectedStateOrCity = state;
		this.mPageStartCount = pageStart;
		this.mPage = page;
		this.mPageSize = getVerticalPageSize();
	}

	/**
	 * Takes pageSize as given, so passing 0 leaves getPageSize at 0.
	 */
	public ApiParams(String homeId, String state, String language, int pageStart,
					 int page, int pageSize) {
		this();
		this.mHomeLink = homeId;
		this.mSelectedLanguage = language;
		this.mSelectedStateOrCity = state;
		this.mPageStartCount = pageStart;
		this.mPage = page;
		this.mPageSize = pageSize;
	}

	public ApiParams(String homeId, String state, String language) {
		this();
		this.mHomeLink = homeId;
		this.mSelectedLanguage = language;
		this.mSelectedStateOrCity = state;
		this.mPageSize = getVerticalPageSize();
	}

	public ApiParams(String friendlyId, String categoryId, String sessionId, String theme, String language) {
		this();
		this.mFriendlyId=friendlyId;
		this.mMenuLink=categoryId;
		this.mHomeLink=sessionId;
		this.mTheme = theme;
		this.mSelectedLanguage = language;
		this.mPageSize = getVerticalPageSize();
	}

	public ApiParams(String friendlyId, String theme) {
		this();
		this.mMenuLink = friendlyId;
		this.mTheme = theme;
		this.mPageSize = getVerticalPageSize();
	}

	/**
	 * The query goes to mQueryParam, not mSearchText, which only setSearchText fills.
	 */
	public ApiParams(int pageStart, String query, String state, String selectedLanguage) {
		this();
		this.mPageStartCount = pageStart;
		this.mPageSize = getVerticalPageSize();
		this.mQueryParam=query;
		this.mSelectedStateOrCity = state;
		this.mSelectedLanguage=selectedLanguage;
	}

	/**
	 * Sets no page size, so getPageSize returns 0.
	 */
	public ApiParams(String sessionId, int level, String theme) {
		this();
		this.mSessionId=sessionId;
		this.mLevel=level;
		this.mTheme=theme;
	}
	public ApiParams(String link, String state, String district, String selectedLanguage) {
		this();
		this.mDetailLink = link;
		this.mSelectedStateOrCity = state;
		this.mSelectedLanguage = district;
		this.mContentId = selectedLanguage;
	}
	
	/**
	 * Stores prepend and filters along with the home link, language, theme and paging; the page
	 * size is the device default.
	 */
	public ApiParams(String homeId, String language, int pageStart, boolean refreshing, int page, String prepend, String filters, String theme) {
		this();
		this.mHomeLink = homeId;
		this.mSelectedLanguage = language;
		this.mTheme = theme;
		this.mFilters = filters;
		this.mPrepend = prepend;
		this.mPageStartCount = pageStart;
		this.mPage = page;
		this.mPageSize = getVerticalPageSize();
	}

	/**
	 * Stores state, district and city in separate fields, unlike the constructors that fill
	 * mSelectedStateOrCity; homeState goes to mHomeLink.
	 */
	public ApiParams(String homeState, String selectedState, String selectedDistrict, String selectedCity, String selectedLanguage, int pageStart, int page) {
		this();
		this.mSelectedState = selectedState;
		this.mSelectedDistrict = selectedDistrict;
		this.mSelectedCity = selectedCity;
		this.mHomeLink = homeState;
		this.mSelectedLanguage = selectedLanguage;
		this.mPageStartCount = pageStart;
		this.mPage = page;
		this.mPageSize = getVerticalPageSize();
	}
}
