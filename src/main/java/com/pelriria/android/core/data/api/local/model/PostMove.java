/*
 * Holds the body of a move record for Gson. Each field is written and read under the key in its
 * matching MEMBER_ constant, and `@Expose` marks it for Gson. Every field is nullable and is set
 * through a plain setter, with one exception. The location is kept in two forms, an array and
 * separate latitude and longitude fields, and only `setLatLngCompat` writes all three together.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

public final class PostMove {

    /**
     * TYPE_IN and TYPE_OUT are the named values for the `type` member. `setType` accepts any
     * string and does not check it against them.
     */
    public static final String TYPE_IN = "in";

    public static final String TYPE_OUT = "out";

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

    @Nullable
    @SerializedName(MEMBER_AGENCY)
    @Expose
    protected String mAgencyField;

    @Nullable
    @SerializedName(MEMBER_CAR)
    @Expose
    protected String mCar;

    @Nullable
    @SerializedName(MEMBER_COMMENT)
    @Expose
    protected String mComment;

    /**
     * A boxed Float, so a fuel level that is absent stays null instead of becoming 0.
     */
    @Nullable
    @SerializedName(MEMBER_FUEL)
    @Expose
    protected Float mFuel;

    @Nullable
    @SerializedName(MEMBER_LATITUDE)
    @Expose
    protected Double mLatitude;

    /**
     * Has no getter and is written only by `setLatLngCompat`. It is still exposed, so it is
     * serialized as a JSON array next to the separate latitude and longitude keys.
     */
    @Nullable
    @SerializedName(MEMBER_LOCATION)
    @Expose
    protected Double[] mLocation;

    @Nullable
    @SerializedName(MEMBER_LONGITUDE)
    @Expose
    protected Double mLongitude;

    @Nullable
    @SerializedName(MEMBER_MILEAGE)
    @Expose
    protected Distance mMileage;

    @Nullable
    @SerializedName(MEMBER_PICTURE)
    @Expose
    protected MediaField mPictureField;

    @Nullable
    @SerializedName(MEMBER_TYPE)
    @Expose
    protected String mType;

    @Nullable
    @SerializedName(MEMBER_USER)
    @Expose
    protected String mUser;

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

    public void setAgencyField(@Nullable final String pAgencyField) {
        mAgencyField = pAgencyField;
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

    // Location array is [longitude, latitude]
    public void setLatLngCompat(
        @Nullable
        @Size(2)
        final Double[] pLatLng
    ) {
        // Keeps the caller's array reference rather than a copy. A non-null array needs at least
        // two elements, or the indexing below throws. Example: [2.35, 48.85] sets longitude 2.35
        // and latitude 48.85. A null array clears all three fields.
        mLocation = pLatLng;
        mLatitude = pLatLng == null ? null : pLatLng[1];
        mLongitude = pLatLng == null ? null : pLatLng[0];
    }

    /**
     * Updates only `mLatitude`. `mLocation` is left as it was, so after this call the two can
     * disagree.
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

    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    public void setUser(@Nullable final String pUser) {
        mUser = pUser;
    }
}
