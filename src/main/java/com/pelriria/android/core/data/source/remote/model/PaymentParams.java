/*
 * Groups the fields of a payment operation as a Gson-mapped JSON object. These are the chosen
 * method, a brand code, an encrypted card or Google Pay payload, an adjustment reason, and base
 * path, username, password and public key strings. The fields are independent slots with plain
 * getters and setters, so callers pick which ones to fill, and nothing here enforces a
 * combination.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.model.GooglePay;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

public final class PaymentParams {

	protected static final String MEMBER_METHOD = "method";
	protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
	protected static final String MEMBER_GPAY = "googlePay";
	protected static final String MEMBER_BRANDCODE = "brandCode";
	protected static final String MEMBER_BASE_PATH = "basePath";
	protected static final String MEMBER_ADJUST_REASON = "adjustReason";
	protected static final String MEMBER_USERNAME = "username";
	protected static final String MEMBER_PASSWORD = "password";
	protected static final String MEMBER_PUBLIC_KEY = "publicKey";

	/**
	 * Unlike the other fields, this one has no m prefix. It uses a literal key that equals
	 * MEMBER_ADJUST_REASON, and getAdjustReason and setAdjustReason read and write it directly.
	 */
	@Expose
	@SerializedName("adjustReason")
	@Nullable
	protected String adjustReason;
	@Expose
	@SerializedName(MEMBER_BASE_PATH)
	@Nullable
	protected String mBasePath;
	@Expose
	@SerializedName(MEMBER_BRANDCODE)
	@Nullable
	protected String mBrandCode;
	/**
	 * This field goes through RawJsonAdapter instead of Gson's default String conversion, so its
	 * JSON form is set by that adapter.
	 */
	@Expose
	@JsonAdapter(RawJsonAdapter.class)
	@SerializedName(MEMBER_ENCRYPTEDCARD)
	@Nullable
	protected String mEncryptedCard;
	/**
	 * A nested GooglePay object from the core data model package, written as its own JSON value
	 * under the googlePay key.
	 */
	@Expose
	@SerializedName(MEMBER_GPAY)
	@Nullable
	protected GooglePay mGooglePay;
	@Expose
	@SerializedName(MEMBER_METHOD)
	@Nullable
	protected PaymentMethod mMethod;
	/**
	 * The password is held as a plain String, so it stays in memory for the object's lifetime and
	 * is included in the JSON whenever it is set.
	 */
	@Expose
	@SerializedName(MEMBER_PASSWORD)
	@Nullable
	protected String mPassword;
	@Expose
	@SerializedName(MEMBER_PUBLIC_KEY)
	@Nullable
	protected String mPublicKey;
	@Expose
	@SerializedName(MEMBER_USERNAME)
	@Nullable
	protected String mUsername;
	
	/**
	 * Gson can instantiate through this no-argument constructor, and absent keys leave their
	 * fields null.
	 */
	public PaymentParams() {}

	@Nullable
	public String getAdjustReason() {
		return adjustReason;
	}

	@Nullable
	public String getBasePath() {
		return mBasePath;
	}

	@Nullable
	public String getBrandCode() {
		return mBrandCode;
	}

	@Nullable
	public String getEncryptedCard() {
		return mEncryptedCard;
	}

	@Nullable
	public GooglePay getGooglePay() {
		return mGooglePay;
	}

	@Nullable
	public PaymentMethod getMethod() {
		return mMethod;
	}

	@Nullable
	public String getPassword() {
		return mPassword;
	}

	@Nullable
	public String getPublicKey() {
		return mPublicKey;
	}

	@Nullable
	public String getUsername() {
		return mUsername;
	}

	public void setAdjustReason(@Nullable final String adjustReason) {
		this.adjustReason = adjustReason;
	}

	public void setBasePath(@Nullable final String basePath) {
		this.mBasePath = basePath;
	}

	public void setBrandCode(@Nullable final String brandCode) {
		this.mBrandCode = brandCode;
	}

	public void setEncryptedCard(@Nullable final String encryptedCard) {
		this.mEncryptedCard = encryptedCard;
	}

	public void setGooglePay(@Nullable final GooglePay googlePay) {
		this.mGooglePay = googlePay;
	}

	public void setMethod(@Nullable final PaymentMethod method) {
		this.mMethod = method;
	}

	public void setPassword(@Nullable final String password) {
		this.mPassword = password;
	}

	public void setPublicKey(@Nullable final String publicKey) {
		this.mPublicKey = publicKey;
	}

	public void setUsername(@Nullable final String username) {
		this.mUsername = username;
	}
}
