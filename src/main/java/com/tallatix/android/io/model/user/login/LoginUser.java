/*
 * Plain holder for the signed-in user's id, name, email, gender, login type, image URL and region,
 * with a toString that prints all of them. The login-type field, getter and setter carry
 * Session.LOGIN_TYPE, but any string is stored as given.
 */
package com.tallatix.android.io.model.user.login;

import com.tallatix.android.io.model.user.Session;

public class LoginUser {
    private String mUserId;
    private String mUserName;
    private String mEmail;
    private String mGender;

    /**
     * Tagged as a login-type string; the same values as Session's constants are expected, though
     * nothing enforces them.
     */
    @Session.LOGIN_TYPE
    private String mLoginType;
    private String mImageUrl;
    private String mRegion;

    public String getImageUrl() {
        return mImageUrl;
    }

    @Session.LOGIN_TYPE
    public String getLoginType() {
        return mLoginType;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getmEmail() {
        return mEmail;
    }

    public String getmGender() {
        return mGender;
    }

    /**
     * Region has no counterpart in Session, so it must be set here directly.
     */
    public void setRegion(String region) {
        this.mRegion = region;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setmGender(String mGender) {
        this.mGender = mGender;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setmLoginType(@Session.LOGIN_TYPE String loginType) {
        mLoginType = loginType;
    }


    public void setmUserName(String mName) {
        this.mUserName = mName;
    }

    @Override
    public String toString() {
        // Prints every field, email included.
        return "LoginUser{" + "mUserId='" + mUserId + '\'' + ", mUserName='" + mUserName + '\'' + ", mEmail='" + mEmail + '\'' + ", mGender='" + mGender + '\'' + ", mLoginType='" + mLoginType + '\'' + ", mImageUrl='" + mImageUrl + '\'' + ", mRegion='" + mRegion + '\'' + '}';
    }
}
