/*
 * Builds a catalog row from a CatalogListItem by copying its scalar fields and wrapping each
 * directly nested item in a ChildItem, so a row holds exactly one level of children. Either
 * constructor fills the fields, and after that the class offers only getters. The children list is
 * the same object that getChildren hands out, so callers share it with the row.
 * FeedItem(CatalogRow) and RowList read rows built here.
 */
package app.catalog;

import com.tallatix.android.io.model.catalog.CatalogListItem;

import java.util.ArrayList;
import java.util.List;

public class CatalogRow {

    private String friendlyId;
    private String title;
    private String langTitle;
    private int columns;
    private String layoutType;
    private String homeLink;
    private String theme;
    private String menuLink;
    private String filterType;
    private List<String> queryFilterTypes;
    /**
     * Starts as an empty list, so getChildren never returns null, even when the source has no
     * nested items.
     */
    private List<ChildItem> children = new ArrayList<>();
    private int totalItemsCount;
    private boolean category;
    private String adUnitId;
    private int pageSize;
    private String displayTitle;

    public int getColumns() {
        return columns;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getHomeLink() {
        return homeLink;
    }

    /**
     * Sets only langTitle, title, columns and layoutType; every other field keeps its Java default
     * (null, 0 or false), and children stays the empty list.
     */
    public CatalogRow(String friendlyId, String title, int columns, String layoutType) {
        this.langTitle = friendlyId;
        this.title = title;
        this.columns = columns;
        this.layoutType = layoutType;
    }

    /**
     * Copies the source's fields one to one, except columns, which does not come from the source.
     */
    public CatalogRow(CatalogListItem cl) {
        this.langTitle = cl.getLangTitle();
        this.title = cl.getTitle();
        this.friendlyId = cl.getFriendlyId();
        this.displayTitle = cl.getDisplayTitle();
        this.layoutType = cl.getLayoutType();
        this.theme = cl.getTheme();
        this.theme = cl.getTheme();
        this.category = cl.isCategory();

        this.menuLink = cl.getMenuLink();
        // Fixed value: every row built from a CatalogListItem reports 4 columns, whatever the
        // source says.
        this.columns = 4;
        this.queryFilterTypes = cl.getQueryFilterTypes();

        this.filterType = cl.getFilterType();
        this.totalItemsCount = cl.getTotalItemsCount();
        this.homeLink = cl.getHomeLink();
        this.adUnitId = cl.getAdUnitId();
        this.pageSize = cl.getPageSize();

        // A null or empty nested list leaves children empty. Otherwise each nested item becomes
        // one ChildItem, in source order. ChildItem keeps no children of its own, so deeper levels
        // are not carried.
        if (cl.getCatalogListItems() != null && cl.getCatalogListItems().size() > 0) {
            ChildItem ch;
            for (CatalogListItem clx : cl.getCatalogListItems()) {
                ch = new ChildItem(clx);
                children.add(ch);
            }
        }
    }

    /**
     * Returns the row's own list, not a copy, so adding or removing through it changes this row.
     */
    public List<ChildItem> getChildren() {
        return children;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTheme() {
        return theme;
    }

    public String getLangTitle() {
        return langTitle;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getTitle() {
        return title;
    }

    public String getFilterType() {
        return filterType;
    }

    public List<String> getQueryFilterTypes() {
        return queryFilterTypes;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    /**
     * Flat snapshot of one nested catalog entry. It keeps navigation and filter fields, plus
     * channelName and layoutStructure, but no theme, title, counts or children.
     */
    public static class ChildItem {

        private String friendlyId;
        private String langTitle;
        private String channelName;
        private String layoutStructure;
        private String menuLink;
        private String homeLink;
        private String filterType;
        private List<String> queryFilterTypes;
        private int pageSize;
        private String displayTitle;

        public String getDisplayTitle() {
            return displayTitle;
        }

        /**
         * Copies ten fields straight from the source item; the filter list reference is stored as
         * returned.
         */
        public ChildItem(CatalogListItem cl) {
            this.langTitle = cl.getLangTitle();
            this.friendlyId = cl.getFriendlyId();
            this.channelName = cl.getChannelName();
            this.layoutStructure = cl.getLayoutStructure();
            this.menuLink = cl.getMenuLink();
            this.homeLink = cl.getHomeLink();
            this.queryFilterTypes = cl.getQueryFilterTypes();
            this.filterType = cl.getFilterType();
            this.pageSize = cl.getPageSize();
            this.displayTitle = cl.getDisplayTitle();
        }

        public String getFriendlyId() {
            return friendlyId;
        }

        public String getHomeLink() {
            return homeLink;
        }

        public String getMenuLink() {
            return menuLink;
        }

        public String getLangTitle() {
            return langTitle;
        }
    }
}
