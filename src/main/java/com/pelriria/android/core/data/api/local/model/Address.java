/*
 * Models a postal address with optional coordinates, stored in its own Orma table and mapped to
 * JSON by Gson through the MEMBER_* keys. It can be filled from Android's
 * android.location.Address, tested for completeness, printed as one comma-separated line, and
 * checked for a billing tax code. Coordinates are held twice, as the mLocation LatLng and as the
 * mLatitude/mLongitude pair; getLatLngCompat prefers the LatLng, while setLatLngCompat writes
 * both. The tax code and its required flag carry no @Column or @Expose, and until callers set the
 * flag, taxCodeComplete returns true.
 */
package com.pelriria.android.core.data.api.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Printer;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.ILatLngCompat;

import java.util.List;

@ModelClass
@Table
final public class Address extends Model implements ILatLngCompat {

    public static final String MEMBER_FORMATTED = "formatted";
    public static final String MEMBER_STREET = "street";
    public static final String MEMBER_POSTALCODE = "postalCode";
    public static final String MEMBER_CITY = "city";
    public static final String MEMBER_COUNTRY = "country";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_LOCATION = "location";
    public static final String MEMBER_NAME = "name";

    // Not persisted.
    protected String mTaxCode;
    /**
     * Defaults to false, in which case taxCodeComplete returns true whatever the country or tax
     * code.
     */
    protected boolean mTaxCodeRequired;

    /**
     * Held exactly as set; nothing in this class builds it from the other fields, and print does
     * not read it.
     */
    @Expose
    @SerializedName(MEMBER_FORMATTED)
    @Column
    @Nullable
    protected List<String> mFormatted;
    @Expose
    @SerializedName(MEMBER_STREET)
    @Column
    @Nullable
    protected String mStreet;
    @Expose
    @SerializedName(MEMBER_POSTALCODE)
    @Column
    @Nullable
    protected String mPostalCode;
    @Expose
    @SerializedName(MEMBER_CITY)
    @Column
    @Nullable
    protected String mCity;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Column
    @Nullable
    protected Double mLatitude;
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Column
    @Nullable
    protected Double mLongitude;
    /**
     * Second copy of the coordinates; getLatLngCompat reads it before mLatitude and mLongitude, so
     * when both are set and disagree, the LatLng wins.
     */
    @Expose
    @SerializedName(MEMBER_LOCATION)
    @Column
    @Nullable
    protected LatLng mLocation;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    /**
     * Leaves every field null and the tax-code flag false.
     */
    public Address() {
    }

    /**
     * Copies street, postal code, city, country code and coordinates from the Android address;
     * name, formatted lines and mLocation stay null, so getLatLngCompat answers from the
     * latitude/longitude pair.
     */
    public Address(
            @NonNull final android.location.Address pAddress
    ) {
        // Build mStreet
        mStreet = (pAddress.getSubThoroughfare() != null
                ? pAddress.getSubThoroughfare() + " "
                : "")
                + (pAddress.getThoroughfare() != null ? pAddress.getThoroughfare() : "");
        // Trims the space left when only the house number is present: subThoroughfare "12" with no
        // thoroughfare gives "12 " and then "12"; both parts null gives "".
        mStreet = mStreet.trim();
        // An empty result falls back to the first address line, which may itself be null.
        if (TextUtils.isEmpty(mStreet)) {
            mStreet = pAddress.getAddressLine(0);
        }
        mPostalCode = pAddress.getPostalCode();
        mCity = pAddress.getLocality();
        // Stores the country code rather than a country name, the same kind of value
        // taxCodeComplete compares against.
        mCountry = pAddress.getCountryCode();
        mLatitude = pAddress.getLatitude();
        mLongitude = pAddress.getLongitude();
    }

    /**
     * Postal code is not needed here: street "Main St", city "Rome", country "IT" and no postal
     * code counts as complete. A null or empty street, city or country fails.
     */
    public static boolean isComplete(@Nullable final Address pAddress) {
        return pAddress != null
                && !TextUtils.isEmpty(pAddress.getStreet())
                && !TextUtils.isEmpty(pAddress.getCity())
                && !TextUtils.isEmpty(pAddress.getCountry());
    }

    /**
     * Adds the postal-code check on top of isComplete; the short-circuit && means getPostalCode is
     * reached only after isComplete has ruled out a null address.
     */
    public static boolean isCompleteWithPostalCode(@Nullable final Address pAddress) {
        return isComplete(pAddress)
                && !TextUtils.isEmpty(pAddress.getPostalCode());
    }

    /**
     * Joins street, city and country with ", " through Printer.join; postal code and name are left
     * out of the printed line.
     */
    @NonNull
    public static String print(@Nullable final Address pAddress) {
        return Printer.join(", ",
                printStreet(pAddress),
                printCity(pAddress),
                printCountry(pAddress)
        );
    }

