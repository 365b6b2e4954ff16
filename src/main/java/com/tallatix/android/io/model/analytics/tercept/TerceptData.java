/*
 * Holds five targeting strings that Gson reads from the JSON keys tcpt, tcpt2, tcpt3, tcpt4 and
 * tcpts. getKeyValuePair flattens them into a map under those same keys, and getDefaultInstance
 * builds one from fixed literals.
 */
package com.tallatix.android.io.model.analytics.tercept;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class TerceptData {
    @SerializedName("tcpt")
    String tcpt;
    @SerializedName("tcpt2")
    String tcpt2;
    @SerializedName("tcpt3")
    String tcpt3;
    @SerializedName("tcpt4")
    String tcpt4;
    @SerializedName("tcpts")
    String tcpts;

    public TerceptData(String tcpt, String tcpt2, String tcpt3, String tcpt4, String tcpts) {
        this.tcpt = tcpt;
        this.tcpt2 = tcpt2;
        this.tcpt3 = tcpt3;
        this.tcpt4 = tcpt4;
        this.tcpts = tcpts;
    }

    /**
     * Builds a new map on each call. A null field still gets its key, mapped to null, so the map
     * always holds exactly five entries.
     */
    public HashMap<String, String> getKeyValuePair() {
        HashMap<String, String> mTerceptPair = new HashMap<String, String>();
        mTerceptPair.put("tcpt", tcpt);
        mTerceptPair.put("tcpt2", tcpt2);
        mTerceptPair.put("tcpt3", tcpt3);
        mTerceptPair.put("tcpt4", tcpt4);
        mTerceptPair.put("tcpts", tcpts);
        return mTerceptPair;
    }


    public static TerceptData getDefaultInstance(){
        // The last argument is the empty string joined to a literal, so it equals that literal.
        // Several of these values keep a leading space.
        return new TerceptData(
                " [\"TERCEPT\"]","[\"123456789\"]", "[\"TERCEPT\"]", " [\"TERCEPT\"]","" +
                " [\"TERCEPT\"]");
    }
}
