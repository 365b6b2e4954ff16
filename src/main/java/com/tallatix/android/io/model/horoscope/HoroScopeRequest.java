/*
 * Mutable pair of language and sun-sign strings for a horoscope request; the fields are
 * package-private and have setters, so constructor values may be replaced later.
 */
package com.tallatix.android.io.model.horoscope;

public class HoroScopeRequest {

    String langugae;
    String sunsign;

    public HoroScopeRequest(String langugae, String sunsign) {
        this.langugae = langugae;
        this.sunsign = sunsign;
    }

    public String getLangugae() {
        return langugae;
    }

    public String getSunsign() {
        return sunsign;
    }

    public void setLangugae(String langugae) {
        this.langugae = langugae;
    }

    public void setSunsign(String sunsign) {
        this.sunsign = sunsign;
    }
}
