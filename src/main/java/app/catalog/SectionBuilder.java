/*
 * Collects a mixed list of display sections: CatalogSection2 objects from catalog data or item
 * lists, and Comment objects from comment responses. Each load method appends to the list, so
 * sections build up across calls and are never cleared here. loadData also copies the root's
 * titles, layout and id. Each load method except addCatalogSection overwrites totalCount.
 * getSections returns the live list.
 */
package app.catalog;

import android.text.TextUtils;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.Data;
import com.tallatix.android.io.model.catalog.Item;
import com.tallatix.android.io.model.comments.CommentApiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SectionBuilder {
    private List<Object> sections = new ArrayList<>();
    private String friendlyId;
    private String mlTitle;
    private String title;
    private String layoutType;
    private String footerText;
    private int totalCount;

    /**
     * Wraps each nested item of x and builds one section from x and those wrappers. Position is
     * set to the number of children, so 3 nested items give position 3 and none gives 0.
     */
    private void addCatalogSection(CatalogListItem x, List<CatalogListItem> all) {
        List<CatalogListItem> lx = x.getCatalogListItems();
        List<CatalogItemData> ix = new ArrayList<>();
        if (lx != null && lx.size() != 0) {
            for (CatalogListItem clz : lx) {
                ix.add(new CatalogItemData(clz));
            }
        }
        CatalogSection2 csx = new CatalogSection2(x, ix);
        csx.setPosition(ix.size());
        sections.add(csx);
    }

    private void addNestedCatalogSection(CatalogListItem x, List<CatalogListItem> all) {
        addCatalogSection(x,all);
    }

    /**
     * Wraps every item of the list, with no layout check, into one section built from the root
     * Data.
     */
    private void addDataSection(Data x, List<CatalogListItem> all) {
        List<CatalogItemData> ix = new ArrayList<>();
        for (CatalogListItem clz : all) {
            ix.add(new CatalogItemData(clz));
        }
        CatalogSection2 csx = new CatalogSection2(x, ix);
        csx.setPosition(ix.size());
        sections.add(csx);
    }

    /**
     * True if at least one item has a supported layout and is either one of the six standalone
     * layouts or has at least one nested item. Once result is true it never goes back to false, so
     * continuing the loop after a standalone match does not change the answer.
     */
    private boolean hasDisplayableItems(List<CatalogListItem> all) {
        boolean result = false;
        for (CatalogListItem clx : all) {
            if (isSupportedLayout(clx)) {
                String layoutType = clx.getLayoutType();
                String dx = layoutType;
                if (Objects.equals(layoutType, "citizen_cell")
                        || Objects.equals(dx, "featured_bharat_speak")
                        || Objects.equals(dx, "ad_unit_square")
                        || Objects.equals(dx, "ad_unit_banner")
                        || Objects.equals(dx, "ad_unit_native")
                        || Objects.equals(dx, "digital_mandi")) {
                    result = true;
                } else {
                    List<CatalogListItem> collections = clx.getCatalogListItems();
                    if (collections != null && collections.size() > 0) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    private boolean isSupportedLayout(CatalogListItem clx) {
        // A null or empty layout returns false; the string switch matches exactly and is
        // case-sensitive.
        if (!TextUtils.isEmpty(clx.getLayoutType())) {
            switch (clx.getLayoutType()) {
                case "staggered_grid":
                case "staggered_grid_seeall":
                case "featured_topnews":
                case "featured_topnews_seeall":
                case "featured_staggered_grid":
                case "featured_staggered_grid_seeall":
                case "featured_staggered_group":
                case "featured_staggered_group_seeall":
                case "citizen_cell":
                case "featured_bharat_speak":
                case "ad_unit_square":
                case "ad_unit_banner":
                case "ad_unit_native":
                case "digital_mandi":
                case "auto_horizontal_dropdown_carousel_viewall":
                case "auto_horizontal_dropdown_slider":
                case "featured_slider":
                case "featured_slider_seeall":
                case "slider_seeall":
                case "followed_news_listing_seeall":
                case "news_listing":
                case "news_listing_seeall":
                case "featured_news_card_listing":
                case "news_group_four":
                case "select_course_filter":
                case "select_foodtype_filter":
                case "select_cuisine_filter":
                case "catalog_wall_menu":
                case "news_grid_seeall":
                    return true;
            }
        }
        return false;
    }

    public void setFooterText(String fx) {
        this.footerText = fx;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getSections() {
        return sections;
    }

    /**
     * Appends one Comment per entry after any existing sections, then replaces totalCount with the
     * response's total.
     */
    public void loadComments(CommentApiModel cs) {
        for (CommentApiModel.Comments ax : cs.getComments()) {
            Comment csx = new Comment(ax);
            sections.add(csx);
        }
        totalCount = cs.getTotalCount();
    }

    public void loadData(Data root, boolean ignoreCollections) {
        Integer tbx = root.getTotalItemsCount();
        // A missing total becomes 0.
        totalCount = tbx == null ? 0 : tbx;
        mlTitle = root.getMLTitle();
        title = root.getTitle();
        layoutType = root.getLayoutType();
        friendlyId = root.getFriendlyId();

        List<CatalogListItem> collections = root.getCatalogListItems();
        // With ignoreCollections, all top-level items go into one section. Otherwise each
        // top-level item gets its own section.
        if (ignoreCollections) {
            addDataSection(root, collections);
        } else {
            for (CatalogListItem collection : collections) {

                // The check runs on the whole list, not on the current item, so it gives the same
                // result each time: either every top-level item gets a section or none does. A
                // null list throws at the loop.
                if (hasDisplayableItems(collections)) {
                    addNestedCatalogSection(collection, collections);
                }
            }
        }
    }

    public void loadItems(List<Item> li, Integer totalItemsCount) {
        // Unboxes the Integer, so a null totalItemsCount throws NullPointerException.
        totalCount = totalItemsCount;
        List<CatalogItemData> ix = new ArrayList<>();
        if (li != null && li.size() != 0) {
            for (Item clz : li) {
                ix.add(new CatalogItemData(clz));
            }
        }
        // A null or empty li still appends one section, with position 0.
        CatalogSection2 csx = new CatalogSection2(ix);
        csx.setPosition(ix.size());
        sections.add(csx);
    }
}
