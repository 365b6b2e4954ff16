/*
 * Fields are package-private without getters, so only code in this package can read data.message
 * after Gson fills it.
 */
package com.tallatix.android.io.model.login.msisdn;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the mobile account calls (change number, change or reset password); only the server's
 * message is carried.
 */
public class SuccessResponse {

    @SerializedName("data")
    Data data;

    public static class Data {
        @SerializedName("message")
        String message;
    }
}