    @NonNull
    public static String printCity(@Nullable final Address pAddress) {
        // The lambda defers reading from pAddress to ObjectUtils.getOrDefault, with "" as the fallback
        // value.
        return ObjectUtils.getOrDefault(() -> pAddress.getCity(), "");
    }

    /**
     * Same deferred read as printCity, for the country code.
     */
    @NonNull
    public static String printCountry(@Nullable final Address pAddress) {
        return ObjectUtils.getOrDefault(() -> pAddress.getCountry(), "");
    }

    @NonNull
    public static String printStreet(@Nullable final Address pAddress) {
        // Same deferred read as printCity, for the street.
        return ObjectUtils.getOrDefault(() -> pAddress.getStreet(), "");
    }

    // Tax codes are necessary only for Italy, Portugal and Spain.
    public static boolean taxCodeComplete(@Nullable final Address pBillingAddress) {
        // A null address, or one whose required flag is false, passes without any country or
        // tax-code check.
        if (pBillingAddress == null || !pBillingAddress.isTaxCodeRequired()) {
            return true;
        }
        // Exact, case-sensitive match: "it" or "Italy" falls through to the final return true.
        // Example: flag true, country "ES", tax code "" gives false; the same with country "FR"
        // gives true.
        if ("IT".equals(pBillingAddress.getCountry())
                || "PT".equals(pBillingAddress.getCountry())
                || "ES".equals(pBillingAddress.getCountry())) {
            // Null and "" both count as a missing tax code.
            return !TextUtils.isEmpty(pBillingAddress.mTaxCode);
        }
        return true;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_CITY)
    public String getCity() {
        return mCity;
    }

    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    @Getter(MEMBER_FORMATTED)
    public List<String> getFormatted() {
        return mFormatted;
    }

    @Nullable
    @Override
    @Size(2)
    public Double[] getLatLngCompat() {
        // Prefers mLocation; otherwise both halves of the pair are required, so latitude 45.0 with
        // a null longitude returns null. A new array is built on each call, so changing it does
        // not touch the fields.
        if (mLocation != null) {
            return new Double[]{mLocation.getLatitude(), mLocation.getLongitude()};
        }
        if (mLatitude != null && mLongitude != null) {
            return new Double[]{mLatitude, mLongitude};
        }
        return null;
    }

    @Nullable
    @Getter(MEMBER_LATITUDE)
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    @Getter(MEMBER_LOCATION)
    public LatLng getLocation() {
        return mLocation;
    }

    @Nullable
    @Getter(MEMBER_LONGITUDE)
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_POSTALCODE)
    public String getPostalCode() {
        return mPostalCode;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Returns the Address table's relation from the given database, tying this model to its
        // own table.
        return pDatabase.relationOfAddress();
    }

    @Nullable
    @Getter(MEMBER_STREET)
    public String getStreet() {
        return mStreet;
    }

    public String getTaxCode() {
        return mTaxCode;
    }

    public boolean isTaxCodeRequired() {
        return mTaxCodeRequired;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Superclass delete cascade first, then ModelHelper's step for this address.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // Superclass load cascade first, then ModelHelper's step.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the superclass save and onProSaveCascade after
        // it; keep this order.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_CITY)
    public void setCity(@Nullable final String pCity) {
        mCity = pCity;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }

    @Setter(MEMBER_FORMATTED)
    public void setFormatted(@Nullable final List<String> pFormatted) {
        mFormatted = pFormatted;
    }

    @Override
    public void setLatLngCompat(@Nullable @Size(2) final Double[] pLatLng) {
        // Writes all three coordinate fields together so both forms agree: {45.0, 9.0} sets
        // mLocation to LatLng(45.0, 9.0), mLatitude to 45.0 and mLongitude to 9.0; null clears all
        // three. An array with fewer than two elements throws ArrayIndexOutOfBoundsException.
        mLocation = pLatLng == null ? null : new LatLng(pLatLng[0], pLatLng[1]);
        mLatitude = pLatLng == null ? null : pLatLng[0];
        mLongitude = pLatLng == null ? null : pLatLng[1];
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable final Double pLatitude) {
        // Changes only mLatitude; mLocation keeps its value and still takes precedence in
        // getLatLngCompat.
        mLatitude = pLatitude;
    }

    @Setter(MEMBER_LOCATION)
    public void setLocation(@Nullable final LatLng pLocation) {
        mLocation = pLocation;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable final Double pLongitude) {
        mLongitude = pLongitude;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter(MEMBER_POSTALCODE)
    public void setPostalCode(@Nullable final String pPostalCode) {
        mPostalCode = pPostalCode;
    }

    @Setter(MEMBER_STREET)
    public void setStreet(@Nullable final String pStreet) {
        mStreet = pStreet;
    }

    public void setTaxCode(String pTaxCode) {
        // Accepts any value; taxCodeComplete only looks at whether it is null or empty.
        mTaxCode = pTaxCode;
    }

    public void setTaxCodeRequired(boolean pTaxCodeRequired) {
        mTaxCodeRequired = pTaxCodeRequired;
    }
}
