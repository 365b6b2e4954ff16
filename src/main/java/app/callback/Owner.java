package app.callback;

/**
 * Owner of a follow row in the story detail list; told when the row's follow button is tapped.
 */
public interface Owner {

    /**
     * Follows or unfollows the story shown at the given page position.
     */
    void onFollowToggle(int position);
}
