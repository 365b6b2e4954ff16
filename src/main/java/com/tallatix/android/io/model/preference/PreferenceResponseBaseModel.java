/*
 * Mirrors a preference response shaped as data.preferences[], where each entry has a title, a
 * message and a PreferenceData payload under its own "data" key. Gson fills the fields, and the
 * class exposes only getters.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreferenceResponseBaseModel {
	
	@SerializedName("data")
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data{

		@SerializedName("preferences")
		private List<Preferences> preferences;

		public List<Preferences> getPreferences(){
			return preferences;
		}
	}

	public static class Preferences{

		@SerializedName("data")
		private PreferenceData data;

		@SerializedName("message")
		private String message;

		@SerializedName("title")
		private String title;

		public PreferenceData getData(){
			return data;
		}

		public String getMessage(){
			return message;
		}

		public String getTitle(){
			return title;
		}
	}
}
