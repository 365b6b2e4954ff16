/*
 * Serves the values that drawer and tab layouts bind to. Most colour getters forward to a
 * ThemeManager built on first need, so they return whatever that manager reports at call time.
 * Text and background colour are the exceptions: they return a screen-set resource while it is
 * positive. setBackgroundColor, setColorRes and reset call notifyChange so bindings re-read the
 * getters, while every other setter only stores its value. iconForTab is a pure lookup from a
 * layout-type string to a drawable id, which the drawer uses for group icons.
 */
package tabs;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.tallatix.android.R;

import app.core.ThemeManager;

/**
 * Tab configuration values bound into the drawer layouts, plus the icon lookup
 * for a tab's layout type. The colour getters give the current theme's colour and drawable
 * resource ids, read from {@link ThemeManager}.
 */
public class ItemModel extends BaseObservable {
    /**
     * Text colour resource set by a screen; 0 means the theme's colour is used.
     */
    private int textColor;
    private int iconResId;
    private int selectedTab;
    private int pageCount;
    private int minCount;
    private int maxCount;
    private int badgeCount;
    private int textSize;
    private int bgResId;
    private int alpha;
    private int tint;
    private int limit;
    private int offset;
    /**
     * Background colour resource set by a screen; 0 means the theme's colour is used.
     */
    private int backgroundColor;
    /**
     * Created by theme() on the first themed lookup and then kept for the life of this model;
     * nothing else assigns it.
     */
    private ThemeManager themeManager;

