/*
 * Sends analytics events and user properties to Firebase Analytics for user actions such as item
 * engagement, shares, searches, language and location changes, campaigns and bounces. Most log
 * methods first set user properties and then build a Bundle and log one or more events. Some use
 * fixed defaults taken from the injected locale helper and the literal "INDIA"; others use
 * caller-supplied location and category values that are lowercased. The FirebaseAnalytics instance
 * is a static field shared by every tracker and set by init(Context), which must run before any
 * method that uses it. The prefs store carries the bounce type and screen from setBounceType and
 * setBounceScreen to logBounce.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.LocaleUtils;
import app.core.PrefsManager;
import com.tallatix.android.application.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.logging.Logger;
import tracking.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FirebaseTracker {

    /**
     * Static, so one instance is shared by all trackers; it stays null until init runs, and any
     * method that touches it before then throws NullPointerException.
     */
    private static FirebaseAnalytics analytics;
    /**
     * Injected store used for the bounce keys and the process id; each use checks for null, so
     * those methods do nothing when it was not injected.
     */
    public PrefsManager prefs;

    /**
     * Injected locale helper that supplies the language code and district for the default
     * properties; when it is null the getters below return "INDIA" instead.
     */
    LocaleUtils location;

    public FirebaseTracker() {
        // Asks the application's component to inject this instance, which is how location and
        // prefs get set before any method runs.
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Null or empty input becomes "INDIA"; otherwise at most the first 100 characters are kept, so
     * a 130-character title keeps characters 0 to 99 and "abc" stays "abc" because min(3, 100) is
     * 3. Unlike normalize, the case is kept.
     */
    private String truncate(String s) {
        return TextUtils.isEmpty(s) ? "INDIA" : s.substring(0, Math.min(s.length(), 100));
    }

    private String getAppLanguage() {
        // The language code is returned as the helper gives it, without lowercasing.
        return location != null ? location.getLanguageCode() : "INDIA";
    }

    private String getState() {
        // The value comes from the helper's district, lowercased, and is used both for the STATE
        // property and for the "state" parameters in the default-property events.
        return location != null ? location.getUserDistrict().toLowerCase() : "INDIA";
    }


    /**
     * Replaces the shared static instance for every tracker and also returns it to the caller.
     */
    public static FirebaseAnalytics init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        return analytics;
    }

    /**
     * Null or empty input becomes "INDIA"; anything else is lowercased, so "Karnataka" becomes
     * "karnataka".
     */
    private String normalize(String s) {
        return !TextUtils.isEmpty(s) ? s.toLowerCase() : "INDIA";
    }

    // Used by events that carry no location of their own
    private void setDefaultUserProperties() {
        // STATE and APP_LANGUAGE come from the helper, and the other five properties are set to
        // "INDIA". This replaces any values stored earlier by setUserProperties, setCity or
        // setState.
        analytics.setUserProperty(UserPropertyKeys.STATE, getState());
        analytics.setUserProperty(UserPropertyKeys.APP_LANGUAGE, getAppLanguage());
        analytics.setUserProperty(UserPropertyKeys.CATEGORY, "INDIA");
        analytics.setUserProperty(UserPropertyKeys.SUB_CATEGORY, "INDIA");
        analytics.setUserProperty(UserPropertyKeys.DISTRICT, "INDIA");
        analytics.setUserProperty(UserPropertyKeys.CONSTITUENCY, "INDIA");
        analytics.setUserProperty(UserPropertyKeys.CITY, "INDIA");
    }

    /**
     * Each value is normalized before it is stored, and taluka is written to the CITY property.
     * The parameter order differs from the argument order of the public callers, so each caller
     * reorders its arguments when it calls here.
     */
    private void setUserProperties(String state, String language, String category, String subcategory, String district, String constituency, String taluka) {
        analytics.setUserProperty(UserPropertyKeys.STATE, normalize(state));
        analytics.setUserProperty(UserPropertyKeys.CITY, normalize(taluka));
        analytics.setUserProperty(UserPropertyKeys.APP_LANGUAGE, normalize(language));
        analytics.setUserProperty(UserPropertyKeys.CATEGORY, normalize(category));
        analytics.setUserProperty(UserPropertyKeys.SUB_CATEGORY, normalize(subcategory));
        analytics.setUserProperty(UserPropertyKeys.DISTRICT, normalize(district));
        analytics.setUserProperty(UserPropertyKeys.CONSTITUENCY, normalize(constituency));
    }

    public void logCategories(List<String> categories) {
        // A null list logs nothing and leaves the user properties unchanged.
        if (categories != null) {
            List<String> ll = new ArrayList<>();

            // Keep only the part after the last dash of each entry
            for (String c : categories) {
                // For example, ["news-sports", "x-y-z", "plain", "-lead"] yields "sports" (dash at
                // 4) and "z" (last dash at 3). "plain" (no dash, -1) and "-lead" (dash at 0) are
                // skipped because k must be above 0, so the joined parameter is "sports,z".
                int k = c.lastIndexOf("-");
                if (k > 0) {
                    ll.add(c.substring(k + 1));
                }
            }
            // When no entry survives, neither the properties nor the event are sent. The joined
            // string is not truncated here, unlike in logPreferences.
            if (ll.size() > 0) {
                setDefaultUserProperties();
                String _filters = TextUtils.join(",", ll);
                Bundle params = new Bundle();
                params.putString("categories", _filters);
                analytics.logEvent(EventNames.CATEGORIES_SELECTED, params);
            }
        }
    }

    public void logItemSelected(String itemId, String itemName, String itemCategory) {
        // The state and language parameters come from the same helper getters as the default
        // properties, so they match the properties just set.
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(ItemAdapter.ITEM_ID, itemId);
        params.putString(ItemAdapter.ITEM_NAME, itemName);
        params.putString("item_category", itemCategory);
        params.putString("state", getState());
        params.putString("app_language", getAppLanguage());
        analytics.logEvent(EventNames.ITEM_SELECTED, params);
    }

    public void logPreferences(List<String> categories) {
        // A null or empty list logs nothing. The joined string is cut to 100 characters, and a
        // list holding only one empty string joins to "" and is sent as "INDIA".
        if (categories != null && categories.size() > 0) {
            setDefaultUserProperties();
            String _filters = TextUtils.join(",", categories);
            Bundle params = new Bundle();
            params.putString("categories", truncate(_filters));
            analytics.logEvent("set_preferences", params);
        }
    }


    public void logLinkOpen(String linkID, String linkName, String type) {
        // Sends the link's id, name and type under ItemAdapter keys after resetting to the default
        // properties.
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(ItemAdapter.ID, linkID);
        params.putString(ItemAdapter.NAME, linkName);
        params.putString(ItemAdapter.TYPE, type);
        analytics.logEvent(EventNames.LINK_OPEN, params);
    }

    public void logLanguageSwitch(String from, String to) {

        // The default properties are set before the checks, so they are reset even when no event
        // is sent because a language is empty or both are equal.
        setDefaultUserProperties();

        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to) && !from.equals(to)) {
            // The event depends on which side is "en". With from "de" and to "en",
            // native_to_english is sent with only from_language "de". With from "en" and to "de",
            // english_to_native is sent with only to_language. Any other pair sends
            // native_to_native with both.
            if (to.equals("en")) {
                Bundle params = new Bundle();
                params.putString("from_language", from);
                analytics.logEvent("native_to_english", params);
            } else if (from.equals("en")) {
                Bundle params = new Bundle();
                params.putString("to_language", to);
                analytics.logEvent("english_to_native", params);
            } else {
                Bundle params = new Bundle();
                params.putString("from_language", from);
                params.putString("to_language", to);
                analytics.logEvent("native_to_native", params);
            }
        }
    }

    public void logSectionOpen(String section, String screen) {
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(ItemAdapter.SECTION, section);
        // The screen name goes under the "item_category" key, the same key that other methods use
        // for the item's category.
        params.putString("item_category", screen);
        params.putString("state", getState());
        params.putString("app_language", getAppLanguage());
        analytics.logEvent(EventNames.SECTION_OPEN, params);
    }

    /**
     * Logs a tap on a feed tile: the section the tile sits in, the tile label (TileConstants) and
     * the tile's sort key.
     */
    public void logEvent(String section, String label, String sortKey) {
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(ItemAdapter.SECTION, section);
        params.putString(ItemAdapter.TYPE, label);
        params.putString("sort_key", sortKey);
        params.putString("state", getState());
        params.putString("app_language", getAppLanguage());
        // This uses the same event name as logItemSelect, but with section, type and sort_key
        // parameters instead of the item and location fields.
        analytics.logEvent(EventNames.ITEM_SELECT, params);
    }

    public void logBounce() {
        Bundle params = new Bundle();
        // Reads the keys written by setBounceType and setBounceScreen; the "bounce_typr" key must
        // match the one used there exactly.
        String bounce_type = prefs != null ? prefs.getString("bounce_typr", null) : null;
        String bounce_screen = prefs != null ? prefs.getString("bounce_screen", null) : null;
        // Nothing is logged, and the properties are not reset, unless prefs exists and both stored
        // values are non-empty.
        if (!TextUtils.isEmpty(bounce_type) && !TextUtils.isEmpty(bounce_screen)) {
            setDefaultUserProperties();
            params.putString(ItemAdapter.BOUNCE_SCREEN, bounce_screen);

            // The stored type doubles as the event name. A value matching neither name sends no
            // Firebase event, but the default properties were already set and the Logger line
            // below is still written. This method does not clear the stored values.
            if (bounce_type.equals(EventNames.BOUNCE_PRIMARY)) {
                analytics.logEvent(EventNames.BOUNCE_PRIMARY, params);
            } else if (bounce_type.equals(EventNames.BOUNCE_SECONDARY)) {
                analytics.logEvent(EventNames.BOUNCE_SECONDARY, params);
            }
            Logger.log("Bounce", "***************triggerd" + bounce_type + "-" + bounce_screen);

        }
    }

    public void logItemEngagement(int case_, String itemId, String itemName, String type, String subCategory, String state, String district, String constituency, String taluka, String language) {

        // Replaces all seven user properties with the caller's normalized values; the next
        // default-property call resets them.
        setUserProperties(state, language, type, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        // Only the name is truncated. The type and language go in raw here, though
        // setUserProperties stores them normalized.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", type);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        // case_ 1, 2 or 3 picks the event. Any other value still updates the properties and builds
        // the bundle, but sends no event.
        switch (case_) {
            case 1:
                analytics.logEvent(EventNames.ITEM_ENGAGEMENT_PRIMARY, params);
                break;
            case 2:
                analytics.logEvent(EventNames.ITEM_ENGAGEMENT_SECONDARY, params);
                break;
            case 3:
                analytics.logEvent(EventNames.ITEM_ENGAGEMENT_TERTIARY, params);
                break;
        }
    }

    /**
     * Same shape as logItemEngagement, except that itemId comes last in the argument list, so
     * callers must pass the arguments in this order.
     */
    public void logItemAction(int case_, String itemName, String type, String subCategory, String state, String district, String constituency, String taluka, String language, String itemId) {

        setUserProperties(state, language, type, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", type);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        switch (case_) {
            case 1:
                analytics.logEvent(EventNames.ITEM_ACTION_PRIMARY, params);
                break;
            case 2:
                analytics.logEvent(EventNames.ITEM_ACTION_SECONDARY, params);
                break;
            case 3:
                analytics.logEvent(EventNames.ITEM_ACTION_TERTIARY, params);
                break;
        }
    }

    public void logItemValue(int case_, String itemId, String itemName, String category, String subCategory, long time, String state, String district, String constituency, String taluka, String language) {
        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", category);
        // The time is the only non-string value and is stored as a long under Firebase's standard
        // VALUE parameter.
        params.putLong(FirebaseAnalytics.Param.VALUE, time);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);


        // As in the other case_ switches, only 1 to 3 send an event.
        switch (case_) {
            case 1:
                analytics.logEvent(EventNames.ITEM_VALUE_PRIMARY, params);
                break;
            case 2:
                analytics.logEvent(EventNames.ITEM_VALUE_SECONDARY, params);
                break;
            case 3:
                analytics.logEvent(EventNames.ITEM_VALUE_TERTIARY, params);
                break;
        }
    }

    public void logVideoProgress(int case_, String itemId, String itemName, String category, String subCategory, String progress, String state, String district, String constituency, String taluka, String language) {

        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", category);
        params.putString("item_sub_category", normalize(subCategory));
        // The progress string is sent as given, and a single event name is used whatever the
        // percentage is.
        params.putString("video_depth_percent", progress);
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        analytics.logEvent(EventNames.VIDEO_PROGRESS, params);

    }

    /**
     * Uses the caller's location values both as user properties and as normalized parameters, then
     * logs the article-open event.
     */
    public void logArticleOpen(String articleId, String articleTitle, String category, String subCategory, String state, String district, String constituency, String taluka, String language) {

        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, articleId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(articleTitle));
        params.putString("item_category", category);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        analytics.logEvent(EventNames.ARTICLE_OPEN, params);
    }

    public void logItemScore(String itemId, String itemName, String category, String subCategory, String state, String district, String constituency, String taluka, String language, int score) {
        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", category);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);
        // The score is sent as an int under ItemAdapter.SCORE, alongside the usual item and
        // location fields.
        params.putInt(ItemAdapter.SCORE, score);

        analytics.logEvent(EventNames.ITEM_SCORE, params);
    }

    public void logShare(String itemId, String itemName, String category, String subCategory, String mediaType, String action, String state, String district, String constituency, String taluka, String language) {
        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(itemName));
        params.putString("item_category", category);
        params.putString("item_sub_category", normalize(subCategory));
        // The media type goes under Firebase's CONTENT_TYPE and the action under METHOD, both raw,
        // and the event is Firebase's standard SHARE event.
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, mediaType);
        params.putString(FirebaseAnalytics.Param.METHOD, action);
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
    }

    public void logArticleView(String articleId, String articleTitle, String category, String subCategory, String state, String district, String constituency, String taluka, String language) {
        // Writes the title to the Android debug log before logging Firebase's standard VIEW_ITEM
        // event.
        Log.d("FIREBASE TRACKER", "articleViewed: " + articleTitle);
        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, articleId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(articleTitle));
        params.putString("item_category", category);
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    public void logBriefViewed(String articleId, String articleTitle, String category, String subCategory, String state, String district, String constituency, String taluka, String language) {
        setUserProperties(state, language, category, subCategory, district, constituency, taluka);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, articleId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, truncate(articleTitle));
        // The category argument still feeds the CATEGORY user property, but the item_category
        // parameter is always "Brief".
        params.putString("item_category", "Brief");
        params.putString("item_sub_category", normalize(subCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);

        analytics.logEvent("brief_article_viewed", params);
    }

    public void logCampaign(String source, String name, String medium, String term, String content) {
        // The default properties are set even when the source or medium is missing and no event
        // follows.
        setDefaultUserProperties();
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(medium)) {
            // An empty campaign name becomes "direct", for example source "mail", medium "email",
            // name "" sends campaign "direct". The term and content are put in as given, even when
            // null or empty.
            name = TextUtils.isEmpty(name) ? "direct" : name;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SOURCE, source);
            params.putString(FirebaseAnalytics.Param.CAMPAIGN, name);
            params.putString(FirebaseAnalytics.Param.MEDIUM, medium);
            params.putString(FirebaseAnalytics.Param.TERM, term);
            params.putString(FirebaseAnalytics.Param.CONTENT, content);

            // The same bundle is logged twice under two event names.
            analytics.logEvent("campaign_details", params);
            analytics.logEvent(EventNames.CAMPAIGN, params);
        }
    }

    public void logChangeLanguage(String from, String to, String screen) {
        // Unlike logLanguageSwitch, this method does no validation and always sends the event with
        // both languages as given.
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString("from_language", from);
        params.putString("to_language", to);
        params.putString(ItemAdapter.SCREEN, screen);
        analytics.logEvent("change_language", params);
    }

    public void logChangeState(String state, String district, String screen) {
        setDefaultUserProperties();
        Bundle params = new Bundle();
        // The state goes under ItemAdapter.ID and the district under ItemAdapter.NAME.
        params.putString(ItemAdapter.ID, state);
        params.putString(ItemAdapter.NAME, district);
        params.putString(ItemAdapter.SCREEN, screen);
        analytics.logEvent("change_state", params);
    }

    /**
     * Logs the city the home feed is shown for, with the language and the kind of event.
     */
    public void sendCityEvent(String city, String language, EventType type) {
        Bundle params = new Bundle();
        params.putString("city", normalize(city));
        params.putString("app_language", normalize(language));
        // The event kind is sent as the enum constant's name in lowercase, so a constant named
        // FOO_BAR becomes "foo_bar". No user properties are set here.
        params.putString(ItemAdapter.TYPE, type.name().toLowerCase());
        analytics.logEvent("city_selected", params);
    }

    /**
     * Stores the city and language as user properties for the events that follow.
     */
    public void setCity(String city, String language) {
        // Only these two properties change, and the next default-property call resets CITY to
        // "INDIA" and replaces APP_LANGUAGE with the helper's code.
        analytics.setUserProperty(UserPropertyKeys.CITY, normalize(city));
        analytics.setUserProperty(UserPropertyKeys.APP_LANGUAGE, normalize(language));
    }

    /**
     * Logs the state the home feed is shown for, with the language and the kind of event.
     */
    public void sendStateEvent(String state, String language, EventType type) {
        Bundle params = new Bundle();
        params.putString("state", normalize(state));
        params.putString("app_language", normalize(language));
        // Same shape as sendCityEvent, keyed by state, and it also leaves the user properties
        // untouched.
        params.putString(ItemAdapter.TYPE, type.name().toLowerCase());
        analytics.logEvent("state_selected", params);
    }

    /**
     * Stores the state and the app language code as user properties for the events that follow;
     * the language item's id is not stored.
     */
    public void setState(String state, String languageId, String languageCode) {
        analytics.setUserProperty(UserPropertyKeys.STATE, normalize(state));
        // The STATE property is replaced by the helper's district value on the next
        // default-property call.
        analytics.setUserProperty(UserPropertyKeys.APP_LANGUAGE, normalize(languageCode));
    }

    public FirebaseAnalytics getAnalytics() {
        // Returns the shared static instance, which is null before init.
        return analytics;
    }

    /**
     * Each call builds a new map with the percentage keys 25, 50, 75 and 100, all set to false, so
     * no state is shared between maps.
     */
    public HashMap<Integer, Boolean> createProgressMap() {
        HashMap<Integer, Boolean> vp = new HashMap<>();
        vp.put(25, false);
        vp.put(50, false);
        vp.put(75, false);
        vp.put(100, false);

        return vp;
    }

    public void logMenuClick(String menu) {
        // Resets to the default properties and sends the menu label as given.
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString("clicked_menu_item", menu);
        analytics.logEvent("menu_clicks", params);
    }

    public void logScreenView(Activity context, String screen) {
        // An empty screen name is skipped, so the "INDIA" fallback in truncate is never reached
        // here; longer names are cut to 100 characters. Passing null keeps the default screen
        // class for the activity.
        if (!TextUtils.isEmpty(screen)) {
            analytics.setCurrentScreen(context, truncate(screen), null);
        }
    }

    public void logSearch(String searchTerm) {
        // The user properties are not touched, and the term is sent untruncated.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }

    /**
     * Sends three view_search_results events, one per content type, each carrying its count as a
     * string under "value". For the term "rain" with 3 articles, 0 videos and 5 images, the values
     * are "3", "0" and "5"; zero counts are still sent.
     */
    public void logSearchResults(String searchTerm, int articleCount, int videoCount, int imageCount) {
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Article");
        params.putString("value", String.valueOf(articleCount));
        analytics.logEvent("view_search_results", params);


        Bundle params1 = new Bundle();
        params1.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        params1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Video");
        params1.putString("value", String.valueOf(videoCount));
        analytics.logEvent("view_search_results", params1);

        Bundle params2 = new Bundle();
        params2.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Image");
        params2.putString("value", String.valueOf(imageCount));
        analytics.logEvent("view_search_results", params2);
    }

    public void setBounceScreen(String screen) {
        if (prefs != null) {
            // Written asynchronously under the key that logBounce reads; nothing is stored when
            // prefs is null.
            prefs.putStringAsync("bounce_screen", screen);
        }
    }

    public void setBounceType(String type) {
        if (prefs != null) {
            // The "bounce_typr" key must stay identical to the one logBounce reads, or stored
            // types will never be found.
            prefs.putStringAsync("bounce_typr", type);
        }
    }

    public void setProcessId(int processId) {
        if (prefs != null) {
            // Stored synchronously, unlike the bounce values, and not read anywhere in this class.
            prefs.putInt("android process id", processId);
        }
    }

    public void logAppOpen(String state, String language) {
        // The state and language parameters are passed through as given and are not normalized,
        // while the properties come from the helper.
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString("state", state);
        params.putString("app_language", language);
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
    }

    public void logVideoStart(String videoName, String videoID, String category) {
        setDefaultUserProperties();
        Bundle params = new Bundle();
        params.putString(ItemAdapter.VIDEO_NAME, videoName);
        params.putString(ItemAdapter.VIDEO_ID, videoID);
        params.putString("item_category", category);
        // The item details come from the caller, while state and language come from the helper, as
        // in logItemSelected.
        params.putString("state", getState());
        params.putString("app_language", getAppLanguage());
        analytics.logEvent(EventNames.VIDEO_START, params);
    }

    public void logItemSelect(String itemId, String itemName, String itemCategory, String itemSubCategory, String state, String district, String constituency, String taluka, String language) {
        // Like the engagement methods, but the item name is not truncated, and the event is the
        // same ITEM_SELECT that logEvent sends.
        setUserProperties(state, language, itemCategory, itemSubCategory, district, constituency, taluka);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putString("item_category", itemCategory);
        params.putString("item_sub_category", normalize(itemSubCategory));
        params.putString("state", normalize(state));
        params.putString("district", normalize(district));
        params.putString("constituency", normalize(constituency));
        params.putString("city", normalize(taluka));
        params.putString("app_language", language);
        analytics.logEvent(EventNames.ITEM_SELECT, params);
    }
}
