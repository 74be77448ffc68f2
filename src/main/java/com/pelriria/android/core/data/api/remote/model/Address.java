/*
 * Models an address carried as JSON through Gson, each exposed field bound to the key in its
 * MEMBER_ constant. Coordinates are stored twice, as a LatLng and as separate latitude and
 * longitude, and the Compat getter and setter bridge the two. Static helpers accept a null address
 * to build a display string and check completeness, and a second constructor copies a platform
 * android.location.Address.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ValueUtils;
import com.pelriria.android.core.Printer;

import java.util.List;

public final class Address {

	public static final String MEMBER_LATITUDE = "latitude";
	public static final String MEMBER_LONGITUDE = "longitude";
	public static final String MEMBER_LOCATION = "location";
	public static final String MEMBER_NAME = "name";
	public static final String MEMBER_FORMATTED = "formatted";
	public static final String MEMBER_STREET = "street";
	public static final String MEMBER_POSTALCODE = "postalCode";
	public static final String MEMBER_CITY = "city";
	public static final String MEMBER_COUNTRY = "country";

	@Expose
	@SerializedName(value = MEMBER_LATITUDE)
	@Nullable
	protected Double mLatitude;

	@Expose
	@SerializedName(value = MEMBER_LONGITUDE)
	@Nullable
	protected Double mLongitude;

	@Expose
	@SerializedName(value = MEMBER_LOCATION)
	@Nullable
	protected LatLng mLocation;

	@Expose
	@SerializedName(value = MEMBER_NAME)
	@Nullable
	protected String mName;

	@Expose
	@SerializedName(value = MEMBER_FORMATTED)
	@Nullable
	protected List<String> mFormatted;

	@Expose
	@SerializedName(value = MEMBER_STREET)
	@Nullable
	protected String mStreet;

	@Expose
	@SerializedName(value = MEMBER_POSTALCODE)
	@Nullable
	protected String mPostalCode;

	@Expose
	@SerializedName(value = MEMBER_CITY)
	@Nullable
	protected String mCity;

	@Expose
	@SerializedName(value = MEMBER_COUNTRY)
	@Nullable
	protected String mCountry;


	protected String mTaxCode;
	protected boolean mTaxCodeRequired;


	public Address() {

	}

	@NonNull
	public static String print(@Nullable final Address pAddress) {
		return Printer.join(", ", printStreet(pAddress), printCity(pAddress), printCountry(pAddress));
	}

	@NonNull
	public static String printStreet(@Nullable final Address pAddress) {
		return ValueUtils.getOrDefault(() -> pAddress.getStreet(), "");
	}

	@NonNull
	public static String printCity(@Nullable final Address pAddress) {
		return ValueUtils.getOrDefault(() -> pAddress.getCity(), "");
	}

	@NonNull
	public static String printCountry(@Nullable final Address pAddress) {
		return ValueUtils.getOrDefault(() -> pAddress.getCountry(), "");
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so either value in street, city or country fails
	 * the check; postal code is not checked here.
	 */
	public static boolean isComplete(@Nullable final Address pAddress) {
		if (pAddress == null) {
			return false;
		}

		return !TextUtils.isEmpty(pAddress.getStreet())
				&& !TextUtils.isEmpty(pAddress.getCity())
				&& !TextUtils.isEmpty(pAddress.getCountry());
	}

	public static boolean isCompleteWithPostalCode(@Nullable final Address pAddress) {
		// The && short-circuits, so getPostalCode runs only after isComplete has ruled out a null
		// pAddress.
		return isComplete(pAddress) && !TextUtils.isEmpty(pAddress.getPostalCode());
	}

	@Nullable
	public String getCity() {
		return mCity;
	}

	@Nullable
	public String getCountry() {
		return mCountry;
	}

	@Nullable
	public List<String> getFormatted() {
		return mFormatted;
	}

	/**
	 * Location wins; otherwise both separate parts must be set. Example: location null, latitude
	 * 48.1, longitude 11.5 gives {48.1, 11.5}, but latitude alone gives null.
	 */
	@Nullable
	@Size(2)
	public Double[] getLatLngCompat() {
		if (mLocation != null) {
			return new Double[] { mLocation.getLatitude(), mLocation.getLongitude() };
		}
		if (mLatitude != null && mLongitude != null) {
			return new Double[] { mLatitude, mLongitude };
		}
		return null;
	}

	@Nullable
	public Double getLatitude() {
		return mLatitude;
	}

	@Nullable
	public LatLng getLocation() {
		return mLocation;
	}

	@Nullable
	public Double getLongitude() {
		return mLongitude;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	@Nullable
	public String getPostalCode() {
		return mPostalCode;
	}

	@Nullable
	public String getStreet() {
		return mStreet;
	}

	public void setCity(@Nullable final String pCity) {
		mCity = pCity;
	}

	public void setCountry(@Nullable final String pCountry) {
		mCountry = pCountry;
	}

	public void setFormatted(@Nullable final List<String> pFormatted) {
		mFormatted = pFormatted;
	}

	/**
	 * Index 0 is latitude and index 1 is longitude; both forms get the same values, and null
	 * clears all three fields.
	 */
	public void setLatLngCompat(@Nullable @Size(2) final Double[] pLatLng) {
		mLocation = pLatLng == null ? null : new LatLng(pLatLng[0], pLatLng[1]);
		mLatitude = pLatLng == null ? null : pLatLng[0];
		mLongitude = pLatLng == null ? null : pLatLng[1];
	}

	public void setLatitude(@Nullable final Double pLatitude) {
		mLatitude = pLatitude;
	}

	public void setLocation(@Nullable final LatLng pLocation) {
		mLocation = pLocation;
	}

	public void setLongitude(@Nullable final Double pLongitude) {
		mLongitude = pLongitude;
	}

	public void setName(@Nullable final String pName) {
		mName = pName;
	}

	public void setPostalCode(@Nullable final String pPostalCode) {
		mPostalCode = pPostalCode;
	}

	public void setStreet(@Nullable final String pStreet) {
		mStreet = pStreet;
	}

	public String getTaxCode() {
		return mTaxCode;
	}

	public boolean isTaxCodeRequired() {
		return mTaxCodeRequired;
	}

	public void setTaxCode(String mTaxCode) {
		this.mTaxCode = mTaxCode;
	}

	public void setTaxCodeRequired(boolean taxCodeRequired) {
		mTaxCodeRequired = taxCodeRequired;
	}

	/**
	 * Street is house number plus street name: "12" and "Main St" give "12 Main St"; "12" alone
	 * gives "12 ", trimmed to "12"; if both are null the result is "", so the first address line
	 * is used instead.
	 */
	public Address(android.location.Address address){
		mStreet = ((address.getSubThoroughfare() != null ? address.getSubThoroughfare() + " " : "")
				+ (address.getThoroughfare()!= null ? address.getThoroughfare() : "")).trim();
		if (TextUtils.isEmpty(mStreet))
			mStreet = address.getAddressLine(0);
		mPostalCode = address.getPostalCode();
		mCity = address.getLocality();
		// Stores the platform's country code, not a country name.
		mCountry = address.getCountryCode();

		// Location stays null, so getLatLngCompat falls back to this pair; name, formatted lines
		// and tax code stay unset.
		mLatitude = address.getLatitude();
		mLongitude = address.getLongitude();
	}
}
