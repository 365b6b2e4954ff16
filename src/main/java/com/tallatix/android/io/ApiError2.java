/*
 * Holds one API error: a title, message, code and HTTP status, plus retry, type, limit and offset
 * numbers. Callers fill it through whichever constructor matches what they know, and any field a
 * constructor skips stays null or 0. Getters read the fields back, and three setters change title,
 * message and code afterwards.
 */
package com.tallatix.android.io;

import android.text.TextUtils;

/**
 * API Error Model
 */

public class ApiError2 {
    private String title;
    private String message;
    private int code;
    /**
     * httpStatus is set only by the (code, title, httpStatus) constructor and has no setter, so
     * every other path leaves it 0.
     */
    private int httpStatus;

    /**
     * limit and offset have no getters; only the constructors write them.
     */
    private int retryAfter, errorType, limit, offset;

    public ApiError2(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public ApiError2(int code, String title, int httpStatus) {
        this.code = code;
        this.title = title;
        this.httpStatus = httpStatus;
    }

    public ApiError2() {

    }

    public ApiError2(String title) {
        this.code = 0;
        this.message = title;
    }

    public ApiError2(int code, String message, int retryTime, int errorType, int limit, String title) {
        this.code = code;
        this.message = message;
        this.errorType = errorType;
        this.retryAfter = retryTime;
        this.limit = limit;
        this.title = title;
    }

    public ApiError2(int code, String message, int offset, int limit, String title) {
        this.code = code;
        this.message = message;
        this.offset = offset;
        this.limit = limit;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public int getRetryAfter() {
        return retryAfter;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        // A null or empty message is replaced by the fixed fallback text, so after this call
        // getMessage returns a non-empty string; setMessage("") stores "Something went wrong".
        this.message = TextUtils.isEmpty(message) ? "Something went wrong" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
