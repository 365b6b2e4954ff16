/*
 * An immutable value whose three final fields are set once by the constructors.
 */
package app.catalog;

/**
 * Follow state of one story in the news detail list: whether its status is known, whether it is
 * followed, and the playlist item token needed to unfollow it.
 */
public class FollowState {

    private final boolean known;

    private final boolean followed;

    private final String token;

    public FollowState(boolean known, boolean followed) {
        // The two-argument form leaves the token null, so getToken returns null for such states.
        this(known, followed, null);
    }

    public FollowState(boolean known, boolean followed, String token) {
        this.known = known;
        this.followed = followed;
        this.token = token;
    }

    public boolean isFollowed() {
        return followed;
    }

    public String getToken() {
        return token;
    }
}
