/*
 * Gson model of a services response: "services" holds entries that each pair a name with a dns
 * string, read back through plain getters.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesApiModel extends BaseApiModel {
    @SerializedName("services")
    private List<Services> services;

    @SerializedName("webservice")
    public List<Services> getServices() {
        return services;
    }

    /**
     * Each entry's fields are null when their keys are absent.
     */
    public static class Services {

        public String getDns() {
            return dns;
        }

        public String getName() {
            return name;
        }

        @SerializedName("dns")
        private String dns;
        @SerializedName("name")
        private String name;
    }
}
