/*
 * Gson model of an error body shaped {"error":{"code":...,"message":...}}. Its getters fall back
 * instead of failing when the error object is missing.
 */
package com.tallatix.android.io.model;

import butterknife.BindString;

import com.tallatix.android.R;

import com.google.gson.annotations.SerializedName;

import app.logging.Logger;

public class ApiError {

    private static final String TAG = ApiError.class.getSimpleName();
    @BindString(R.string.something_went_wrong)
    String mErrorMessage;

    @SerializedName("error")
    private ErrorData mError;

    private static class ErrorData {
        @SerializedName("code")
        private String mCode;

        @SerializedName("message")
        private String mMessage;


        public String getCode() {
            return mCode;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    public ErrorData getError() {
        return mError;
    }

    /**
     * When mError is null, the caught NullPointerException leads to a return of "0". When the
     * object is present but has no code, the result is null.
     */
    public String getErrorCode() {
        try {
            return mError.getCode();
        } catch (NullPointerException nullPointerException) {
            Logger.error(TAG, nullPointerException.getMessage());
        }
        return "0";
    }

    /**
     * Falls back to mErrorMessage, which ApiError_ViewBinding fills with the something_went_wrong
     * string.
     */
    public String getErrorMessage() {
        try {
            return mError.getMessage();
        } catch (NullPointerException nullPointerException) {
            Logger.error(TAG, nullPointerException.getMessage());
        }
        return mErrorMessage;
    }
}
