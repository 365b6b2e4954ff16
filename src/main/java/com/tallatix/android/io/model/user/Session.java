/*
 * Realm-stored record of the signed-in user: name, contact details, session token, user id, login
 * type, provider and profile fields. An instance is built from a full sign-in reply, a guest
 * sign-in reply or values given directly, or created empty by Realm. Every constructor sets mId to
 * 1, so each session made here carries the same id. clear() resets the record in place rather than
 * removing it.
 */
package com.tallatix.android.io.model.user;

import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInResponse;

import io.realm.RealmObject;

public class Session extends RealmObject {
    /**
     * Fixed strings that callers can store in the string fields below; the setters themselves
     * accept any string, including null.
     */
    public static final String ETV_LOGIN = "etv_login";
    public static final String ETV_GUEST_USER = "etv_guest_user";
    public static final String EXTERNAL = "external";
    public static final String FACEBOOK = "facebook";
    public static final String TWITTER = "twitter";
    public static final String GOOGLE = "google";


    /**
     * Marker for login-type strings, used on setLoginType and in LoginUser; it has no members and
     * no meta-annotations, so it only documents intent and checks nothing.
     */
    public @interface LOGIN_TYPE {
    }


    /**
     * Set to 1 by every constructor and to -1 by clear(); no getter or setter exposes it.
     */
    private int mId;
    private String mUserId;
    private String mName;
    private String mEmail;
    private String mSessionId;
    private String mProvider;
    private String mMobile;
    private String mLoginType;
    private String mImageUrl;
    private String mDob;
    private String mGender;
    private String mSocialUserId;


    /**
     * Public no-argument constructor, which Realm needs in order to create instances when reading
     * stored rows; all fields other than mId stay null.
     */
    public Session() {
        mId = 1;
    }

    /**
     * Resets the record in place: the id becomes -1 and the listed string fields become empty
     * strings rather than null, so later getters return "" for them.
     */
    public void clear() {
        mId = -1;
        mUserId = "";
        mName = "";
        mEmail = "";
        mSessionId = "";
        mProvider = "";
        mMobile = "";
        mLoginType = "";
        mImageUrl = "";
        mDob = "";
        mGender = "";
    }

    public String getDob() {
        return mDob;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getGender() {
        return mGender;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getProvider() {
        return mProvider;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getSocialUserId() {
        return mSocialUserId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setDob(String mDob) {
        this.mDob = mDob;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setLoginType(@LOGIN_TYPE String loginType) {
        mLoginType = loginType;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setProvider(String provider) {
        mProvider = provider;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setSocialUserId(String mSocialUserId) {
        this.mSocialUserId = mSocialUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Writes out every field, email and session token included, so the result carries the
        // user's personal data.
        return "Session{" + "mId=" + mId + ", mUserId='" + mUserId + '\'' + ", mName='" + mName + '\'' + ", mEmail='" + mEmail + '\'' + ", mSessionId='" + mSessionId + '\'' + ", mProvider='" + mProvider + '\'' + ", mMobile='" + mMobile + '\'' + ", mLoginType='" + mLoginType + '\'' + ", mImageUrl='" + mImageUrl + '\'' + ", mDob='" + mDob + '\'' + ", mGender='" + mGender + '\'' + ", mSocialUserId='" + mSocialUserId + '\'' + '}';
    }

    /**
     * Fills only name, email, session, provider and mobile; user id, login type, image, birth
     * date, gender and social id stay null.
     */
    public Session(String name, String email, String sessionId, String provider, String mobile) {
        mId = 1;
        this.mName = name;
        this.mEmail = email;
        this.mSessionId = sessionId;
        this.mProvider = provider;
        this.mMobile = mobile;
    }

    /**
     * Copies the profile fields from the reply's data block, which must be non-null or this
     * throws; login type, provider, birth date, gender and social id stay null, so callers set
     * them afterwards if needed.
     */
    public Session(SignInResponse signInResponse) {
        mId = 1;
        SignInResponse.Data data = signInResponse.getData();
        mName = data.getFirstName();
        mEmail = data.getEmailId();
        mSessionId = data.getSession();
        mUserId = data.getUserId();
        mImageUrl = data.getProfileImage();
        mMobile = data.getMobileNumber();
    }

    /**
     * A guest reply supplies only login type, session and user id; every other field, name and
     * email included, stays null.
     */
    public Session(GuestSignInResponse signInResponse) {

        mId = 1;
        GuestSignInResponse.Data data = signInResponse.getData();
        mLoginType = data.getLogintype();
        mSessionId = data.getSession();
        mUserId = data.getUserId();
    }
}
