/*
 * Holds the app's language codes, a mapping from them to Locale codes, and a way to read one
 * string resource in a chosen language without changing the app's own configuration. Validation
 * and lookup use the same codes, and every string getter forwards to getLocalizedString.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.tallatix.android.io.model.catalog.PreferenceSubListItem;

import java.util.Locale;

/**
 * Resolves string resources in an app language other than the device's, and checks language
 * codes. App codes are the two-letter ones plus "pan" (Punjabi) and "asm" (Assamese).
 */
public class AdManager {

    /**
     * Thirteen codes. isValid matches exactly and is case-sensitive, so "EN" or "en-IN" are
     * rejected.
     */
    private static final String[] LANGUAGES = {"en", "hi", "ur", "bn", "te", "mr", "ta", "gu",
            "kn", "ml", "or", "pan", "asm"};

    /**
     * Maps an app language code to the code Locale expects: "pan" becomes "pa" and "asm" becomes
     * "as"; other codes are already ISO 639-1. Null or empty gives "en".
     */
    public static String toLocaleCode(String language) {
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        switch (language) {
            case "pan":
                return "pa";
            case "asm":
                return "as";
            default:
                return language;
        }
    }

    /**
     * True when the language item carries a code the app has content in.
     */
    public boolean isValid(PreferenceSubListItem language) {
        if (language == null || TextUtils.isEmpty(language.getCode())) {
            return false;
        }
        for (String code : LANGUAGES) {
            if (code.equals(language.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The string resId in the given app language, or null when context or language is missing.
     */
    public String getLocalizedString(Context context, int resId, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return null;
        }
        // Working on a copy leaves the app's own configuration untouched; only the context built
        // from it sees the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Example: "asm" becomes Locale("as"), so the as-qualified resources are used, with the
        // default ones where a string has no translation.
        configuration.setLocale(new Locale(toLocaleCode(language)));
        // A resId that does not exist throws Resources.NotFoundException instead of returning
        // null.
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /**
     * Same as getLocalizedString.
     */
    public String getString(Context context, int resId, String language) {
        return getLocalizedString(context, resId, language);
    }

    /**
     * Same as getLocalizedString.
     */
    public String localize(Context context, int resId, String language) {
        return getLocalizedString(context, resId, language);
    }

    /**
     * Same as getLocalizedString.
     */
    public String resolveString(Context context, int resId, String language) {
        return getLocalizedString(context, resId, language);
    }

    /**
     * Same as getLocalizedString.
     */
    public String getSelectionText(Context context, int resId, String language) {
        return getLocalizedString(context, resId, language);
    }
}
