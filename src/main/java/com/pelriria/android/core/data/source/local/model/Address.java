/*
 * Models a postal address for JSON mapping and for a local Orma table, with street lines, postal
 * code, city, country, name, extra info and coordinates. Coordinates can be held as a LatLng
 * object, as separate latitude and longitude, or both; the compat getter and setter convert
 * between these forms and an array of two values. A constructor builds an instance from an Android
 * platform address. Static helpers check completeness, including a tax code rule for some
 * countries, and print a one-line summary. The cascade hooks and equality follow the same
 * ModelHelper pattern as other models.
 */
package com.pelriria.android.core.data.source.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.common.ILatLngCompat;

import java.util.List;

@ModelClass
@Table
@SuppressWarnings("ALL")
public final class Address extends Model implements ILatLngCompat {

    /**
     * Public name constants act as both Gson keys and Orma accessor names, so one string fixes the
     * JSON field and the column binding.
     */
    public final static String MEMBER_FORMATTED = "formatted";
    public final static String MEMBER_LOCATION = "location";
    public final static String MEMBER_LATITUDE = "latitude";
    public final static String MEMBER_LONGITUDE = "longitude";
    public final static String MEMBER_STREET = "street";
    public final static String MEMBER_STREET2 = "street2";
    public final static String MEMBER_POSTALCODE = "postalCode";
    public final static String MEMBER_CITY = "city";
    public final static String MEMBER_COUNTRY = "country";
    public final static String MEMBER_NAME = "name";
    public final static String MEMBER_ADD_INFO = "additionalInfo";

    /**
     * A list-valued column for formatted address lines; Orma must be able to store List<String>
     * for this column to persist.
     */
    @Nullable
    @SerializedName(MEMBER_FORMATTED)
    @Expose
    @Column
    protected List<String> mFormatted;

    /**
     * The location is kept twice: as this LatLng and as mLatitude/mLongitude below.
     * getLatLngCompat prefers this field when it is set.
     */
    @Nullable
    @SerializedName(MEMBER_LOCATION)
    @Expose
    @Column
    protected LatLng mLocation;

    @Nullable
    @SerializedName(MEMBER_LATITUDE)
    @Expose
    @Column
    protected Double mLatitude;

    @Nullable
    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    @Column
    protected Double mLongitude;

    @Nullable
    @SerializedName(MEMBER_STREET)
    @Expose
    @Column
    protected String mStreet;

    @Nullable
    @SerializedName(MEMBER_STREET2)
    @Expose
    @Column
    protected String mStreet2;

    @Nullable
    @SerializedName(MEMBER_POSTALCODE)
    @Expose
    @Column
    protected String mPostalCode;

    @Nullable
    @SerializedName(MEMBER_CITY)
    @Expose
    @Column
    protected String mCity;

    @Nullable
    @SerializedName(MEMBER_COUNTRY)
    @Expose
    @Column
    protected String mCountry;

    @Nullable
    @SerializedName(MEMBER_NAME)
    @Expose
    @Column
    protected String mName;

    @Nullable
    @SerializedName(MEMBER_ADD_INFO)
    @Expose
    @Column
    protected String mAdditionalInfo;

    protected boolean mTaxCodeRequired;
    protected String mTaxCode;

