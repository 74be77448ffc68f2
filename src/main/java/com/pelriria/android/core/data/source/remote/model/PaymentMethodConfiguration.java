/*
 * Holds one payment method's configuration as read from or written to JSON with Gson: a brand
 * code, a display name, logo media, and the country and currency lists it applies to. Each field
 * is a plain slot, and its getter and setter only read and write it, with no validation.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PaymentMethodConfiguration {

	protected static final String MEMBER_BRANDCODE = "brandCode";
	protected static final String MEMBER_COUNTRIES = "countries";
	protected static final String MEMBER_CURRENCIES = "currencies";
	protected static final String MEMBER_LOGO = "logo";
	protected static final String MEMBER_NAME = "name";

	@Expose
	@SerializedName(MEMBER_BRANDCODE)
	@Nullable
	protected String mBrandCode;
	@Expose
	@SerializedName(MEMBER_COUNTRIES)
	protected ArrayList<String> mCountries;
	@Expose
	@SerializedName(MEMBER_CURRENCIES)
	protected ArrayList<String> mCurrencies;
	@Expose
	@SerializedName(MEMBER_LOGO)
	@Nullable
	protected Media mLogo;
	@Expose
	@SerializedName(MEMBER_NAME)
	@Nullable
	protected String mName;

	/**
	 * Gson can build instances through this no-argument constructor, and any key absent from the
	 * JSON leaves its field null.
	 */
	public PaymentMethodConfiguration() {}

	@Nullable
	public String getBrandCode() {
		return mBrandCode;
	}

	@Nullable
	public ArrayList<String> getCountries() {
		// Returns the stored list itself, so any change the caller makes to it also shows up in
		// this object.
		return mCountries;
	}

	@Nullable
	public ArrayList<String> getCurrencies() {
		return mCurrencies;
	}

	@Nullable
	public Media getLogo() {
		return mLogo;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	public void setBrandCode(@Nullable final String brandCode) {
		this.mBrandCode = brandCode;
	}

	public void setCountries(final ArrayList<String> countries) {
		this.mCountries = countries;
	}

	public void setCurrencies(final ArrayList<String> currencies) {
		this.mCurrencies = currencies;
	}

	public void setLogo(@Nullable final Media logo) {
		this.mLogo = logo;
	}

	public void setName(@Nullable final String name) {
		this.mName = name;
	}
}
