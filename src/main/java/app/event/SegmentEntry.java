/*
 * Pairs a MediaTrack with an int position, both set at construction and read back through getters.
 */
package app.event;

import app.catalog.MediaTrack;

public class SegmentEntry {
    private int position;

    private MediaTrack entry;

    public SegmentEntry(MediaTrack entry, int position) {

           this.entry = entry;

        this.position = position;
    }

    public MediaTrack getEntry() {
        return entry;
    }
    public int getPosition() {
       return position;
    }
}
