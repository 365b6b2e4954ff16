/*
 * Wraps a referral response: a message string and a nested RefereerResponseData, each with a
 * getter and a setter. data stays null when the JSON has no data key.
 */
package com.tallatix.android.io.model.welcome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefererResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private RefereerResponseData data;

    public RefereerResponseData getData() {
        return this.data;
    }

    public void setData(final RefereerResponseData data) {
        this.data = data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

}
