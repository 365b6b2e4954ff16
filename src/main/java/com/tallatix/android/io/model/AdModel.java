/*
 * Settings for one ad slot, read from JSON by Gson and carried as a Parcelable: the type, the
 * active flag, the mid-roll frequency and position list, and two ad URLs. After creation, only the
 * ads URL and the position list can be changed, through their setters.
 */
package com.tallatix.android.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdModel implements Parcelable {

	public static final Creator<AdModel> CREATOR = new Creator<AdModel>() {
		@Override
		public AdModel createFromParcel(Parcel in) {
			return new AdModel(in);
		}

		@Override
		public AdModel[] newArray(int size) {
			return new AdModel[size];
		}
	};

	@SerializedName("type")
	private String mType;

	@SerializedName("active")
	private boolean mActive;

	@SerializedName("mid_role_frequency")
	private int mMidRoleFrequency;

	/**
	 * Filled from JSON or by setmMidrollPosition; it stays null when the key is absent.
	 */
	@SerializedName("midroll_position")
	private ArrayList<Integer> mMidrollPosition;

	@SerializedName("ads_url")
	private String mAdsUrl;

	@SerializedName("mobile_ads_url")
	private String mMobileAdsUrl;

	/**
	 * Field order here must match writeToParcel: type, active byte, frequency, ads URL, then
	 * mobile ads URL.
	 */
	protected AdModel(Parcel in) {
		mType = in.readString();
		// Any nonzero byte reads as active; writeToParcel writes 1 or 0.
		mActive = in.readByte() != 0;
		mMidRoleFrequency = in.readInt();
		mAdsUrl = in.readString();
		mMobileAdsUrl = in.readString();
	}

	public String getAdsUrl() {
		return mAdsUrl;
	}

	public int getMidRoleFrequency() {
		return mMidRoleFrequency;
	}

	public ArrayList<Integer> getMidRollPosition() {
		return mMidrollPosition;
	}

	public String getMobileAdsUrl() {
		return mMobileAdsUrl;
	}

	public String getType() {
		return mType;
	}

	public boolean isActive() {
		return mActive;
	}

	public void setmAdsUrl(String mAdsUrl) {
		this.mAdsUrl = mAdsUrl;
	}

	public void setmMidrollPosition(ArrayList<Integer> mMidrollPosition) {
		this.mMidrollPosition = mMidrollPosition;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mType);
		dest.writeByte((byte) (mActive ? 1 : 0));
		dest.writeInt(mMidRoleFrequency);
		dest.writeString(mAdsUrl);
		dest.writeString(mMobileAdsUrl);
	}
}
