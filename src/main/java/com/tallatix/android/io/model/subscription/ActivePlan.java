/*
 * Holds an active-plan response: the server's "current_time" string and a "data" list of
 * ActivePlanDetail entries. The list stays null when the "data" key is absent.
 */
package com.tallatix.android.io.model.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * ActivePlan model
 */
public class ActivePlan {
	
	@SerializedName("current_time")
	private String currentTime;

	@SerializedName("data")
	private ArrayList<ActivePlanDetail> data = null;

    public String getCurrentTime() {
        return currentTime;
    }

    public ArrayList<ActivePlanDetail> getData() {
        return data;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(ArrayList<ActivePlanDetail> data) {
        this.data = data;
    }
}
