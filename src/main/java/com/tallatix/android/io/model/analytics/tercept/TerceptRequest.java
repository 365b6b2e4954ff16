/*
 * Mutable holder for four request strings: the network code, ad unit id, Google advertising id and
 * IP address. They are set through the constructor or the setters and read back through the
 * getters, and nothing checks them, so any of them may be null or empty.
 */
package com.tallatix.android.io.model.analytics.tercept;

public class TerceptRequest {
    String mNetworkCode;
    String mAdUnitId;
    String mGoogleAdvertisingId;
    String mIpAddress;

    /**
     * Stores the arguments as given, with no validation.
     */
    public TerceptRequest(String networkCode, String adUnitId, String googleAdvertisingId,
                          String ipAddress) {
        mNetworkCode = networkCode;
        mAdUnitId = adUnitId;
        mGoogleAdvertisingId = googleAdvertisingId;
        mIpAddress = ipAddress;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public String getGoogleAdvertisingId() {
        return mGoogleAdvertisingId;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public String getNetworkCode() {
        return mNetworkCode;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setGoogleAdvertisingId(String googleAdvertisingId) {
        mGoogleAdvertisingId = googleAdvertisingId;
    }

    public void setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
    }

    public void setNetworkCode(String networkCode) {
        mNetworkCode = networkCode;
    }
}
