/*
 * Holds the fields of a move as a Gson model. Each field is marked @Expose and bound through
 * @SerializedName to one of the MEMBER_ constants, so those strings are the JSON keys it reads and
 * writes. Apart from plain getters and setters, the only logic is setLatLngCompat, which fills the
 * location array and the separate latitude and longitude fields in one call. No setter checks its
 * value; mType, for example, accepts any string, not only TYPE_IN or TYPE_OUT.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PostMove {
    /**
     * These are candidate values for the type key, but setType and deserialization do not check
     * that a value is one of them.
     */
    public static final String TYPE_IN               = "in";
    public static final String TYPE_OUT              = "out";

    public static final String MEMBER_AGENCY         = "agency";
    protected static final String MEMBER_CAR         = "car";
    protected static final String MEMBER_COMMENT     = "comment";
    protected static final String MEMBER_FUEL        = "fuel";
    public static final String MEMBER_LATITUDE       = "latitude";
    public static final String MEMBER_LOCATION       = "location";
    public static final String MEMBER_LONGITUDE      = "longitude";
    protected static final String MEMBER_MILEAGE     = "mileage";
    protected static final String MEMBER_PICTURE     = "picture";
    protected static final String MEMBER_TYPE        = "type";
    protected static final String MEMBER_USER        = "user";

    @Expose
    @SerializedName(MEMBER_AGENCY)
    @Nullable
    protected String               mAgency;

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected String               mCar;

    @Expose
    @SerializedName(MEMBER_COMMENT)
    @Nullable
    protected String               mComment;

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected Float                 mFuel;

    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double                mLatitude;

    /**
     * Only setLatLngCompat writes this field and no getter returns it, so it reaches other code
     * only through serialization, as a JSON array under the location key.
     */
    @Expose
    @SerializedName(MEMBER_LOCATION)
    @Nullable
    protected Double[]              mLocation;

    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double                mLongitude;

    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance              mMileage;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media                 mPicture;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String                mType;

    @Expose
    @SerializedName(MEMBER_USER)
    @Nullable
    protected String                mUser;

    public PostMove() {}

    @Nullable
    public String getAgency() {
        return mAgency;
    }

    @Nullable
    public String getCar() {
        return mCar;
    }

    @Nullable
    public String getComment() {
        return mComment;
    }

    @Nullable
    public Float getFuel() {
        return mFuel;
    }

    @Nullable
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    @Nullable
    public String getUser() {
        return mUser;
    }

    public void setAgency(@Nullable final String pAgency) {
        mAgency = pAgency;
    }

    public void setCar(@Nullable final String pCar) {
        mCar = pCar;
    }

    public void setComment(@Nullable final String pComment) {
        mComment = pComment;
    }

    public void setFuel(@Nullable final Float pFuel) {
        mFuel = pFuel;
    }

    // Array is in [longitude, latitude] order
    public void setLatLngCompat(@Nullable @Size(2L) final Double[] pLatLng) {
        // Keeps the caller's array itself rather than a copy, so changing its elements later
        // alters the serialized location but not mLatitude or mLongitude, which are read once
        // here. With [2.5, 48.0], longitude becomes 2.5 and latitude 48.0. Null clears all three
        // fields. An array shorter than two elements throws ArrayIndexOutOfBoundsException,
        // because @Size is only a lint hint.
        mLocation = pLatLng;
        mLatitude = (pLatLng == null ? null : pLatLng[1]);
        mLongitude = (pLatLng == null ? null : pLatLng[0]);
    }

    /**
     * Sets only mLatitude, so calling it after setLatLngCompat leaves mLocation holding the old
     * value and the two keys can disagree in the JSON.
     */
    public void setLatitude(@Nullable final Double pLatitude) {
        mLatitude = pLatitude;
    }

    public void setLongitude(@Nullable final Double pLongitude) {
        mLongitude = pLongitude;
    }

    public void setMileage(@Nullable final Distance pMileage) {
        mMileage = pMileage;
    }

    public void setPicture(@Nullable final Media pPicture) {
        mPicture = pPicture;
    }

    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    public void setUser(@Nullable final String pUser) {
        mUser = pUser;
    }
}
