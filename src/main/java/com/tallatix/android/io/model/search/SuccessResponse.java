/*
 * Package-private fields, no getters: only code in this package can read data.message after Gson
 * parses it.
 */
package com.tallatix.android.io.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving or deleting a recent search; only the server's message is carried.
 */
public class SuccessResponse {

    @SerializedName("data")
    Data data;

    public static class Data {
        @SerializedName("message")
        String message;
    }
}
