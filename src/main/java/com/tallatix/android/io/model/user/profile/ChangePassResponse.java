package com.tallatix.android.io.model.user.profile;

import com.tallatix.android.io.model.catalog.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Parses a change-password reply. The nested data and error objects are read only by Gson.
 */
public class ChangePassResponse {
    @SerializedName("data")
    Data data;
    @SerializedName("error")
    Error error;

    /**
     * The error object of a failed reply; it stands in for java.lang.Error, which Gson cannot
     * build.
     */
    static class Error {
        @SerializedName("code")
        String code;
        @SerializedName("message")
        String message;
    }
}
