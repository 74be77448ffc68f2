/*
 * Gson-mapped set of five optional yes/no flags keyed car, check, mobile, rent and travel. Unlike
 * the other models here, the getters return the stored Boolean unchanged, so each may be null when
 * its key was missing.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Suitable {

    /**
     * JSON keys for the five flags, used only by the SerializedName annotations below.
     */
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_CHECK = "check";
    protected static final String MEMBER_MOBILE = "mobile";
    protected static final String MEMBER_RENT = "rent";
    protected static final String MEMBER_TRAVEL = "travel";

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected Boolean mCar;

    @Expose
    @SerializedName(MEMBER_CHECK)
    @Nullable
    protected Boolean mCheck;

    @Expose
    @SerializedName(MEMBER_MOBILE)
    @Nullable
    protected Boolean mMobile;

    @Expose
    @SerializedName(MEMBER_RENT)
    @Nullable
    protected Boolean mRent;

    @Expose
    @SerializedName(MEMBER_TRAVEL)
    @Nullable
    protected Boolean mTravel;

    // Getters
    @Nullable
    public Boolean getMobile() {
        // Returns the raw Boolean, so callers must handle null before unboxing; the same holds for
        // isCar, isCheck, isRent and isTravel.
        return mMobile;
    }
    @Nullable
    public Boolean isCar() {
        return mCar;
    }
    @Nullable
    public Boolean isCheck() {
        return mCheck;
    }
    @Nullable
    public Boolean isRent() {
        return mRent;
    }
    @Nullable
    public Boolean isTravel() {
        return mTravel;
    }

    // Setters
    public void setCar(@Nullable final Boolean pCar) {
        mCar = pCar;
    }
    public void setCheck(@Nullable final Boolean pCheck) {
        mCheck = pCheck;
    }
    public void setMobile(@Nullable final Boolean pMobile) {
        mMobile = pMobile;
    }
    public void setRent(@Nullable final Boolean pRent) {
        mRent = pRent;
    }
    public void setTravel(@Nullable final Boolean pTravel) {
        mTravel = pTravel;
    }
}
