/*
 * Turns a language code and a style code into a font file under the assets' fonts folder, loads it
 * as a Typeface, caches it by path and sets it on text views. The language comes either from the
 * stored preference or from the caller. Each language has a helper that picks a bold or regular
 * file name, and resolveFontPath joins that name to a per-language folder. The cache is static and
 * is emptied by clearCache, which BaseApplication calls on low memory.
 */
package com.tallatix.android.application;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RadioButton;
import android.widget.TextView;

import app.logging.Logger;
import preferences.PreferenceManager2;

import java.io.File;
import java.util.HashMap;

public class FontManager {

    private final String tag = FontManager.class.getSimpleName();
    private static FontManager instance;
    /**
     * Keyed by asset path, so languages that resolve to the same file, such as en and ur, share
     * one Typeface. Being static, it is shared by any FontManager instance and outlives each of
     * them.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    public static FontManager getInstance() {
        if (instance == null)
            instance = new FontManager();
        return instance;
    }

    private void reportMissingTypeface() {
        Logger.debug(tag, "Typeface not found");
    }

    private String currentLanguage() {
        // Reads the language code saved in PreferenceManager2, for example hi, which picks both
        // the folder and the file family.
        return PreferenceManager2.getInstance().getLanguage().getCode();
    }

    // Style codes 0 and 4 select the bold face, 1 to 3 the regular one.
    private String robotoFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Roboto-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Roboto-Regular";
                break;
            // Any other style leaves fontName as passed in, which is empty when called from
            // resolveFontPath. For en with style 7 the path becomes fonts, english, then .ttf with
            // no file name.
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Same style rule as robotoFontName, choosing between Assamese-Bold and Assamese-Regular.
     */
    private String assameseFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Assamese-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Assamese-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Bengali-Bold, and 1 to 3 give Bengali-Regular.
     */
    private String bengaliFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Bengali-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Bengali-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Gujarati-Bold, and 1 to 3 give Gujarati-Regular.
     */
    private String gujaratiFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Gujarati-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Gujarati-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Hindi-Bold, and 1 to 3 give Hindi-Regular.
     */
    private String hindiFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Hindi-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Hindi-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Kannada-Bold, and 1 to 3 give Kannada-Regular.
     */
    private String kannadaFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Kannada-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Kannada-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Malayalam-Bold, and 1 to 3 give Malayalam-Regular.
     */
    private String malayalamFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Malayalam-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Malayalam-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Marathi-Bold, and 1 to 3 give Marathi-Regular.
     */
    private String marathiFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Marathi-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Marathi-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Oriya-Bold, and 1 to 3 give Oriya-Regular.
     */
    private String oriyaFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Oriya-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Oriya-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Punjabi-Bold, and 1 to 3 give Punjabi-Regular.
     */
    private String punjabiFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Punjabi-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Punjabi-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Tamil-Bold, and 1 to 3 give Tamil-Regular.
     */
    private String tamilFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Tamil-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Tamil-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    /**
     * Styles 0 and 4 give Telugu-Bold, and 1 to 3 give Telugu-Regular.
     */
    private String teluguFontName(int style, String fontName) {
        switch (style) {
            case 0:
            case 4:
                fontName = "Telugu-Bold";
                break;
            case 1:
            case 2:
            case 3:
                fontName = "Telugu-Regular";
                break;
            default:
                reportMissingTypeface();
                break;
        }
        return fontName;
    }

    private String resolveFontPath(String lang, int style) {
        // The folder starts as english, so en and ur, which set no folder, read from it. fontName
        // starts empty and is handed to each helper as its fallback.
        String fontDir = "english", fontName = "";

        // A null lang throws NullPointerException here, since a switch on a String dereferences
        // it.
        switch (lang) {
            case "bn":
                fontName = bengaliFontName(style, fontName);
                fontDir = "bengali";
                break;
            case "te":
                fontName = teluguFontName(style, fontName);
                fontDir = "telugu";
                break;
            case "mr":
                fontName = marathiFontName(style, fontName);
                fontDir = "marathi";
                break;
            case "ta":
                fontName = tamilFontName(style, fontName);
                fontDir = "tamil";
                break;
            case "en":
            case "ur":
                fontName = robotoFontName(style, fontName);
                break;
            case "gu":
                fontName = gujaratiFontName(style, fontName);
                fontDir = "gujarati";
                break;
            case "kn":
                fontName = kannadaFontName(style, fontName);
                fontDir = "kannada";
                break;
            case "hi":
                fontName = hindiFontName(style, fontName);
                fontDir = "hindi";
                break;
            case "ml":
                fontName = malayalamFontName(style, fontName);
                fontDir = "malayalam";
                break;
            case "or":
                fontName = oriyaFontName(style, fontName);
                fontDir = "oriya";
                break;
            case "asm":
                fontName = assameseFontName(style, fontName);
                fontDir = "assamese";
                break;
            case "pan":
                fontName = punjabiFontName(style, fontName);
                fontDir = "punjabi";
                break;
            // An unknown code such as fr leaves both parts empty, giving fonts, two separators and
            // .ttf.
            default:
                Logger.debug(tag, "Font not found");
                fontDir = "";
        }

        // For example, hi with style 4 gives fonts/hindi/Hindi-Bold.ttf, and en with style 2 gives
        // fonts/english/Roboto-Regular.ttf, with File.separator as a slash.
        return "fonts" + File.separator + fontDir + File.separator + fontName + ".ttf";
    }

    void clearCache() {
        // Cleared entries are recreated from assets on the next getTypeface call.
        if (fontCache != null)
            fontCache.clear();
    }

    /**
     * Exposes the resolved path without loading anything.
     */
    public String getFontPath(String lang, int style) {
        return resolveFontPath(lang, style);
    }

    public Typeface getTypeface(Context context, int style, String lang) {

        String fontPath = resolveFontPath(lang, style);

        Typeface tf = fontCache.get(fontPath);
        // Only a miss reads the asset. If createFromAsset throws, nothing is stored and the next
        // call tries again.
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            fontCache.put(fontPath, tf);
        }
        return tf;
    }

    public void applyToRadioButton(RadioButton radioButton, int style) {
        // Uses the saved language, so a view styled before a language change keeps the old font
        // until this runs again.
        String lang = currentLanguage();
        Typeface tf = getTypeface(radioButton.getContext(), style, lang);
        radioButton.setTypeface(tf);
    }

    public void applyToTextView(TextView view, int style) {
        String lang = currentLanguage();
        Typeface tf = getTypeface(view.getContext(), style, lang);
        view.setTypeface(tf);
    }

    /**
     * Lets the caller choose the language, for text shown in a language other than the saved one.
     */
    public void applyToTextViewWithLanguage(TextView view, int style, String lang) {
        Typeface tf = getTypeface(view.getContext(), style, lang);
        view.setTypeface(tf);
    }
}
