/*
 * Holds a car's make, model, plate number and VIN as nullable strings that Gson maps under the
 * MEMBER_ keys, and isComplete decides whether enough of them are filled in.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ParkingCar {

    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_VIN = "vin";

    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;

    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;

    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;

    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;

    /**
     * True only when the car exists and make, model and plate number are each non-null and
     * non-empty; the VIN is not required. For example make "A", model "B" and plate "" give false.
     */
    public static boolean isComplete(@Nullable final ParkingCar pCar) {
        return pCar != null
            && !TextUtils.isEmpty(pCar.getMake())
            && !TextUtils.isEmpty(pCar.getCarModel())
            && !TextUtils.isEmpty(pCar.getPlateNumber());
    }

    @Nullable
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    public String getMake() {
        return mMake;
    }

    @Nullable
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Nullable
    public String getVin() {
        return mVin;
    }

    /**
     * Writes the field serialized under the "model" key; its getter is getCarModel.
     */
    public void setCarModel(final String pModel) {
        this.mModel = pModel;
    }

    public void setMake(@Nullable final String pMake) {
        this.mMake = pMake;
    }

    public void setPlateNumber(@Nullable final String pPlateNumber) {
        this.mPlateNumber = pPlateNumber;
    }

    public void setVin(@Nullable final String pVin) {
        this.mVin = pVin;
    }
}
