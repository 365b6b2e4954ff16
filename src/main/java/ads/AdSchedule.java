/*
 * Holds one playback's pre-, post- and mid-roll URLs and the mid-roll times in seconds, as
 * AdPlaybackController compares them. The public playedMidRolls map is read and updated by the
 * controller so each mid-roll plays once. Each of the three constructors sets a different subset
 * of fields.
 */
package ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdSchedule
{

    private String preRollUrl;
    private String postRollUrl;
    private ArrayList<Integer> midRollTimes;
    private String midRollUrl;

    /**
     * Keyed by mid-roll time, where false means not yet played; duplicate times collapse into one
     * key.
     */
    public Map<Integer, Boolean> playedMidRolls = new HashMap<>();

    /**
     * midRollTimes must be non-null or the loop throws. Each time starts unplayed, and the list is
     * kept by reference, not copied here.
     */
    public AdSchedule(String preRollUrl, String postRollUrl, String midRollUrl, ArrayList<Integer> midRollTimes) {
        this.preRollUrl = preRollUrl;
        this.postRollUrl = postRollUrl;
        this.midRollTimes = midRollTimes;
        this.midRollUrl = midRollUrl;

        for (Integer time : midRollTimes) {
            playedMidRolls.put(time, false);
        }
    }

    /**
     * midRollTimes stays null and playedMidRolls stays empty.
     */
    public AdSchedule(String preRollUrl, String postRollUrl) {
        this.preRollUrl = preRollUrl;
        this.postRollUrl = postRollUrl;
    }

    public AdSchedule(String midRollUrl, ArrayList<Integer> midRollTimes) {
        this.midRollTimes = midRollTimes;
        this.midRollUrl = midRollUrl;

        for (Integer time : midRollTimes) {
            playedMidRolls.put(time, false);
        }
    }




    public String getMidRollUrl() {
        return this.midRollUrl;
    }

    public ArrayList<Integer> getMidRollTimes() {
        return this.midRollTimes;
    }

    public String getPostRollUrl() {
        return this.postRollUrl;
    }

    public String getPreRollUrl() {
        return this.preRollUrl;
    }

    /**
     * All steps share one try. With a null midRollTimes, clear() throws after both URLs are nulled
     * and the rest is skipped, though midRollUrl and the map are then already null and empty.
     * clear() empties the caller's own list.
     */
    public void reset() {
        try{
            this.preRollUrl = null;
            this.postRollUrl = null;
            this.midRollTimes.clear();
            this.midRollUrl = null;
            this.playedMidRolls.clear();
        }catch (Exception e){
            Log.e("InstaPlayView","Ads: reset: ");
        }

    }

    public void setPostRollUrl(String url) {
        this.postRollUrl = url;
    }

    public void setPreRollUrl(String url) {
        this.preRollUrl = url;
    }



}
