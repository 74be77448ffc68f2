/*
 * Holds a phone number in several renderings, as mapped to and from JSON by Gson: the raw number,
 * its national, international and E.164 forms, a region code and a type label. Nothing here
 * derives one form from another. Each form is set and read on its own, so keeping them consistent
 * is up to whoever fills the object.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Phone {

	protected static final String MEMBER_TYPE = "type";
	protected static final String MEMBER_REGIONCODE = "regionCode";
	protected static final String MEMBER_NUMBER = "number";
	protected static final String MEMBER_INTERNATIONAL = "international";
	protected static final String MEMBER_NATIONAL = "national";
	protected static final String MEMBER_E164 = "e164";

	/**
	 * The four number fields use literal keys equal to the matching MEMBER_ constants, while
	 * regionCode and type use the constants directly. A key rename therefore has to change both
	 * the literal and the constant.
	 */
	@Expose
	@SerializedName("e164")
	@Nullable
	protected String mE164;
	@Expose
	@SerializedName("international")
	@Nullable
	protected String mInternational;
	@Expose
	@SerializedName("national")
	@Nullable
	protected String mNational;
	@Expose
	@SerializedName("number")
	@Nullable
	protected String mNumber;
	@Expose
	@SerializedName(MEMBER_REGIONCODE)
	@Nullable
	protected String mRegionCode;
	@Expose
	@SerializedName(MEMBER_TYPE)
	@Nullable
	protected String mType;

	/**
	 * Gson can instantiate through this constructor, and keys missing from the JSON leave their
	 * fields null.
	 */
	public Phone() {}

	@Nullable
	public String getE164() {
		return mE164;
	}

	@Nullable
	public String getInternational() {
		return mInternational;
	}

	@Nullable
	public String getNational() {
		return mNational;
	}

	@Nullable
	public String getNumber() {
		return mNumber;
	}

	@Nullable
	public String getRegionCode() {
		return mRegionCode;
	}

	@Nullable
	public String getType() {
		return mType;
	}

	public void setE164(@Nullable final String e164) {
		this.mE164 = e164;
	}

	public void setInternational(@Nullable final String international) {
		this.mInternational = international;
	}

	public void setNational(@Nullable final String national) {
		this.mNational = national;
	}

	public void setNumber(@Nullable final String number) {
		this.mNumber = number;
	}

	public void setRegionCode(@Nullable final String regionCode) {
		this.mRegionCode = regionCode;
	}

	public void setType(@Nullable final String type) {
		this.mType = type;
	}
}
