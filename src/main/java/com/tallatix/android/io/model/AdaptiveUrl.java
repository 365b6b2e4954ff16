/*
 * Wraps the adaptive_urls JSON list and exposes only the first entry's playback_url.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdaptiveUrl {

	@SerializedName("adaptive_urls")
	private ArrayList<AdaptivePlaybackurl> mAdaptiveUrls;

	private class AdaptivePlaybackurl {

		@SerializedName("playback_url")
		private String mAdaptivePlaybackUrl;

		String getAdaptivePlaybackUrl() {
			return mAdaptivePlaybackUrl;
		}
	}

	/**
	 * Needs a non-empty list: an empty one throws IndexOutOfBoundsException.
	 */
	public String getAdaptiveUrl() {
		return mAdaptiveUrls.get(0).getAdaptivePlaybackUrl();
	}
}
