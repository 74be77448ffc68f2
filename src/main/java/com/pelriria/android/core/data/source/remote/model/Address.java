/*
 * Holds a postal address with optional coordinates, filled either by Gson from JSON keyed by the
 * MEMBER_ constants or from an Android geocoder result through the second constructor. Coordinates
 * can live in two places, a LatLng location and separate latitude and longitude values.
 * getLatLngCompat reads whichever is present, preferring the location, and setLatLngCompat writes
 * both. Static helpers test completeness and build display text, and they accept a null address.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Address {

    public static final String MEMBER_ADD_INFO      = "additionalInfo";
    public static final String MEMBER_CITY          = "city";
    public static final String MEMBER_COUNTRY       = "country";
    public static final String MEMBER_FORMATTED     = "formatted";
    public static final String MEMBER_LATITUDE      = "latitude";
    public static final String MEMBER_LOCATION      = "location";
    public static final String MEMBER_LONGITUDE     = "longitude";
    public static final String MEMBER_NAME          = "name";
    public static final String MEMBER_POSTALCODE    = "postalCode";
    public static final String MEMBER_STREET        = "street";
    public static final String MEMBER_STREET2       = "street2";

    @SerializedName(MEMBER_ADD_INFO)
    @Expose
    @Nullable
    protected String mAdditionalInfo;
    @SerializedName(MEMBER_CITY)
    @Expose
    @Nullable
    protected String mCity;
    @SerializedName(MEMBER_COUNTRY)
    @Expose
    @Nullable
    protected String mCountry;
    @SerializedName(MEMBER_FORMATTED)
    @Expose
    @Nullable
    protected List<String> mFormatted;
    @SerializedName(MEMBER_LATITUDE)
    @Expose
    @Nullable
    protected Double mLatitude;
    /**
     * Coordinates as one object; when set, getLatLngCompat uses it ahead of mLatitude and
     * mLongitude.
     */
    @SerializedName(MEMBER_LOCATION)
    @Expose
    @Nullable
    protected LatLng mLocation;
    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    @Nullable
    protected Double mLongitude;
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;
    @SerializedName(MEMBER_POSTALCODE)
    @Expose
    @Nullable
    protected String mPostalCode;
    @SerializedName(MEMBER_STREET)
    @Expose
    @Nullable
    protected String mStreet;
    @SerializedName(MEMBER_STREET2)
    @Expose
    @Nullable
    protected String mStreet2;

    protected String mTaxCode;
    protected boolean mTaxCodeRequired;

    public Address() {

    }

    /**
     * Copies fields from a geocoder result; mName, mStreet2, mAdditionalInfo, mFormatted and
     * mLocation stay null, so getLatLngCompat falls back to the copied latitude and longitude.
     */
    public Address(android.location.Address address) {
        // Joins house number and street name, then trims: "12" and "Main St" give "12 Main St",
        // "12" alone gives "12" once the trailing space is trimmed, and both null give an empty
        // string.
        mStreet = ((address.getSubThoroughfare() != null
                ? address.getSubThoroughfare() + " "
                : ""
        ) + (address.getThoroughfare() != null
                ? address.getThoroughfare()
                : "")).trim();
        // With no street parts, the first address line is used instead; it is null when the
        // geocoder supplied no lines.
        if (TextUtils.isEmpty(mStreet)) {
            mStreet = address.getAddressLine(0);
        }

        mPostalCode = address.getPostalCode();

        mCity = address.getLocality();
        mCountry = address.getCountryCode();
        // android.location.Address throws IllegalStateException from getLatitude or getLongitude
        // when that coordinate was never set, so such inputs make this constructor throw; the
        // doubles are boxed into the Double fields.
        mLatitude = address.getLatitude();
        mLongitude = address.getLongitude();
    }

    /**
     * Tests whether the address has a street, a city and a country.
     *
     * @return true if none of them is missing
     */
    public static boolean isComplete(@Nullable Address address) {
        // TextUtils.isEmpty treats null and "" alike, so a street of " " still counts as present.
        return address != null
                && !TextUtils.isEmpty(address.getStreet())
                && !TextUtils.isEmpty(address.getCity())
                && !TextUtils.isEmpty(address.getCountry());
    }

    public static boolean isCompleteWithPostalCode(@Nullable Address address) {
        return isComplete(address) && !TextUtils.isEmpty(address.getPostalCode());
    }

    @NonNull
    public static String print(@Nullable Address address) {
        // Joins street, city and country with ", " through Printer.joinNonEmpty; each part comes
        // from the print helpers below, which supply "" as their default.
        return Printer.joinNonEmpty(", ", printStreet(address), printCity(address), printCountry(address));
    }

    @NonNull
    public static String printStreet(@Nullable Address address) {
        // The lambda dereferences address, so the null case is left to NullSafe.getOrDefault with
        // "" as the fallback; printCity and printCountry follow the same pattern.
        return NullSafe.getOrDefault(() -> address.getStreet(), "");
    }

    @NonNull
    public static String printCity(@Nullable Address address) {
        return NullSafe.getOrDefault(() -> address.getCity(), "");
    }

    @NonNull
    public static String printCountry(@Nullable Address address) {
        return NullSafe.getOrDefault(() -> address.getCountry(), "");
    }

    @Nullable
    public String getAdditionalInfo() {
        return mAdditionalInfo;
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

    @Nullable
    public String getStreet2() {
        return mStreet2;
    }

    public String getTaxCode() {
        return mTaxCode;
    }

    public boolean isTaxCodeRequired() {
        return mTaxCodeRequired;
    }

    public void setAdditionalInfo(@Nullable String additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    public void setCity(@Nullable String city) {
        mCity = city;
    }

    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    public void setFormatted(@Nullable List<String> formatted) {
        mFormatted = formatted;
    }

    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    public void setLocation(@Nullable LatLng location) {
        mLocation = location;
    }

    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    public void setPostalCode(@Nullable String postalCode) {
        mPostalCode = postalCode;
    }

    public void setStreet(@Nullable String street) {
        mStreet = street;
    }

    public void setStreet2(@Nullable String street2) {
        mStreet2 = street2;
    }

    public void setTaxCode(String taxCode) {
        mTaxCode = taxCode;
    }

    public void setTaxCodeRequired(boolean taxCodeRequired) {
        mTaxCodeRequired = taxCodeRequired;
    }

    @Nullable
    @Size(2)
    public Double[] getLatLngCompat() {
        // The location object wins even when mLatitude and mLongitude differ from it; the separate
        // values are used only when both are non-null, so a latitude without a longitude gives
        // null.
        if (mLocation != null) {
            return new Double[]{mLocation.getLatitude(), mLocation.getLongitude()};
        } else if (mLatitude != null && mLongitude != null) {
            return new Double[]{mLatitude, mLongitude};
        } else {
            return null;
        }
    }

    public void setLatLngCompat(@Nullable @Size(2) Double[] latLng) {
        // Writes all three fields so both coordinate forms agree, and a null array clears them
        // all; index 0 is latitude and index 1 is longitude. @Size(2) is only a lint hint, so a
        // shorter array throws ArrayIndexOutOfBoundsException.
        mLocation = latLng == null
                ? null
                : new LatLng(latLng[0], latLng[1]);

        mLatitude = latLng == null
                ? null
                : latLng[0];
        mLongitude = latLng == null
                ? null
                : latLng[1];
    }
}
