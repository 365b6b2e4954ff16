/*
 * Holds an is_free flag and four AdModel ad settings that Gson reads from JSON. It is carried
 * between Android components as a Parcelable. The flag and the VMAP, pre-roll, mid-roll and
 * post-roll settings travel in one fixed order.
 */
package com.tallatix.android.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccessControl implements Parcelable{

	@SerializedName("is_free")
	private boolean isFree;

	@SerializedName("vmap_settings")
	private AdModel mVmapSettings;

	@SerializedName("pre_role_settings")
	private AdModel mPreRollSettings;

	@SerializedName("mid_role_settings")
	private AdModel mMidRollSettings;

	@SerializedName("post_role_settings")
	private AdModel mPostRollSettings;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
	 * one method but not the other corrupts every later field.
	 */
	protected AccessControl(Parcel in) {
		// A boolean travels as one byte: 1 for true and 0 for false. Any nonzero byte reads back
		// as true.
		isFree = in.readByte() != 0;
		// Each AdModel may be null, since writeParcelable and readParcelable carry null through.
		mVmapSettings = in.readParcelable(AdModel.class.getClassLoader());
		mPreRollSettings = in.readParcelable(AdModel.class.getClassLoader());
		mMidRollSettings = in.readParcelable(AdModel.class.getClassLoader());
		mPostRollSettings = in.readParcelable(AdModel.class.getClassLoader());
	}

    public boolean getIsFree() {
		return isFree;
    }

	public AdModel getMidRollSettings() {
		return mMidRollSettings;
	}

	public AdModel getPostRollSettings() {
		return mPostRollSettings;
	}

	public AdModel getPreRollSettings() {
		return mPreRollSettings;
	}

	public AdModel getVmapSettings() {
		return mVmapSettings;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFree ? 1 : 0));
		dest.writeParcelable(mVmapSettings, flags);
		dest.writeParcelable(mPreRollSettings, flags);
		dest.writeParcelable(mMidRollSettings, flags);
		dest.writeParcelable(mPostRollSettings, flags);
	}

	/**
	 * Android uses this to rebuild single instances and arrays from a Parcel.
	 */
	public static final Creator<AccessControl> CREATOR = new Creator<AccessControl>() {
		@Override
		public AccessControl createFromParcel(Parcel in) {
			return new AccessControl(in);
		}

		@Override
		public AccessControl[] newArray(int size) {
			return new AccessControl[size];
		}
	};

}
