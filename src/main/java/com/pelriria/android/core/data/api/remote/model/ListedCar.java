/*
 * Gson model of a listed car as a make and a model, with a toString that joins them for display.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ListedCar {
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";

    @Expose
    @SerializedName(MEMBER_MAKE)
    protected @Nullable String mMake;
    @Expose
    @SerializedName(MEMBER_MODEL)
    protected @Nullable String mModel;

    public ListedCar() {}

    public ListedCar(
            final @Nullable String pMake,
            final @Nullable String pModel
    ) {
        mMake = pMake;
        mModel = pModel;
    }

    /**
     * Reads the "model" key; this getter and its setter are named CarModel rather than Model.
     */
    public String getCarModel() {
        return mModel;
    }

    public @Nullable String getMake() {
        return mMake;
    }

    public void setCarModel(final String pModel) {
        mModel = pModel;
    }

    public void setMake(final @Nullable String pMake) {
        mMake = pMake;
    }

    @Override
    public String toString() {
        // Both parts are needed: make "Make" and model "X1" give "Make X1", and if either is null
        // the result is "". The char ' ' is appended as a space because the left operand is
        // already a String.
        if (mMake != null && mModel != null) {
            return mMake + ' ' + mModel;
        } else {
            return "";
        }
    }
}
