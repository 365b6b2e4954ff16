/*
 * The callback takes no arguments, so the listener learns only that a reload is due.
 */
package app.paging;

/**
 * Told by the change-location selector that the location changed, so the list starts again from
 * its first page.
 */
public interface PagedListListener {

    void reloadList();
}
