/*
 * Describes one active subscription as Gson reads it from JSON, and lets it pass between Android
 * components as a Parcelable. Most fields are strings; contentIds, reserved1 and reserved2 are
 * untyped Objects, and id is an Integer. Parceling writes and reads 15 string fields in one fixed
 * order, and both sides must keep that exact order. The three Object fields and id are not
 * parceled, so a copy rebuilt from a Parcel has them null.
 */
package com.tallatix.android.io.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model for active subscription details.
 */
public class ActivePlanDetail implements Parcelable {

	@SerializedName("user_id")
	private String userId;

	@SerializedName("subscription_id")
	private String subscriptionId;

	@SerializedName("plan_id")
	private String planId;

	@SerializedName("region")
	private String region;

	@SerializedName("category")
	private String category;

	/**
	 * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a list, a map
	 * or a string, rather than with a fixed type.
	 */
	@SerializedName("content_ids")
	private Object contentIds;

	@SerializedName("valid_till")
	private String validTill;

	@SerializedName("start_date")
	private String startDate;

	@SerializedName("catalog_id")
	private String catalogId;

	@SerializedName("reserved1")
	private Object reserved1;

	@SerializedName("reserved2")
	private Object reserved2;

	@SerializedName("transaction_id")
	private String transactionId;

	/**
	 * Boxed Integer, so it stays null when the JSON has no "id".
	 */
	@SerializedName("id")
	private Integer id;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("item_id")
	private String itemId;

	@SerializedName("plan_title")
	private String planTitle;

	/**
	 * Kept as a string like validTill; it and subscriptionTitle have getters but no setters.
	 */
	@SerializedName("valid_till_uts")
	private String validTillUts;

	@SerializedName("subscription_title")
	private String subscriptionTitle;

	public String getCatalogId() {
		return catalogId;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Returns the raw value Gson produced, so callers must check its runtime type before casting.
	 */
	public Object getContentIds() {
		return contentIds;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public Integer getId() {
		return id;
	}

	public String getItemId() {
		return itemId;
	}


	public String getPlanId() {
		return planId;
	}

	public String getPlanTitle() {
		return planTitle;
	}

	public String getRegion() {
		return region;
	}

	public Object getReserved1() {
		return reserved1;
	}

	public Object getReserved2() {
		return reserved2;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}

	public String getSubscriptionTitle() {
		return subscriptionTitle;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getUserId() {
		return userId;
	}

	public String getValidTill() {
		return validTill;
	}

	public String getValidTillUts() {
		return validTillUts;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setContentIds(Object contentIds) {
		this.contentIds = contentIds;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public void setPlanTitle(String planTitle) {
		this.planTitle = planTitle;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setReserved1(Object reserved1) {
		this.reserved1 = reserved1;
	}

	public void setReserved2(Object reserved2) {
		this.reserved2 = reserved2;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setValidTill(String validTill) {
		this.validTill = validTill;
	}

	/**
	 * Reads strings in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so swapping two lines would put each value into the wrong field.
	 */
	protected ActivePlanDetail(Parcel in) {
		userId = in.readString();
		subscriptionId = in.readString();
		planId = in.readString();
		region = in.readString();
		category = in.readString();
		validTill = in.readString();
		startDate = in.readString();
		catalogId = in.readString();
		transactionId = in.readString();
		createdAt = in.readString();
		updatedAt = in.readString();
		itemId = in.readString();
		planTitle = in.readString();
		validTillUts = in.readString();
		subscriptionTitle = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match the Parcel constructor, and a new field must go at the same
		// position in both.
		dest.writeString(userId);
		dest.writeString(subscriptionId);
		dest.writeString(planId);
		dest.writeString(region);
		dest.writeString(category);
		dest.writeString(validTill);
		dest.writeString(startDate);
		dest.writeString(catalogId);
		dest.writeString(transactionId);
		dest.writeString(createdAt);
		dest.writeString(updatedAt);
		dest.writeString(itemId);
		dest.writeString(planTitle);
		dest.writeString(validTillUts);
		dest.writeString(subscriptionTitle);
	}

	@Override
	public int describeContents() {
		// Zero means the parceled data holds no file descriptors or other special objects.
		return 0;
	}

	/**
	 * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
	 * arrays; the field must be public, static and named CREATOR.
	 */
	public static final Creator<ActivePlanDetail> CREATOR = new Creator<ActivePlanDetail>() {
		@Override
		public ActivePlanDetail createFromParcel(Parcel in) {
			return new ActivePlanDetail(in);
		}

		@Override
		public ActivePlanDetail[] newArray(int size) {
			// Returns an array of nulls of the requested size for the platform to fill.
			return new ActivePlanDetail[size];
		}
	};
}
