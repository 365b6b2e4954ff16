/*
 * Picks theme-dependent drawables and colours from an int type stored under "theme_type", and
 * keeps that value in step with the time of day. Types 1 and 2 come from the clock, 3 and 5 from
 * the two force setters, and 4 from switchToHoroscopeTheme. A forced type also sets
 * "force_dark_night_mode", which stops updateThemeByTime from overwriting it until the force is
 * switched off. prefs arrives through ThemeManagerInjector during construction; while it is null,
 * every getter returns its default resource and the setters store nothing.
 */
package app.core;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import java.util.Calendar;
import java.util.Date;

public class ThemeManager {

    /**
     * Package-private so that ThemeManagerInjector can assign it directly.
     */
    PrefsManager prefs;

    public ThemeManager() {
        // Injection runs inside the constructor, so the application component must already exist
        // before any ThemeManager is created.
        BaseApplication.getInstance().getAppComponent().inject(this);
    }


    /**
     * Type 2 is the default both when nothing is stored and when prefs is missing, so a fresh
     * install starts on 2 until updateThemeByTime runs.
     */
    private int getThemeType() {
        if(prefs != null) {
            return prefs.getInt("theme_type", 2);
        }
        return 2;
    }

    public void updateThemeByTime() {
        //DAY-NIGHT
        Calendar sixAmTime = Calendar.getInstance();
        sixAmTime.set(Calendar.HOUR_OF_DAY, 6);
        sixAmTime.set(Calendar.MINUTE, 0);
        sixAmTime.set(Calendar.SECOND, 0);

        Calendar sixPmTime = Calendar.getInstance();
        sixPmTime.set(Calendar.HOUR_OF_DAY, 18);
        sixPmTime.set(Calendar.MINUTE, 0);
        sixPmTime.set(Calendar.SECOND, 0);

        Date currentTime = Calendar.getInstance().getTime();
        Date date1 = sixAmTime.getTime();
        Date date2 = sixPmTime.getTime();

        int themeType;
        // Day runs from 6:00 inclusive to 18:00 exclusive on today's date. Example: 17:59 gives 1,
        // while 18:00 and 05:59 give 2.
        if ((currentTime.compareTo(date1) >= 0) && (currentTime.compareTo(date2) < 0)) {
            themeType = 1;
        } else {
            themeType = 2;
        }
        if(prefs != null) {
            boolean isDarkNightModeOn = prefs.getBoolean("force_dark_night_mode", false);
            // While a forced theme is on, the time-based type is computed but not stored.
            if (!isDarkNightModeOn) {
                prefs.putInt("theme_type", themeType);
            }
        }
    }

    /**
     * Called when any activity comes to the front, so the day or night theme matches the current
     * time before the activity refreshes it.
     */
    public void onResume() {
        updateThemeByTime();
    }

    /**
     * Type 1 and any type not listed fall through to the day background; with prefs present but
     * nothing stored, the default type 2 gives the night background.
     */
    public int getBackgroundRes() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 2:
                    return R.drawable.background_night;

                case 3:
                    return R.drawable.background_dark_night;
                case 4:
                    return R.drawable.panchang;
                case 5:
                    return R.drawable.whitebg;
            }
        }
        return R.drawable.background_day;

    }

    /**
     * The horoscope type reuses its text colour for dividers; every type other than 3 and 4 shares
     * the day-night divider.
     */
    public int getDividerColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.divider_fill_dark_night;
                case 4:
                    return R.color.themed_text_horoscope;
            }
        }
        return R.color.divider_fill_day_night;
    }

    public int getDotIndicatorColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.dot_indicator_dark_night;
            }
        }
        return R.color.dot_indicator_day_night;
    }

    public int getDotIndicatorSelectedColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.dot_indicator_dark_night_selected;
            }
        }
        return R.color.dot_indicator_day_night_selected;
    }

    public int getDividerFillColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.divider_fill_dark_night;
            }
        }
        return R.color.divider_fill_day_night;
    }

    public int getTopNewsGridBgColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.top_news_grid_bg_dark_night;
            }
        }
        return R.color.top_news_grid_bg_day_night;
    }

    public int getThemedBackgroundColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 3:
                    return R.color.themed_background_dark_night;
            }

        }
        return R.color.themed_background_day_night;
    }

    public int getBgColor() {
        if(prefs!=null)
        {
            int themeType = getThemeType();
            switch (themeType)
            {
                case 3:
                    return R.color.transparent;
            }
        }
        return R.color.bgWhite;
    }

    public int getTabBackgroundColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 2:
                    return R.color.status_bar_night;
                case 3:
                    return R.color.status_bar_dark_night;
                case 4:
                    return R.color.themed_tab_background_horoscope;
            }
        }
        return R.color.tab_background_day;
    }

    public int getTabBackgroundTintColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 2:
                    return R.color.tab_background_night;
                case 3:
                    return R.color.tab_background_dark_night;
                case 4:
                    return R.color.themed_tab_background_horoscope;
            }
        }
        return R.color.tab_background_day;
    }

    /**
     * Types 1, 2 and 5 all use black. The day-night text colour is returned only when prefs is
     * null or the type lies outside 1 to 5.
     */
    public int getThemedTextColor() {
        if(prefs!=null) {
            int themeType = getThemeType();
            switch (themeType) {
                case 1:
                case 2:
                case 5:
                    return R.color.black;
                case 3:
                    return R.color.themed_text_dark_night;
                case 4:
                    return R.color.themed_text_horoscope;
            }
        }
        return R.color.themed_text_day_night;
    }

    public int getWindowBackgroundColor() {
        if(prefs!=null) {
            getThemeType();
        }
        return R.color.white;
    }

    /**
     * Unlike the other getters, this one has no prefs check of its own. getThemeType then returns
     * 2, which gives the transparent drawable.
     */
    public int getNavbarBackground() {
        int themeType = getThemeType();
        switch (themeType) {
            case 4:
                return R.drawable.panchang_navbar;
            case 5:
                return R.drawable.gradient_bg;
        }
       return R.drawable.transparent_drawable;
    }

    /**
     * Returns false and stores nothing when prefs is missing. Switching the force off drops
     * straight back to the time-based type.
     */
    public boolean setForceDarkNightMode(boolean isChecked) {
        if(prefs!=null){
            prefs.putBoolean("force_dark_night_mode", isChecked);
            if (isChecked){
                prefs.putInt("theme_type", 3);
            }else {
                updateThemeByTime();
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the force flag with setForceDarkNightMode, so switching either one off ends both
     * forced states.
     */
    public boolean setForceNightMode(boolean isChecked) {
        if(prefs!=null){
            prefs.putBoolean("force_dark_night_mode", isChecked);
            if (isChecked){
                prefs.putInt("theme_type", 5);
            }else {
                updateThemeByTime();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the type stored before the switch, defaulting to 1 here, so a caller can restore it
     * with setThemeType; returns 2 when prefs is missing.
     */
    public int switchToHoroscopeTheme() {
        if(prefs!=null) {
            int previousTheme = prefs.getInt("theme_type", 1);
            prefs.putInt("theme_type", 4);
            return previousTheme;
        }
        return 2;
    }

    /**
     * Stores the value as given, with no range check. A later updateThemeByTime overwrites it
     * unless the force flag is set.
     */
    public void setThemeType(int themeType) {
        if(prefs!=null) {
            prefs.putInt("theme_type", themeType);
        }
    }
}
