/*
 * Represents a car both as a stored database row and as a JSON object, with four nullable text
 * fields: make, model, VIN and plate number. Each field has one constant name, used as its JSON
 * key and in the @Getter and @Setter that bind it to its accessors. Save, load and delete cascades
 * wrap the superclass steps with ModelHelper calls. getRelation gives the database layer the
 * relation that queries this table. isComplete decides whether a car has enough data, judged on
 * make, model and plate number.
 */
package com.pelriria.android.core.data.source.local.model;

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

@ModelClass
@Table
public final class ParkingCar extends Model implements SimpleCarIdentifiable {

    protected final static String MEMBER_MAKE
            = "make";
    protected final static String MEMBER_MODEL
            = "model";
    protected final static String MEMBER_VIN
            = "vin";
    protected final static String MEMBER_PLATENUMBER
            = "plateNumber";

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
    @SerializedName(MEMBER_VIN)
    @Column
    @Nullable
    protected String mVin;

    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Column
    @Nullable
    protected String mPlateNumber;

    /**
     * Returns false for a null item and for a car whose make, model or plate number is null or
     * empty, since TextUtils.isEmpty treats null and "" alike. The VIN is not checked. Example:
     * make "X", model "Y" and plate "" give false; the same car with plate "Z" and no VIN gives
     * true.
     */
    public static boolean isComplete(@Nullable final ParkingCar item) {
        return item != null
                && !TextUtils.isEmpty(item.getMake())
                && !TextUtils.isEmpty(item.getCarModel())
                && !TextUtils.isEmpty(item.getPlateNumber());
    }

    @Override
    public boolean equals(Object other) {
        // Both checks must pass: the superclass comparison first, then ModelHelper's comparison of
        // this object with other.
        return super.equals(other) && (ModelHelper.equals(this, other));
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // ModelHelper runs once before the superclass save cascade and once after it, so the
        // superclass step sits between the two helper calls.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        // On load, as on delete below, the superclass step runs first and ModelHelper's step
        // follows it.
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfParkingCar();
    }

    @Override // SimpleCarIdentifiable
    @Nullable
    @Getter(MEMBER_MAKE)
    public String getMake() {
        return mMake;
    }

    @Override  // SimpleCarIdentifiable
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable final String make) {
        mMake = make;
    }

    @Override // SimpleCarIdentifiable
    @Nullable
    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
    }

    @Override  // SimpleCarIdentifiable
    @Setter(MEMBER_MODEL)
    public void setCarModel(final String model) {
        mModel = model;
    }

    @Override // SimpleCarIdentifiable
    @Nullable
    @Getter(MEMBER_VIN)
    public String getVin() {
        return mVin;
    }

    @Override  // SimpleCarIdentifiable
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable final String vin) {
        mVin = vin;
    }

    @Override // SimpleCarIdentifiable
    @Nullable
    @Getter(MEMBER_PLATENUMBER)
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Override  // SimpleCarIdentifiable
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable final String plate) {
        mPlateNumber = plate;
    }

    /**
     * getRange always returns null and setRange discards its argument, so a range set through
     * SimpleCarIdentifiable is never kept by this class.
     */
    @Override // SimpleCarIdentifiable
    public String getRange() {
        return null;
    }

    @Override // SimpleCarIdentifiable
    public void setRange(@Nullable final String range) {
    }
}