    /**
     * A positive textColor wins; 0 or any negative value falls back to the theme. So
     * setTextColor(0) brings back the theme's text colour.
     */
    public int getTextColor() {
        return textColor > 0 ? textColor : theme().getThemedTextColor();
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Maps a layout type to a drawable id: null or empty gives 0, a listed type gives its own
     * icon, and any other string gives the headlines icon. For example, "sports_tab" gives
     * ic_icn_sports, "weather" gives ic_icn_topnews, and "" gives 0.
     */
    public int iconForTab(String layoutType) {
        int iconId = 0;
        if (!TextUtils.isEmpty(layoutType)) {
            // The headlines icon is set before the switch, so a type matching no case keeps it as
            // the default.
            iconId = R.drawable.ic_icn_topnews;
            switch (layoutType) {
                // This case repeats the default, so removing it would not change the result.
                case "headlines_tab":
                    iconId = R.drawable.ic_icn_topnews;
                    break;
                case "state_tab":
                    iconId = R.drawable.ic_icn_state;
                    break;
                case "district_tab":
                    iconId = R.drawable.ic_icn_district;
                    break;
                case "city_tab":
                    iconId = R.drawable.ic_icn_city;
                    break;
                case "bharat_tab":
                    iconId = R.drawable.ic_icon_bharath_news;
                    break;
                case "business_tab":
                    iconId = R.drawable.ic_icn_business;
                    break;
                case "crime_news_tab":
                    iconId = R.drawable.ic_icn_crime;
                    break;
                case "film_and_tv_tab":
                    iconId = R.drawable.ic_icn_film_tv;
                    break;
                case "citizen_journalism_tab":
                    iconId = R.drawable.ic_icn_citiz_journalism;
                    break;
                case "international_tab":
                    iconId = R.drawable.ic_icn_international;
                    break;
                case "priya_tab":
                    iconId = R.drawable.ic_icn_food;
                    break;
                case "government_tab":
                    iconId = R.drawable.ic_icn_government;
                    break;
                case "horoscope_tab":
                    iconId = R.drawable.ic_icn_horoscope;
                    break;
                case "opinion_tab":
                    iconId = R.drawable.ic_icn_opinion;
                    break;
                case "sukhibhava_tab":
                    iconId = R.drawable.ic_icn_health;
                    break;
                case "digital_mandi_tab":
                    iconId = R.drawable.ic_icn_mandi_rates;
                    break;
                case "science_and_technology_tab":
                    iconId = R.drawable.ic_icn_science_tech;
                    break;
                case "brief_tab":
                    iconId = R.drawable.ic_icn_subscription;
                    break;
                case "notification_tab":
                    iconId = R.drawable.ic_icn_notification;
                    break;
                case "sports_tab":
                    iconId = R.drawable.ic_icn_sports;
                    break;
                case "settings_tab":
                    iconId = R.drawable.ic_icn_setting;
                    break;
                case "cricket_live_tab":
                    iconId = R.drawable.ic_icn_cricket_live;
                    break;
                case "video_tab":
                    iconId = R.drawable.ic_icn_video;
                    break;
                case "gallery_tab":
                    iconId = R.drawable.ic_icn_gallery;
                    break;
                case "my_choice_tab":
                    iconId = R.drawable.ic_icn_mychoise;
                    break;
            }
        }
        return iconId;
    }

    public int getTint() {
        return tint;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * These setters only store the value and never call notifyChange. Views already bound show the
     * new value only after they rebind for some other reason.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    /**
     * Passing 0 here clears the override, because getTextColor then reads the theme; bound views
     * are not refreshed.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The theme is looked up on first use, once the app component that fills its preferences
     * exists.
     */
    private ThemeManager theme() {
        if (themeManager == null) {
            themeManager = new ThemeManager();
        }
        return themeManager;
    }

    /**
     * Sets the background colour resource the bound views use in place of the theme's; a change
     * rebinds every binding that holds this model.
     */
    public void setBackgroundColor(int colorRes) {
        this.backgroundColor = colorRes;
        notifyChange();
    }

    /**
     * Same as {@link #setBackgroundColor(int)}: the colour resource for the bound background.
     */
    public void setColorRes(int colorRes) {
        setBackgroundColor(colorRes);
    }

    /**
     * Drops the colour set by a screen, so the theme's colours apply again.
     */
    public void reset() {
        // Only the background override is cleared; a text colour set through setTextColor stays in
        // effect.
        this.backgroundColor = 0;
        notifyChange();
    }

    /**
     * Same override rule as getTextColor. A stored 0 returns theme().getBgColor(), while a
     * positive value such as a resource id is returned as is.
     */
    public int getBackgroundColor() {
        return backgroundColor > 0 ? backgroundColor : theme().getBgColor();
    }

    /**
     * This getter and those below, except getItemBackgroundColor, ignore both overrides and always
     * read the theme.
     */
    public int getBackgroundImage() {
        return theme().getBackgroundRes();
    }

    public int getBackgroundResource() {
        return theme().getNavbarBackground();
    }

    /**
     * Returns the same theme value as getTabBackground.
     */
    public int getBackgroundTint() {
        return theme().getTabBackgroundTintColor();
    }

    /**
     * getContainerColor, getGroupBackgroundColor, getGroupColor, getMainBackgroundColor and
     * getOverlayColor all return this same themed background colour.
     */
    public int getCardColor() {
        return theme().getThemedBackgroundColor();
    }

    public int getContainerColor() {
        return theme().getThemedBackgroundColor();
    }

    public int getDividerColor() {
        return theme().getDividerColor();
    }

    public int getGridBackgroundColor() {
        return theme().getTopNewsGridBgColor();
    }

    public int getGroupBackgroundColor() {
        return theme().getThemedBackgroundColor();
    }

    public int getGroupColor() {
        return theme().getThemedBackgroundColor();
    }

    /**
     * The only derived getter that honours the override stored by setBackgroundColor or
     * setColorRes.
     */
    public int getItemBackgroundColor() {
        return getBackgroundColor();
    }

    /**
     * Like getMainForegroundColor and getTextViewColor, this reads the theme's text colour
     * directly and ignores textColor, unlike getTextColor.
     */
    public int getLabelColor() {
        return theme().getThemedTextColor();
    }

    public int getMainBackgroundColor() {
        return theme().getThemedBackgroundColor();
    }

    public int getMainForegroundColor() {
        return theme().getThemedTextColor();
    }

    public int getOverlayColor() {
        return theme().getThemedBackgroundColor();
    }

    public int getRootBackgroundColor() {
        return theme().getWindowBackgroundColor();
    }

    public int getTabBackground() {
        return theme().getTabBackgroundTintColor();
    }

    /**
     * getTabColor returns this same value.
     */
    public int getTabBackgroundColor() {
        return theme().getTabBackgroundColor();
    }

    public int getTabColor() {
        return theme().getTabBackgroundColor();
    }

    public int getTextViewColor() {
        return theme().getThemedTextColor();
    }

    /**
     * Reads the theme's getDividerFillColor, not the getDividerColor value behind
     * getDividerColor().
     */
    public int getViewBackgroundColor() {
        return theme().getDividerFillColor();
    }
}
