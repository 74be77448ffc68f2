/*
 * Holds one movement record whose fields Gson reads and writes under the MEMBER_ keys, each
 * nullable and marked @Expose. Most fields pair with a plain getter and setter that store the
 * value unchanged. The position can arrive in two ways: as separate latitude and longitude values,
 * or through setLatLngCompat, which fills the location array and both scalar fields in one call.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

public final class PostMove {
    public static final String MEMBER_AGENCY = "agency";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_COMMENT = "comment";
    protected static final String MEMBER_FUEL = "fuel";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LOCATION = "location";
    public static final String MEMBER_LONGITUDE = "longitude";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_USER = "user";
    /**
     * Values for mType, but setType stores any string, so nothing in this class holds mType to
     * these two.
     */
    public static final String TYPE_IN = "in";
    public static final String TYPE_OUT = "out";
    @Expose
    @SerializedName(MEMBER_AGENCY)
    @Nullable
    protected String mAgencyField;
    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected String mCar;
    @Expose
    @SerializedName(MEMBER_COMMENT)
    @Nullable
    protected String mComment;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected Float mFuel;
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double mLatitude;
    /**
     * Coordinate pair in longitude, latitude order. Only setLatLngCompat writes it and no getter
     * here reads it, so it leaves the object only through serialization.
     */
    @Expose
    @SerializedName(MEMBER_LOCATION)
    @Nullable
    protected Double[] mLocation;
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double mLongitude;
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected MediaField mPictureField;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;
    @Expose
    @SerializedName(MEMBER_USER)
    @Nullable
    protected String mUser;

    public void setLatLngCompat(@Nullable @Size(2) Double[] location) {
        mLocation = location;
        mLatitude = location == null ? null : location[1];
        mLongitude = location == null ? null : location[0];
    }

    @Nullable
    public String getAgencyField() {
        return mAgencyField;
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
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    @Nullable
    public String getUser() {
        return mUser;
    }

    public void setAgencyField(@Nullable String agencyField) {
        mAgencyField = agencyField;
    }

    public void setCar(@Nullable String car) {
        mCar = car;
    }

    public void setComment(@Nullable String comment) {
        mComment = comment;
    }

    public void setFuel(@Nullable Float fuel) {
        mFuel = fuel;
    }

    /**
     * Setting latitude or longitude on its own leaves mLocation as it was, so the array and the
     * scalar fields can then disagree.
     */
    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }

    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    public void setPictureField(@Nullable MediaField pictureField) {
        mPictureField = pictureField;
    }

    public void setType(@Nullable String type) {
        mType = type;
    }

    public void setUser(@Nullable String user) {
        mUser = user;
    }
}
