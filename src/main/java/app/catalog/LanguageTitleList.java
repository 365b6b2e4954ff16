/*
 * Turns catalog Items into LanguageTitle entries holding a title, code, state count and display
 * title, keeping the Items' order. The constructor does all the work through collectTitles, and
 * the result is read through getTitles or checked with isEmpty. Each LanguageTitle can format its
 * display title as a suffix to show next to the title.
 */
package app.catalog;

import android.text.TextUtils;

import com.tallatix.android.io.model.catalog.Item;
import app.catalog.Label;

import java.util.ArrayList;
import java.util.List;

public class LanguageTitleList {

    private List<LanguageTitle> titles;

    public LanguageTitleList(List<Item> list) {
        this.titles = new ArrayList<>();
        collectTitles(list);
    }

    /**
     * Skips null items and items without a title list; only the first Label's text is used,
     * so an empty title list yields no entry. Throws if the list itself is null.
     */
    private void collectTitles(List<Item> list) {
        for (Item item : list) {
            if (item != null && item.getMLTitle() != null) {
                List<Label> titleArray = item.getMLTitle();
                String title = null;
                if (titleArray.size() > 0) {
                    title = titleArray.get(0).getText();
                }
                // An entry needs both a non-empty first title and a non-empty code; either missing
                // drops the item.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(item.getCode())) {
                    titles.add(new LanguageTitle(title, item.getCode(), item.getStateCount(), item.getDisplayTitle()));
                }
            }
        }
    }

    public List<LanguageTitle> getTitles() {
        return titles;
    }

    public boolean isEmpty() {
        // True when no item passed the filter in collectTitles.
        return this.titles == null || this.titles.size() <= 0;
    }

    public static class LanguageTitle {
        private String title;
        private int stateCount;
        private String code;
        private String displayTitle;

        LanguageTitle(String title, String code, int stateCount, String displayTitle) {
            this.title = title;
            this.code = code;
            this.stateCount = stateCount;
            this.displayTitle = displayTitle;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns "" for the code "en"; otherwise a non-empty display title gets its first
         * character upper-cased and " - " in front, so "abc" becomes " - Abc", while a null or
         * empty display title is returned as it is.
         */
        public String formatDisplayTitle() {
            String displayTitle = "";
            if (code.equals("en")) {
                return displayTitle;
            } else if (!TextUtils.isEmpty(this.displayTitle) && this.displayTitle.length() > 0) {
                String firstCharTitle = this.displayTitle.substring(0, 1).toUpperCase() + this.displayTitle.substring(1);
                displayTitle = " - " + firstCharTitle;
                return displayTitle;
            } else {
                return this.displayTitle;
            }
        }

        public String getTitle() {
            return title;
        }

        public int getStateCount() {
            return stateCount;
        }
    }
}
