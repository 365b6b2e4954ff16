/*
 * Tracks paging for a list: a title, a URL, a loaded flag, and an offset and limit for the next
 * request. A state is either built with explicit values or bound to a CategoryItem, which also
 * marks it initialized and keeps the source.
 */
package app.catalog;

public class PagingState {
    private String title;
    private String url;
    private boolean loaded;
    private int offset;
    private int limit;
    private boolean initialized;
    private CategoryItem source;

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public CategoryItem getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Resets paging to offset 0 and limit 15, marks the state initialized, and takes title and
     * loaded from the source's name and enabled flag. url is left unchanged, and a null source
     * throws.
     */
    public void bindSource(CategoryItem source) {
        this.initialized = true;
        this.offset = 0;
        this.limit = 15;
        this.title = source.getName();
        this.loaded = source.isEnabled();
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves initialized false and source null, unlike bindSource.
     */
    public PagingState(String title, String url, boolean loaded, int offset, int limit) {
        this.title = title;
        this.url = url;
        this.loaded = loaded;
        this.offset = offset;
        this.limit = limit;
    }

    public PagingState() {
    }
}
