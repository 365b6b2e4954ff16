/*
 * Read-only holder for the mid_role_frequency and ads_url values from JSON; when a key is absent,
 * its field keeps the default 0 or null.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class AdSettings {

	@SerializedName("mid_role_frequency")
	private int mFrequency;

	@SerializedName("ads_url")
	private String mAdUrl;

	public String getAdUrl() {
		return mAdUrl;
	}

	public int getFrequency() {
		return mFrequency;
	}

}
