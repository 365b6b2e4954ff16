/*
 * Supplies the twelve zodiac signs as HoroscopeItem objects and, for a sign key such as "leo", its
 * localized name, date range and drawable resource. Each lookup is a switch on the same twelve
 * lowercase keys that getZodiacSigns creates. An unknown key gives an empty string or 0, and a
 * null key throws NullPointerException. getLanguageCode separately turns a short language code
 * into a three-letter one.
 */
package app.core;

import android.content.Context;

import app.catalog.HoroscopeItem;

import com.tallatix.android.R;

import preferences.PreferenceManager2;

import java.util.ArrayList;
import java.util.List;

public class ZodiacUtils {

    /**
     * Builds a new mutable list on each call, ordered from aries to pisces, so a caller can change
     * it without affecting other callers.
     */
    public static List<HoroscopeItem> getZodiacSigns() {
        List<HoroscopeItem> horoscopes = new ArrayList<HoroscopeItem>();
        horoscopes.add(new HoroscopeItem("aries"));
        horoscopes.add(new HoroscopeItem("taurus"));
        horoscopes.add(new HoroscopeItem("gemini"));

        horoscopes.add(new HoroscopeItem("cancer"));
        horoscopes.add(new HoroscopeItem("leo"));
        horoscopes.add(new HoroscopeItem("virgo"));

        horoscopes.add(new HoroscopeItem("libra"));
        horoscopes.add(new HoroscopeItem("scorpio"));
        horoscopes.add(new HoroscopeItem("sagittarius"));

        horoscopes.add(new HoroscopeItem("capricorn"));
        horoscopes.add(new HoroscopeItem("aquarius"));
        horoscopes.add(new HoroscopeItem("pisces"));

        return horoscopes;
    }

    /**
     * Each name comes from AdManager.getLocalizedString, passing the language code read from
     * PreferenceManager2 on every call. A language change therefore shows on the next lookup.
     */
    public static String getZodiacName(Context context, String zodiacKey) {
        String name = "";
        AdManager util = new AdManager();
        String language = PreferenceManager2.getInstance().getLanguage().getCode();
        // Keys are matched case-sensitively, so "Leo" returns "".
        switch (zodiacKey) {
            case "aries":
                name = util.getLocalizedString(context, R.string.aries, language);
                break;
            case "gemini":
                name = util.getLocalizedString(context, R.string.gemini, language);
                break;
            case "cancer":
                name = util.getLocalizedString(context, R.string.cancer, language);
                break;
            case "leo":
                name = util.getLocalizedString(context, R.string.leo, language);
                break;
            case "virgo":
                name = util.getLocalizedString(context, R.string.vigro, language);
                break;
            case "libra":
                name = util.getLocalizedString(context, R.string.libra, language);
                break;
            case "sagittarius":
                name = util.getLocalizedString(context, R.string.sagittarius, language);
                break;
            case "taurus":
                name = util.getLocalizedString(context, R.string.taurus, language);
                break;
            case "scorpio":
                name = util.getLocalizedString(context, R.string.scorpio, language);
                break;
            case "capricorn":
                name = util.getLocalizedString(context, R.string.capricorn, language);
                break;
            case "aquarius":
                name = util.getLocalizedString(context, R.string.aquarius, language);
                break;
            case "pisces":
                name = util.getLocalizedString(context, R.string.pieces, language);
                break;
        }
        return name;
    }

    /**
     * Returns a fixed English date range whatever the app language. Each range starts the day
     * after the previous sign's range ends; for example, taurus ends May 21 and gemini starts May
     * 22.
     */
    public static String getZodiacDates(String zodiacKey) {
        String name = "";
        switch (zodiacKey) {
            case "aries":
                name = "Mar 21–Apr 20";
                break;
            case "gemini":
                name = "May 22–June 21";
                break;
            case "cancer":
                name = "June 22–July 22";
                break;
            case "leo":
                name = "July 23–Aug 23";
                break;
            case "virgo":
                name = "Aug 24–Sept 22";
                break;
            case "libra":
                name = "Sept 23–Oct 23";
                break;
            case "sagittarius":
                name = "Nov 23–Dec 21";
                break;
            case "taurus":
                name = "Apr 21–May 21";
                break;
            case "scorpio":
                name = "Oct 24–Nov 22";
                break;

            // capricorn is the only range that crosses from December into January.
            case "capricorn":
                name = "Dec 22–Jan 20";
                break;
            case "aquarius":
                name = "Jan 21–Feb 18";
                break;
            case "pisces":
                name = "Feb 19–Mar 20";
                break;
        }
        return name;
    }
    /**
     * Returns 0 for an unknown key, and 0 is not a valid resource id, so a caller must check the
     * result before using it as a drawable.
     */
    public static  int getZodiacIcon(String zodiacKey) {
        int icon = 0;
        switch (zodiacKey) {
            case "aries":
                icon = R.drawable.areies;
                break;
            case "gemini":
                icon= R.drawable.gamini;
                break;
            case "cancer":
                icon = R.drawable.cancer;
                break;
            case "leo":
                icon = R.drawable.leo;
                break;
            case "virgo":
                icon = R.drawable.virgo;
                break;
            case "libra":
                icon = R.drawable.libraa;
                break;
            case "sagittarius":
                icon = R.drawable.sagittarius;
                break;
            case "taurus":
                icon = R.drawable.taurus;
                break;
            case "scorpio":
                icon= R.drawable.scorpio;
                break;

            case "capricorn":
                icon = R.drawable.capricorn;
                break;
            case "aquarius":
                icon = R.drawable.aquarius;
                break;
            case "pisces":
                icon = R.drawable.pisces;
                break;
        }
        return icon;
    }

    /**
     * Maps two-letter codes to three-letter ones: "hi" gives "hin" and "ta" gives "tam". "asm"
     * passes through unchanged and "pan" becomes "pun". Any other value, including "en" and
     * unknown codes, falls back to "eng". A null language throws NullPointerException.
     */
    public static String getLanguageCode(String language) {
        String code="";
        switch (language) {
            case "bn":
                code = "ben";
                break;
            case "gu":
                code = "guj";
                break;
            case "hi":
                code = "hin";
                break;
            case "kn":
                code = "kan";
                break;
            case "ml":
                code = "mal";
                break;
            case "mr":
                code = "mar";
                break;
            case "or":
                code = "ori";
                break;
            case "ta":
                code = "tam";
                break;
            case "te":
                code = "tel";
                break;
            case "asm":
                code = "asm";
                break;
            case "pan":
                code = "pun";
                break;
            default:
                code = "eng";
                break;

        }
        return code;
    }
}
