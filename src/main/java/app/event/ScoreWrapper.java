/*
 * Adapts a ShortcutItem: getScore reads its rank, and getTitle reads its thumbnail.
 */
package app.event;

import app.catalog.ShortcutItem;

public class ScoreWrapper  {
    private ShortcutItem inner;

    public ScoreWrapper(ShortcutItem inner) {
     this.inner = inner;
    }

    public int getScore() {
        return inner.getRank();
    }

    public String getTitle() {
        return inner.getThumbnail();
    }
}
