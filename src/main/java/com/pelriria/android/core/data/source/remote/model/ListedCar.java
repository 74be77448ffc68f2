/*
 * Pairs a car make with a model as nullable strings under the JSON keys "make" and "model", and
 * joins them into one display string.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Objet permettant d'associer une marque et un modèle.
 */
public final class ListedCar {

    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";

    @SerializedName(MEMBER_MAKE)
    @Expose
    @Nullable
    protected String mMake;

    @SerializedName(MEMBER_MODEL)
    @Expose
    @Nullable
    protected String mModel;

    public ListedCar() {

    }

    public ListedCar(@Nullable final String make, @Nullable final String model) {
        mMake = make;
        mModel = model;
    }

    /**
     * The getter and setter use "car model" names but read and write the same field as the "model"
     * JSON key.
     */
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    public String getMake() {
        return mMake;
    }

    public void setCarModel(String carModel) {
        mModel = carModel;
    }

    public void setMake(@Nullable String make) {
        mMake = make;
    }

    /**
     * Returns an empty string unless both parts are set, so a half-filled pair never prints
     * "null"; make "X" and model "Y" give "X Y".
     */
    @Override
    public String toString() {
        if (mMake == null || mModel == null) {
            return "";
        }

        return mMake + " " + mModel;
    }
}
