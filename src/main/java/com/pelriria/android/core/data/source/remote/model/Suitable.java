/*
 * Five nullable flags parsed from JSON by Gson, one per member-name constant. Each getter returns
 * the raw Boolean, where null means the member was absent rather than false. Only the mobile flag
 * uses a get prefix; the other four use is.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Suitable {
    /**
     * Wire names for the five flags; changing one breaks parsing of existing JSON.
     */
    protected static final String MEMBER_CAR    = "car";
    protected static final String MEMBER_CHECK  = "check";
    protected static final String MEMBER_MOBILE = "mobile";
    protected static final String MEMBER_RENT   = "rent";
    protected static final String MEMBER_TRAVEL = "travel";

    @SerializedName(MEMBER_CAR)
    @Expose
    @Nullable
    protected Boolean mCar;
    @SerializedName(MEMBER_CHECK)
    @Expose
    @Nullable
    protected Boolean mCheck;
    @SerializedName(MEMBER_MOBILE)
    @Expose
    @Nullable
    protected Boolean mMobile;
    @SerializedName(MEMBER_RENT)
    @Expose
    @Nullable
    protected Boolean mRent;
    @SerializedName(MEMBER_TRAVEL)
    @Expose
    @Nullable
    protected Boolean mTravel;

    /**
     * Like the is getters, this returns null when unset, so unboxing it into a boolean without a
     * check throws NullPointerException.
     */
    @Nullable
    public Boolean getMobile() {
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

    public void setCar(@Nullable Boolean value) {
        mCar = value;
    }

    public void setCheck(@Nullable Boolean value) {
        mCheck = value;
    }

    public void setMobile(@Nullable Boolean value) {
        mMobile = value;
    }

    public void setRent(@Nullable Boolean value) {
        mRent = value;
    }

    public void setTravel(@Nullable Boolean value) {
        mTravel = value;
    }
}
