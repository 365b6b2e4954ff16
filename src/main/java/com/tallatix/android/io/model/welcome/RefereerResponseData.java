/*
 * Holds the referrer and UTM values returned inside a referral response. All fields are private
 * and have no accessors, so Gson fills them by reflection and no shown code reads them back.
 */
package com.tallatix.android.io.model.welcome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefereerResponseData {

    @SerializedName("utm_term")
    @Expose
    private String utmTerm;
    @SerializedName("utm_campaign")
    @Expose
    private String utmCampaign;
    @SerializedName("utm_medium")
    @Expose
    private String utmMedium;

    @SerializedName("referrer")
    @Expose
    private String referrer;
    @SerializedName("utm_content")
    @Expose
    private String utmContent;

}
