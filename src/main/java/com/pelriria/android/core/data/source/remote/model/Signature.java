/*
 * Holds a signature record read from or written to JSON by Gson: a date, a picture string, a
 * presence flag and a position. The position can arrive in two forms: a nested location object, or
 * separate latitude and longitude numbers. getLatLngCompat and setLatLngCompat bridge those two
 * forms so callers can read or write one two-element pair. isValid treats a signature as usable
 * once it has a date.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Signature {
    public static final String MEMBER_DATE     = "date";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LOCATION = "location";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_PICTURE     = "picture";
    public static final String MEMBER_PRESENT     = "present";

    @SerializedName(MEMBER_DATE)
    @Expose
    @Nullable
    protected java.util.Date   mDate;
    @SerializedName(MEMBER_LATITUDE)
    @Expose
    @Nullable
    protected Double mLatitude;
    @SerializedName(MEMBER_LOCATION)
    @Expose
    @Nullable
    protected LatLng mLocation;
    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    @Nullable
    protected Double mLongitude;
    @SerializedName(MEMBER_PICTURE)
    @Expose
    @Nullable
    protected String mPicture;
    @SerializedName(MEMBER_PRESENT)
    @Expose
    @Nullable
    protected Boolean mPresent;


    /**
     * Returns {latitude, longitude} and prefers the nested location when it is present. Otherwise
     * both separate coordinates must be non-null, so latitude 48.1 with a null longitude yields
     * null rather than a half-filled pair.
     */
    @Nullable
    @Size(2)
    public Double[] getLatLngCompat() {
        final LatLng location = mLocation;
        if (location != null) {
            return new Double[]{location.getLatitude(), location.getLongitude()};
        }
        final Double latitude = mLatitude;
        final Double longitude = mLongitude;
        if (latitude != null && longitude != null) {
            return new Double[]{latitude, longitude};
        }
        return null;
    }

    /**
     * Writes all three position fields together so that either read path sees the same pair; null
     * clears all of them. A non-null array must hold at least two elements, with latitude at index
     * 0 and longitude at index 1.
     */
    public void setLatLngCompat(@Nullable @Size(2) Double[] value) {
        mLocation = value == null ? null : new LatLng(value[0], value[1]);
        mLatitude = value == null ? null : value[0];
        mLongitude = value == null ? null : value[1];
    }

    /**
     * Only the date is checked; picture, presence and position may all be null in a valid
     * signature.
     */
    public static boolean isValid(@Nullable Signature signature) {
        return signature != null && signature.getDate() != null;
    }

    @Nullable
    public java.util.Date getDate() {
        return mDate;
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
    public String getPicture() {
        return mPicture;
    }

    @Nullable
    public Boolean getPresent() {
        return mPresent;
    }

    public void setDate(@Nullable java.util.Date value) {
        mDate = value;
    }

    public void setLatitude(@Nullable Double value) {
        mLatitude = value;
    }

    public void setLocation(@Nullable LatLng value) {
        mLocation = value;
    }

    public void setLongitude(@Nullable Double value) {
        mLongitude = value;
    }

    public void setPicture(@Nullable String value) {
        mPicture = value;
    }

    public void setPresent(@Nullable Boolean value) {
        mPresent = value;
    }
}
