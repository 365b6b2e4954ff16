/*
 * Derives language and region values from stored preferences: the chosen language code, the
 * level-2 selected location, and per-region entries in AppConfig's state configs. English, and
 * Urdu while the location code is "na", count as the national case; any other language uses the
 * region code. getLeftMenuId2, getBreakingNewsId and getLocationTag build on these lookups. The
 * rest are standalone helpers for icons, right-to-left detection, filter codes, Play services
 * checks and sharing. The instance methods read PreferenceManager2 on every call, so results
 * follow the latest stored choice.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.tallatix.android.R;
import com.tallatix.android.io.model.onboard.StateConfig;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.catalog.PreferenceSubItem;

import preferences.PreferenceManager2;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.logging.Logger;

public class LocaleUtils {

    /**
     * Request code handed to the Play services error dialog; the activity's result callback
     * receives this value.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 9000;

    /**
     * Exact, case-sensitive match, so "EN" or any unknown code gets the English icon; a null code
     * throws because a String switch calls hashCode.
     */
    public static int getLanguageIconRes(String code) {
        switch (code) {
            case "en":
                return R.drawable.ic_english;
            case "bn":
                return R.drawable.ic_bengali;
            case "hi":
                return R.drawable.ic_hindi;
            case "kn":
                return R.drawable.ic_kannada;
            case "ml":
                return R.drawable.ic_malayalam;
            case "mr":
                return R.drawable.ic_marathi;
            case "or":
                return R.drawable.ic_odia;
            case "pan":
                return R.drawable.ic_punjabi;
            case "ta":
                return R.drawable.ic_tamil;
            case "te":
                return R.drawable.ic_telugu;
            case "ur":
                return R.drawable.ic_urdu;
            case "asm":
                return R.drawable.ic_assamee;
            case "gu":
                return R.drawable.ic_gujarati;

            default:
                return R.drawable.ic_english;
        }
    }

    /**
     * Falls back to "en" when no language is stored, which also makes isEnglish true.
     */
    public String getLanguageCode(){
        PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
        return language != null ? language.getCode() : "en";
    }

    /**
     * Unlike getLanguageCode, this gives an empty string when no language is stored and otherwise
     * passes the code through ZodiacUtils.getLanguageCode.
     */
    public String getCityLanguageCode(){
        PreferenceSubItem language = PreferenceManager2.getInstance().getLanguage();
        return language != null ? ZodiacUtils.getLanguageCode(language.getCode()) : "";
    }

    /**
     * Returns the level-2 location code only for languages other than English and national Urdu.
     * Those two cases, and a missing location, give "na". Example: "hi" with location "ka" gives
     * "ka"; "ur" with location "na" gives "na". English is matched ignoring case, Urdu exactly.
     */
    public String getFallbackLanguage(String currentLanguage) {
        String fallbackLanguage = "na";
        if (!currentLanguage.equalsIgnoreCase("en") && !(currentLanguage.equals("ur") && getUserDistrict().equals("na"))) {
            PreferenceSubItem preferenceSubItem = PreferenceManager2.getInstance().getSelectedLocation(2);
            fallbackLanguage = preferenceSubItem != null ? preferenceSubItem.getCode() : "na";
        }
        return fallbackLanguage;
    }

    /**
     * The national case gives "National"; otherwise the result is the level-2 location's friendly
     * id, or "National" when none is stored.
     */
    public String getRegionName() {
        if (isEnglish()) {
            return "National";
        } else {
            return getStateName();
        }
    }

    /**
     * Same choice as getRegionName, but only the national string is lowercase; the state name
     * comes back unchanged.
     */
    public String getRegionNameLower() {
        if (isEnglish()){
            return "national";
        } else {
            return getStateName();
        }
    }

    public static boolean isDefaultLocaleRtl(){
        boolean isRtl = isRtlLocale(Locale.getDefault());
        Logger.debug("direction is rtl", "" + isRtl);
        return isRtl;
    }

    /**
     * Uses the Unicode directionality of the first character of the locale's display name, which
     * is written in the default display locale; both the plain and the Arabic right-to-left
     * classes count.
     */
    public static boolean isRtlLocale(Locale locale) {
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Turns a filter name into its int code. The match is exact, so case matters, and a null name
     * throws.
     */
    public static int getFilterTypeConstant(String filterType) {
        // unknown filter types fall back to 0, the same as "none"
        int filterConstant = 0;
        switch (filterType) {
            case "none":
                filterConstant = 0;
                break;
            case "see_all":
                filterConstant = 1;
                break;
            case "change_cuisine":
                filterConstant = 2;
                break;
            case "followed_articles":
                filterConstant = 3;
                break;
            case "view_districts":
                filterConstant = 4;
                break;
            case "view_cities":
                filterConstant = 5;
                break;
            case "view_states":
                filterConstant = 6;
                break;
            case "city_seeall":
                filterConstant = 7;
                break;
            case "district_seeall":
                filterConstant = 8;
                break;
            case "state_seeall":
                filterConstant = 9;
                break;
            case "select_state":
                filterConstant = 14;
                break;
            case "change_state":
                filterConstant = 10;
                break;
            case "change_state_city_tab":
                filterConstant = 11;
                break;
            case "select_district":
                filterConstant = 12;
                break;
            case "select_city":
                filterConstant = 13;
                break;
            case "select_and_change_state":
                filterConstant = 15;
                break;
            default:
                Log.d("filter type", "setFilterTypeConstant: All types not handled!");
                break;
        }
        return filterConstant;
    }

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it shows the system dialog if
     * the user can resolve the problem, and returns false either way.
     */
    public boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result,
                        REQUEST_GOOGLE_PLAY_SERVICES).show();
            }

            return false;
        }
        return true;
    }

    public String getUserDistrict() {
        //District code
        PreferenceSubItem preferenceSubItem = PreferenceManager2.getInstance().getSelectedLocation(2);
        // "dl" is the default when no location is stored, so a missing location never matches the
        // "na" national-Urdu test.
        return preferenceSubItem != null ? preferenceSubItem.getCode() : "dl";
    }

    public String getStateName() {
        PreferenceSubItem preferenceSubItem = PreferenceManager2.getInstance().getSelectedLocation(2);
        return preferenceSubItem != null ? preferenceSubItem.getFriendlyId() : "National";
    }

    public boolean isEnglish() {
        String currentLanguage = getLanguageCode();
        // By Java precedence this reads as "en", or "ur" together with district "na".
        return (currentLanguage.equals("en") || currentLanguage.equals("ur") && getUserDistrict().equals("na"));
    }

    public boolean isUrduNational(String currentLanguage){
        return (Objects.equals(currentLanguage, "ur") && getUserDistrict().equals("na"));
    }

    /**
     * Starts from the "english" entry, then overrides it with "urdu" for national Urdu, or with
     * the user's district entry for other non-English languages, only when that key exists.
     * Example: "ta" with district "tn" and no "tn" key keeps the English id. The result is empty
     * when configs are null or no key matches.
     */
    public String getLeftMenuId2() {
        Map<String, StateConfig> stateConfig = AppConfig.getInstance().getStateConfigs();
        String leftMenuAdId= "";
        if (stateConfig != null) {

            String currentLanguage = getLanguageCode();

            if (stateConfig.containsKey("english")) {
                leftMenuAdId = stateConfig.get("english").getLeftMenuId();
            }

            if (isUrduNational(currentLanguage)) {
                if (stateConfig.containsKey("urdu")) {
                    leftMenuAdId = stateConfig.get("urdu").getLeftMenuId();
                }
            } else if (!Objects.equals(currentLanguage, "en")) {
                String userDistrict = getUserDistrict();
                if(stateConfig.containsKey(userDistrict)){
                    leftMenuAdId = stateConfig.get(userDistrict).getLeftMenuId();
                }
            }
        }
        return leftMenuAdId;
    }

    /**
     * The breaking-news list of the user's region, found by the keys getLeftMenuId2 reads; the
     * English list when the region has none.
     */
    public String getBreakingNewsId() {
        Map<String, StateConfig> stateConfig = AppConfig.getInstance().getStateConfigs();
        String currentLanguage = getLanguageCode();
        // Chooses the same key getLeftMenuId2 would: "urdu", "english", or the district code.
        String key = isUrduNational(currentLanguage) ? "urdu" : Objects.equals(currentLanguage, "en") ? "english" : getUserDistrict();
        // A missing key falls back to "english"; if that entry is also absent, or configs are
        // null, the result is an empty string.
        if (stateConfig != null && !stateConfig.containsKey(key)) {
            key = "english";
        }
        return stateConfig != null && stateConfig.containsKey(key) ? stateConfig.get(key).getBreakingNewsId() : "";
    }

    public String getLocationTag(){
        // For English the region part is "National", so the tag is the city language code in
        // brackets followed by "[National]".
        String tagName = "["+ getCityLanguageCode() + "]" + "[" + getRegionName() + "]";
        return tagName;
    }

    /**
     * subject is placed in EXTRA_TEXT and refer in EXTRA_SUBJECT. On API 22 and later the chooser
     * also gets an IntentSender that broadcasts to ShareBroadcastReceiver once a target is picked;
     * older versions use a plain chooser.
     */
    public void shareText(final String subject, final String refer, final Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, refer);
        sendIntent.putExtra(Intent.EXTRA_TEXT, subject);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent receiver = new Intent(context, ShareBroadcastReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated shares reuse one
            // PendingIntent. FLAG_MUTABLE lets the system add the chosen component to the
            // broadcast.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intent shareIntent = Intent.createChooser(sendIntent, "Share via...", pendingIntent.getIntentSender());
            context.startActivity(shareIntent);
        }else {
            context.startActivity(Intent.createChooser(sendIntent, "Share via..."));
        }
    }
}
