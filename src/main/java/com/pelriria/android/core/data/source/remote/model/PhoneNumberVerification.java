/*
 * Records a phone number check, made of a code, a master value and a status string, for Gson JSON
 * mapping. It implements Serializable so Java serialization can carry it. Value equality over all
 * three fields lets instances decoded separately compare equal.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PhoneNumberVerification implements Serializable {

	protected static final String MEMBER_CODE = "code";
	protected static final String MEMBER_MASTER = "master";
	protected static final String MEMBER_STATUS = "status";
	/**
	 * These are the expected status values. mStatus is a free String, so any other value the JSON
	 * carries is stored unchanged.
	 */
	public static final String STATUS_PENDING = "pending";
	public static final String STATUS_SKIPPED = "skipped";
	public static final String STATUS_VERIFIED = "verified";

	@Expose
	@SerializedName(MEMBER_CODE)
	@Nullable
	protected String mCode;
	@Expose
	@SerializedName(MEMBER_MASTER)
	@Nullable
	protected String mMaster;
	@Expose
	@SerializedName(MEMBER_STATUS)
	@Nullable
	protected String mStatus;

	public PhoneNumberVerification() {
	}

	@Override
	public boolean equals(@Nullable final Object obj) {
		if (obj == null || ! (obj instanceof PhoneNumberVerification)) {
			return false;
		}
		final PhoneNumberVerification other = (PhoneNumberVerification) obj;
		// A field matches if both sides hold the same reference, which includes both being null,
		// or if the left side is non-null and equals the right. So null and a non-null value never
		// match.
		return (mStatus == other.mStatus || (mStatus != null && mStatus.equals(other.mStatus)))
				&& (mMaster == other.mMaster || (mMaster != null && mMaster.equals(other.mMaster)))
				&& (mCode == other.mCode || (mCode != null && mCode.equals(other.mCode)));
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals and counts null as 0, so equal objects share a
		// hash. For example, status "a" (hash 97) with null master and code gives 97, then 31*97 =
		// 3007, then 31*3007 = 93217.
		int result = mStatus != null ? mStatus.hashCode() : 0;
		result = 31 * result + (mMaster != null ? mMaster.hashCode() : 0);
		result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
		return result;
	}

	@Nullable
	public String getCode() {
		return mCode;
	}

	@Nullable
	public String getMaster() {
		return mMaster;
	}

	@Nullable
	public String getStatus() {
		return mStatus;
	}

	public void setCode(@Nullable final String code) {
		this.mCode = code;
	}

	public void setMaster(@Nullable final String master) {
		this.mMaster = master;
	}

	public void setStatus(@Nullable final String status) {
		this.mStatus = status;
	}
}
