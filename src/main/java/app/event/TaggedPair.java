package app.event;

import app.catalog.ItemCollection;

/**
 * Text pair with four extra attributes taken in this order after the two strings.
 */
public class TaggedPair extends TextPair {

  private String tag;
int priority;
private String note;
    private boolean pinned;

    /**
     * Arguments are renamed on storage: label becomes tag, score becomes priority, flag becomes
     * note, featured becomes pinned.
     */
    public TaggedPair(String status, String value, String label, int score, String flag, boolean featured) {
        super(status,value);

        this.tag = label;
        this.priority = score;
        this.note = flag;
        this.pinned = featured;
    }

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    public String getNote() {
        return note;
    }

    public boolean isPinned() {
    return pinned;
    }

    /**
     * The picked entry as a catalog entry: the first string is its code, the second its title and
     * the tag its friendly id.
     */
    public ItemCollection.CatalogEntry getItem() {
        return new ItemCollection.CatalogEntry(getSecond(), getFirst(), tag);
    }
}
