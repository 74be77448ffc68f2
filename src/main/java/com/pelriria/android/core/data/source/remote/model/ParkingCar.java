/*
 * Gson model of a parked car's make, model, plate number and VIN, with a static completeness
 * check. isComplete needs a non-null car whose make, model and plate number are all non-empty; the
 * VIN is not checked. Accessors are plain field access, with the model exposed under the
 * getCarModel and setCarModel names.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * {
 *   "make": "Volkswagen",
 *   "model": "Golf",
 *   "plateNumber": "33234567",
 *   "vin": "33234567"
 * }
 */
public final class ParkingCar {
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_VIN = "vin";

    @SerializedName(MEMBER_MAKE)
    @Expose
    @Nullable
    protected String mMake;

    @SerializedName(MEMBER_MODEL)
    @Expose
    @Nullable
    protected String mModel;

    @SerializedName(MEMBER_PLATENUMBER)
    @Expose
    @Nullable
    protected String mPlateNumber;

    @SerializedName(MEMBER_VIN)
    @Expose
    @Nullable
    protected String mVin;

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so a car with make "" fails just
     * as one with no make, while a string of spaces counts as filled in. Example: make and model
     * set but plate number null gives false at the third check.
     */
    public static boolean isComplete(@Nullable ParkingCar parkingCar) {
        if (parkingCar == null) {
            return false;
        }

        if (TextUtils.isEmpty(parkingCar.getMake())) {
            return false;
        }

        if (TextUtils.isEmpty(parkingCar.getCarModel())) {
            return false;
        }

        if (TextUtils.isEmpty(parkingCar.getPlateNumber())) {
            return false;
        }

        return true;
    }

    @Nullable
    public String getCarModel() {
        return this.mModel;
    }

    @Nullable
    public String getMake() {
        return this.mMake;
    }

    @Nullable
    public String getPlateNumber() {
        return this.mPlateNumber;
    }

    @Nullable
    public String getVin() {
        return this.mVin;
    }

    public void setCarModel(String aModel) {
        this.mModel = aModel;
    }

    public void setMake(@Nullable String aMake) {
        this.mMake = aMake;
    }

    public void setPlateNumber(@Nullable String aPlateNumber) {
        this.mPlateNumber = aPlateNumber;
    }

    public void setVin(@Nullable String aVin) {
        this.mVin = aVin;
    }
}
