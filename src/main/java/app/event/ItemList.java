/*
 * Wraps an ArrayList of media tracks; getItems hands back that same list, not a copy.
 */
package app.event;

import app.catalog.MediaTrack;
import java.util.ArrayList;

public class ItemList {
    private final ArrayList<MediaTrack> items;

    public ItemList(ArrayList<MediaTrack> items) {
        this.items = items;
    }

    public ArrayList<MediaTrack> getItems() {
        return items;
    }
}
