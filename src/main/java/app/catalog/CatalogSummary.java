/*
 * Holds a catalog entry's code, link, title, layout type, friendly id and filter types, all set
 * once by the constructor with no setters. FeedItem(CatalogSummary) reads these values to build a
 * feed entry.
 */
package app.catalog;

import java.util.List;

public class CatalogSummary {

    private String code;
    private String friendlyId;
    private String link;
    private String layoutType;
    private String title;
    private List<String> filterTypes;

    /**
     * Argument order is code, link, title, layoutType, friendlyId, filterTypes, which differs from
     * the field order; the filter list is kept as the same reference.
     */
    public CatalogSummary(String code, String link, String title, String layoutType, String friendlyId, List<String> filterTypes) {
        this.code = code;
        this.link = link;
        this.title = title;
        this.layoutType = layoutType;
        this.friendlyId = friendlyId;
        this.filterTypes = filterTypes;
    }

    public String getCode() {
        return code;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLink() {
        return link;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getFilterTypes() {
        return filterTypes;
    }
}
