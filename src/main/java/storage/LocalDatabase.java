/*
 * Reads and writes the app's session in Realm. Every getter opens the default Realm, copies the
 * one Session out and closes it again, and every write replaces the stored record inside one
 * transaction. The user checks are built on those getters, and isLoggedIn and isLoginRequired
 * combine them further. Because each getter reads anew, two calls in a row can see different
 * sessions if a save happens between them.
 */
package storage;

import android.text.TextUtils;

import com.tallatix.android.io.model.user.Session;

import io.realm.Realm;

/**
 * The signed-in user's session, kept as the single Session record of the default Realm
 * (ebharat.realm, set up by BaseApplication). Reads go to the Realm each time, so every instance
 * sees the session the last one saved.
 */
public class LocalDatabase {

    private boolean syncing;

    /**
     * An unmanaged copy of the stored session, or null when nobody has signed in (a guest counts
     * as signed in). Cleared sessions are deleted, so they read as null too.
     */
    public Session getSession() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // findFirst is enough because saveSession deletes every Session before storing one, so
            // at most one ever exists.
            Session session = realm.where(Session.class).findFirst();
            // copyFromRealm makes an unmanaged object, which stays readable after the close below;
            // a managed one would not.
            return session != null ? realm.copyFromRealm(session) : null;
        } finally {
            // Closed in finally, so the instance opened above is released even when the query
            // throws.
            realm.close();
        }
    }

    /**
     * Replaces the stored session with this one.
     */
    public void saveSession(Session session) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Removing all Session records first keeps the single-record rule that getSession
            // relies on; a null session leaves the store empty.
            realm.delete(Session.class);
            if (session != null) {
                realm.copyToRealm(session);
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Signs out: the stored session is removed.
     */
    public void clear() {
        // Deleting the record makes getSession, and every getter built on it, return null.
        saveSession(null);
    }

    /**
     * Opens the store once so the first read on the main thread does not pay for it; called when
     * the home screen starts.
     */
    public void initialize() {
        // Opens and closes the default instance at once, so nothing is kept open.
        Realm.getDefaultInstance().close();
    }

    /**
     * Marks that the splash is syncing the session with the server; cleared when the server
     * rejects the session.
     */
    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public String getSessionId() {
        Session session = getSession();
        return session != null ? session.getSessionId() : null;
    }

    /**
     * The session id is what the API takes as the user's token.
     */
    public String getAccessToken() {
        return getSessionId();
    }

    /**
     * Same as getAccessToken.
     */
    public String getAuthToken() {
        return getSessionId();
    }

    public String getUserId() {
        Session session = getSession();
        return session != null ? session.getUserId() : null;
    }

    /**
     * The user id under which analytics knows the user.
     */
    public String getGaUserId() {
        return getUserId();
    }

    public String getUserName() {
        Session session = getSession();
        return session != null ? session.getName() : null;
    }

    public String getEmail() {
        Session session = getSession();
        return session != null ? session.getEmail() : null;
    }

    /**
     * Same as getEmail.
     */
    public String getUserEmail() {
        return getEmail();
    }

    public String getUserPhone() {
        Session session = getSession();
        return session != null ? session.getMobile() : null;
    }

    public String getProfileImageUrl() {
        Session session = getSession();
        return session != null ? session.getImageUrl() : null;
    }

    /**
     * Stores a new profile picture URL on the saved session; nothing happens without one.
     */
    public void setProfilePic(String imageUrl) {
        Session session = getSession();
        // The unmanaged copy is changed and then written back whole through saveSession, so the
        // other session fields keep their stored values.
        if (session != null) {
            session.setImageUrl(imageUrl);
            saveSession(session);
        }
    }

    /**
     * True when a session with a session id and a user id is stored, guest or signed in.
     */
    public boolean isValidUser() {
        Session session = getSession();
        // isEmpty treats null and "" alike, so a session missing either id is not valid.
        return session != null && !TextUtils.isEmpty(session.getSessionId())
                && !TextUtils.isEmpty(session.getUserId());
    }

    /**
     * The domain the session was opened for. The Session record keeps none, so this is null and
     * every launch goes through the splash (config, version check, saved preferences).
     */
    public String getDomain() {
        return null;
    }

    public boolean isGuestUser() {
        Session session = getSession();
        // The constant is on the left of equals, so a null login type gives false rather than an
        // exception.
        return session != null && Session.ETV_GUEST_USER.equals(session.getLoginType());
    }

    /**
     * Signed in with an account, not only as a guest.
     */
    public boolean isLoggedIn() {
        // Makes two separate reads of the store; a guest with both ids is valid but not logged in.
        return isValidUser() && !isGuestUser();
    }

    /**
     * True when an action needs the user to sign in first, i.e. when not isLoggedIn.
     */
    public boolean isLoginRequired() {
        return !isLoggedIn();
    }

    /**
     * Signed in through Facebook, Twitter or Google.
     */
    public boolean isSocialLogin() {
        Session session = getSession();
        if (session == null) {
            return false;
        }
        String loginType = session.getLoginType();
        // Any other login type, including null, gives false.
        return Session.FACEBOOK.equals(loginType) || Session.TWITTER.equals(loginType)
                || Session.GOOGLE.equals(loginType);
    }
}
