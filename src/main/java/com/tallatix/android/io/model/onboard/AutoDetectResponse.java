/*
 * Parsed reply for region auto-detection. Gson fills the region key into a Region holding a
 * calling code, a country code, an IP, a timezone and a minimum and maximum digit count. Setters
 * let the app build or patch a Region itself.
 */
package com.tallatix.android.io.model.onboard;

import com.google.gson.annotations.SerializedName;

public class AutoDetectResponse {

    @SerializedName("region")
    private Region region;

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * Gson leaves any string key that is absent from the reply null here.
     */
    public static class Region {
        @SerializedName("calling_code")
        private String callingCode;

        @SerializedName("country_code2")
        private String countryCode2;

        @SerializedName("ip")
        private String ip;

        /**
         * Primitive ints, so a missing max_digits or min_digits parses as 0 rather than null; a
         * missing key cannot be told apart from an explicit 0.
         */
        @SerializedName("max_digits")
        private int maxDigits;

        @SerializedName("min_digits")
        private int minDigits;

        @SerializedName("timezone")
        private String timeZone;

        public String getCallingCode() {
            return callingCode;
        }

        public String getCountryCode2() {
            return countryCode2;
        }

        public String getIp() {
            return ip;
        }

        public int getMaxDigits() {
            return maxDigits;
        }

        public int getMinDigits() {
            return minDigits;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setCallingCode(String callingCode) {
            this.callingCode = callingCode;
        }

        public void setCountryCode2(String countryCode2) {
            this.countryCode2 = countryCode2;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setMaxDigits(int maxDigits) {
            this.maxDigits = maxDigits;
        }

        public void setMinDigits(int minDigits) {
            this.minDigits = minDigits;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }
}
