/*
 * Models a parked car as four nullable strings (make, model, plate number, VIN), each bound to a
 * Gson JSON member and an Orma column under the same MEMBER_ name. The getters and setters
 * implement SimpleCarIdentifiable and are also registered with Orma through @Getter and @Setter,
 * so the generated relation reads and writes the fields through them. The persistence hooks hand
 * off to ModelHelper around each superclass cascade step.
 */
package com.pelriria.android.core.data.api.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

@Table
@ModelClass
public final class ParkingCar extends Model implements SimpleCarIdentifiable {

    /**
     * Each constant is the JSON key and the Orma accessor key, and the upsert in
     * ParkingCar_Relation uses the same strings as column names, so changing one constant touches
     * all three.
     */
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_VIN = "vin";
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Column
    @Nullable
    protected String mMake;
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Column
    @Nullable
    protected String mModel;
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Column
    @Nullable
    protected String mPlateNumber;
    @Expose
    @SerializedName(MEMBER_VIN)
    @Column
    @Nullable
    protected String mVin;

    /**
     * A car counts as complete only when it is non-null and make, model and plate are all
     * non-empty; TextUtils.isEmpty treats "" like null, so make "X", model "Y", plate "" gives
     * false, and the VIN is never checked.
     */
    public static boolean isComplete(@Nullable final ParkingCar pCar) {
        return pCar != null
                && !TextUtils.isEmpty(pCar.getMake())
                && !TextUtils.isEmpty(pCar.getCarModel())
                && !TextUtils.isEmpty(pCar.getPlateNumber());
    }

    @Override
    public boolean equals(final Object pObject) {
        // Both the superclass check and ModelHelper.equals must pass; either one failing makes the
        // two cars unequal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_MAKE)
    @Override
    public String getMake() {
        return mMake;
    }

    @Getter(MEMBER_MODEL)
    @Nullable
    @Override
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    @Getter(MEMBER_PLATENUMBER)
    @Override
    public String getPlateNumber() {
        return mPlateNumber;
    }

    /**
     * The range is discarded here and getRange always answers null, so a value set through the
     * interface never comes back.
     */
    @Override
    public void setRange(@Nullable String range) {

    }

    @Nullable
    @Override
    public String getRange() {
        return null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingCar();
    }

    @Getter(MEMBER_VIN)
    @Nullable
    @Override
    public String getVin() {
        return mVin;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The ModelHelper pre-save step runs before the superclass save and the second step after
        // it, so the two calls bracket the superclass write; keep this order when editing.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    @Setter(MEMBER_MODEL)
    public void setCarModel(final String pModel) {
        mModel = pModel;
    }

    @Override
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable final String pMake) {
        mMake = pMake;
    }

    @Override
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable final String pPlateNumber) {
        mPlateNumber = pPlateNumber;
    }

    @Override
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable final String pVin) {
        mVin = pVin;
    }
}
