/*
 * Builds the body of an install referral request. It sends an agent code under the referrer key, a
 * device id under utm_medium, an auth token, and three UTM fields that start with preset values.
 * The two-argument constructor fills the agent, device and token. The empty constructor leaves
 * those null for the setters to fill. printData renders the mapped values as labelled lines.
 */
package com.tallatix.android.io.model.welcome;

import com.google.gson.annotations.SerializedName;

public class InstallReferRequest {
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("utm_content")
    String utmContent = "rural%20content";

    @SerializedName("utm_term")
    String utmTerm = "rural%2Binstallation";
    /**
     * The device id travels under the utm_medium key, so changing this annotation changes which
     * JSON field carries it.
     */
    @SerializedName("utm_medium")
    String deviceId;
    @SerializedName("utm_campaign")
    String utmCampaign = "agent";
    /**
     * Has no SerializedName, so if Gson includes it, the key is the field name itself.
     */
    public Object set;
    @SerializedName("referrer")
    String agentCode;

    public InstallReferRequest(String agentCode, String deviceId) {
        this.agentCode = agentCode;
        this.deviceId = deviceId;
        this.authToken = "YOUR_AUTH_TOKEN";
    }

    /**
     * Leaves authToken, agentCode and deviceId null while the three UTM fields keep their presets.
     */
    public InstallReferRequest() {
    }

    public String getAgentCode() {
        return agentCode;
    }

    /**
     * Labels follow the JSON keys rather than the Java names, and the set field is not included.
     */
    public String printData() {
        return "referrer: " + agentCode + " \n utm_medium: " + deviceId + " \n auth_token :" + authToken + " \n utm_term :" + utmTerm + " \n utm_content :" + utmContent + " \n utm_campaign :" + utmCampaign;

    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }
}
