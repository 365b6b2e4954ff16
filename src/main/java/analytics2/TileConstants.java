/*
 * Four label strings, one per tile kind, in a class that cannot be instantiated.
 */
package analytics2;

/**
 * Labels FirebaseTracker.logEvent gets for a tap on a feed tile: which kind of tile was tapped.
 */
public final class TileConstants {

    public static final String LABEL_DEFAULT = "tile";
    public static final String LABEL_VIDEO = "video_tile";
    public static final String LABEL_VIDEO_ARTICLE = "video_article_tile";
    public static final String LABEL_VIEW_ALL = "view_all";

    private TileConstants() {
    }
}
