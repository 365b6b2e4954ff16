/*
 * Copies what a gallery screen shows from one catalog list item and records where it sits.
 * GalleryPage builds these with the item's index in the response as the position. setPosition and
 * setIndex let callers renumber them later.
 */
package app.catalog;

import android.text.TextUtils;

import com.tallatix.android.io.model.Thumbnails;
import com.tallatix.android.io.model.catalog.CatalogListItem;

public class GalleryItem {
    private String contentId;
    private String description;
    private String displayTitle;
    private Thumbnails thumbnails;
    private String shareUrl;
    private String smartUrl;
    private String adUnitId;
    private String layoutType;
    private int orderNo;
    private String itemTitle;

    private int position;
    /**
     * 0 until setIndex is called.
     */
    private int index;
    private boolean video = false;

    /**
     * Package-private, so it is built from within app.catalog, as GalleryPage does.
     */
    GalleryItem(CatalogListItem item,
                int position) {
        this.contentId = item.getContentId();
        this.displayTitle = item.getDisplayTitle();
        this.description = item.getDescription();
        this.thumbnails = item.getThumbnails();
        this.shareUrl = item.getShareUrl();
        this.smartUrl = item.getSmartUrl();
        this.position = position;
        // Only an exact "video" content type marks the item as video. Null or any other value
        // leaves it false.
        if (TextUtils.equals("video", item.getContentType())) {
            this.video = true;
        }

        // The title comes from the nested item object only when one exists; otherwise it stays
        // null.
        if (item.getItemObject() != null) {
            itemTitle = item.getItemObject().getmTitle();
        }

        this.layoutType = item.getLayoutType();
        this.adUnitId = item.getAdUnitId();
        this.orderNo = item.getOrderNo();
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    /**
     * Never returns null: a null or empty title gives an empty string.
     */
    public String getItemTitle() {
        return !TextUtils.isEmpty(itemTitle) ? itemTitle : "";
    }

    public boolean isVideo() {
        return video;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
