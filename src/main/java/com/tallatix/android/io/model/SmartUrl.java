/*
 * Gson model for a URL that may arrive in either of two JSON shapes; getUrl hides the difference
 * from callers.
 */
package com.tallatix.android.io.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The URL either comes directly under "url" or nested under "lansarex".
 */
public class SmartUrl {
    @SerializedName("url")
    private String mUrl;

    public UrlObject getData() {
        return mData;
    }

    @SerializedName("lansarex")
    private UrlObject mData;

    public String getUrl() {
        // Example: {"url":""} or no "url" key with {"lansarex":{"url":"u"}} gives "u", while a
        // non-empty top-level "url" wins over the nested one.
        if (TextUtils.isEmpty(mUrl)) {
            return mData.getUrl();
        } else {
            return mUrl;
        }
    }

    public class UrlObject {

        @SerializedName("url")
        private String mUrl;

        public String getUrl() {
            return mUrl;
        }
    }
}
