/*
 * Wraps one ContentItem video, set at construction and returned unchanged by getVideo.
 */
package app.event;

import app.catalog.ContentItem;

public class VideoHolder {
    private ContentItem video;

    public VideoHolder(ContentItem video) {

        this.video = video;
    }

    public ContentItem getVideo() {
       return video;
    }
}
