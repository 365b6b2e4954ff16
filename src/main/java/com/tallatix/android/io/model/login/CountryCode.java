/*
 * Gson-mapped description of a phone region: region name, calling code, country code, a validity
 * flag, a maintenance flag, and minimum and maximum digit counts.
 */
package com.tallatix.android.io.model.login;

import com.google.gson.annotations.SerializedName;

public class CountryCode {


    @SerializedName("region")
    private String region;
    @SerializedName("calling_code")
    private String callingCode;
    /**
     * Wrapper types Boolean and Integer, not primitives, are used here, so a missing key stays
     * null; unboxing getIsValid or getMinDigits into boolean or int then throws a
     * NullPointerException.
     */
    @SerializedName("is_valid")
    private Boolean isValid;
    @SerializedName("service_under_maintainance")
    private Boolean serviceUnderMaintainance;
    @SerializedName("min_digits")
    private Integer minDigits;
    @SerializedName("max_digits")
    private Integer maxDigits;
    @SerializedName("country_code")
    private String countryCode;

    public String getCallingCode() {
        return callingCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public Integer getMaxDigits() {
        return maxDigits;
    }

    public Integer getMinDigits() {
        return minDigits;
    }

    public String getRegion() {
        return region;
    }

    public Boolean getServiceUnderMaintainance() {
        return serviceUnderMaintainance;
    }
}