    /**
     * No-argument constructor: all fields start as null, and mTaxCodeRequired starts as false.
     */
    public Address() {
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        // The ModelHelper pre-step runs before the base save and the second helper step runs after
        // it.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    /**
     * Supplies the Address relation from the database; Address_AssociationCondition and
     * Address_Deleter can both be built from that relation.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        return db.relationOfAddress();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equal only if the base Model equality and ModelHelper's comparison both hold.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    /*
     * Getters
     */
    @Nullable
    @Getter(MEMBER_FORMATTED)
    public List<String> getFormatted() {
        return mFormatted;
    }

    @Nullable
    @Getter(MEMBER_LOCATION)
    public LatLng getLocation() {
        return mLocation;
    }

    @Nullable
    @Getter(MEMBER_LATITUDE)
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    @Getter(MEMBER_LONGITUDE)
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    @Getter(MEMBER_STREET)
    public String getStreet() {
        return mStreet;
    }

    @Nullable
    @Getter(MEMBER_STREET2)
    public String getStreet2() {
        return mStreet2;
    }

    @Nullable
    @Getter(MEMBER_POSTALCODE)
    public String getPostalCode() {
        return mPostalCode;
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
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_ADD_INFO)
    public String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    /*
     * Setters
     */
    @Setter(MEMBER_FORMATTED)
    public void setFormatted(@Nullable final List<String> formatted) {
        mFormatted = formatted;
    }

    @Setter(MEMBER_LOCATION)
    public void setLocation(@Nullable final LatLng location) {
        mLocation = location;
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable final Double latitude) {
        mLatitude = latitude;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable final Double longitude) {
        mLongitude = longitude;
    }

    @Setter(MEMBER_STREET)
    public void setStreet(@Nullable final String street) {
        mStreet = street;
    }

    @Setter(MEMBER_STREET2)
    public void setStreet2(@Nullable final String street2) {
        mStreet2 = street2;
    }

    @Setter(MEMBER_POSTALCODE)
    public void setPostalCode(@Nullable final String postalCode) {
        mPostalCode = postalCode;
    }

    @Setter(MEMBER_CITY)
    public void setCity(@Nullable final String city) {
        mCity = city;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String country) {
        mCountry = country;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }

    @Setter(MEMBER_ADD_INFO)
    public void setAdditionalInfo(@Nullable final String additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    /**
     * Writes both location forms at once: index 0 is the latitude and index 1 the longitude. For
     * example, {48.85, 2.35} sets mLocation to LatLng(48.85, 2.35), mLatitude to 48.85 and
     * mLongitude to 2.35. A null array clears all three fields. An array shorter than two elements
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public void setLatLngCompat(@Nullable final @Size(2) Double[] coordinates) {
        mLocation = coordinates == null ? null : new LatLng(coordinates[0], coordinates[1]);
        mLatitude = coordinates == null ? null : coordinates[0];
        mLongitude = coordinates == null ? null : coordinates[1];
    }

    @Override
    @Nullable
    public @Size(2) Double[] getLatLngCompat() {
        // mLocation wins over the separate fields. If only one of mLatitude and mLongitude is set,
        // the method returns null. Each call returns a new array.
        if (mLocation != null) {
            return new Double[] { mLocation.getLatitude(), mLocation.getLongitude() };
        }
        if (mLatitude != null && mLongitude != null) {
            return new Double[] { mLatitude, mLongitude };
        }
        return null;
    }

    public boolean isTaxCodeRequired() {
        return mTaxCodeRequired;
    }

    public void setTaxCodeRequired(boolean taxCodeRequired) {
        mTaxCodeRequired = taxCodeRequired;
    }

    public String getTaxCode() {
        return mTaxCode;
    }

    public void setTaxCode(String taxCode) {
        mTaxCode = taxCode;
    }

    /**
     * Copies fields from an android.location.Address. Latitude and longitude go into mLatitude and
     * mLongitude, while mLocation stays null, so getLatLngCompat falls back to the separate
     * fields. mCountry receives the country code, not the country name.
     */
    public Address(final android.location.Address from) {
        // The street is built from the number and the street name. For "12" and "Main St" the
        // result is "12 Main St". With only the number, "12 " is trimmed to "12". With neither,
        // the result is empty, and the fallback below applies.
        final String subThoroughfare = from.getSubThoroughfare() != null ? from.getSubThoroughfare() + " " : "";
        final String thoroughfare = from.getThoroughfare() != null ? from.getThoroughfare() : "";
        mStreet = (subThoroughfare + thoroughfare).trim();
        if (TextUtils.isEmpty(mStreet)) {
            // The first address line is used when no number or street name is given; that line can
            // itself be null.
            mStreet = from.getAddressLine(0);
        }
        mPostalCode = from.getPostalCode();
        mCity = from.getLocality();
        mCountry = from.getCountryCode();
        mLatitude = from.getLatitude();
        mLongitude = from.getLongitude();
    }

    /**
     * An address is complete when it is non-null and has a non-empty street, city and country; the
     * postal code is not needed here.
     */
    public static boolean isComplete(@Nullable Address address) {
        return address != null &&
                !TextUtils.isEmpty(address.getStreet()) &&
                !TextUtils.isEmpty(address.getCity()) &&
                !TextUtils.isEmpty(address.getCountry());
    }

    public static boolean isCompleteWithPostalCode(@Nullable Address address) {
        // isComplete runs first and returns false for null, which guards the getPostalCode call
        // that follows.
        return isComplete(address) && !TextUtils.isEmpty(address.getPostalCode());
    }

    /**
     * Returns true unless all three hold: the address is non-null, the tax code is flagged as
     * required, and the country equals one of three two-letter codes exactly (case-sensitive). In
     * that case the tax code must be non-empty. For example, "IT" with the flag and no tax code
     * gives false, while "FR" with the flag gives true.
     */
    public static boolean taxCodeComplete(@Nullable Address address) {
        if (address != null && address.isTaxCodeRequired() &&
                ("IT".equals(address.getCountry()) || "PT".equals(address.getCountry()) || "ES".equals(address.getCountry()))) {
            return !TextUtils.isEmpty(address.mTaxCode);
        }
        return true;
    }

    @NonNull
    public static String print(@Nullable Address address) {
        // Joins street, city and country with ", " through Printer.joinNonEmpty; each part is ""
        // when the address or the field is null.
        return Printer.joinNonEmpty(
                ", ",
                printStreet(address),
                printCity(address),
                printCountry(address)
        );
    }

    @NonNull
    public static String printStreet(@Nullable Address address) {
        // The lambda reads address only inside NullSafe.getOrDefault, not here, and passes "" as
        // the fallback value.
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
}
