/*
 * Holds only the reply's data.message string, which has no getters.
 */
package com.tallatix.android.io.model.user.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileResponseData {

    @SerializedName("data")
    Data data;

    public static class Data{

        @SerializedName("message")
        String message;

    }
}
