package app.event;

import app.catalog.CatalogItemData;
import app.catalog.ContentItem;

/**
 * Flattens catalog item data into a kind code plus a few strings; kind stays 0 when nothing
 * matches.
 */
public class ParsedRecord  {
    private int kind;
    private String title;
    private String description;
    private ContentItem video;
    private String id;

    public ParsedRecord(CatalogItemData item)
    {
        // Title comes from the detail link and description from the display title.
        title = item.getDetailLink();
        id = item.getContentId();
        description = item.getDisplayTitle();
        parseKind(item);

    }

 /**
  * Maps layout index to kind: 14 gives 1, 12 gives 5, 20 gives 3, and 3 or 10 split on content
  * type (article 2, video 4, audio 6).
  */
 private void parseKind(CatalogItemData item) {
        int layoutId = item.getLayoutIndex();
        if (layoutId == 14) {
            kind = 1;
         } else if (layoutId == 12) {
            kind = 5;
        } else if (layoutId == 3 || layoutId == 10) {
            // For layouts 3 and 10, any content type other than article, video or audio leaves kind at 0.
            if ("article".equals(item.getContentType())) {
                kind = 2;
            } else if ( "video".equals( item.getContentType())) {
                kind = 4;
                // Only the video branch builds a content item, so video is null for every other
                // kind.
                video = new ContentItem(item);
            } else if ("audio".equals(item.getContentType())) {
                kind = 6;
            }
        } else if (layoutId == 20) {
            kind = 3;
        }
    }

    public String getId() {
        return id;
    }

    /**
     * The video to play for kind 4; null for the other kinds.
     */
    public ContentItem getVideo() {
        return video;
    }

    public int getKind() {
        return kind;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }

}
