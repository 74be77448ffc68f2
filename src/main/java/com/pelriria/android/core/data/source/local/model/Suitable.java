/*
 * Orma table model holding five nullable Boolean flags, which Gson also maps to JSON as car,
 * check, mobile, rent and travel. Orma reaches each column through the accessor named in its
 * @Getter or @Setter annotation, keyed by the MEMBER_ constants. The cascade hooks hand load, save
 * and delete events to ModelHelper around the Model base behaviour, and getRelation ties the
 * instance to the Suitable relation of a given database.
 */
package com.pelriria.android.core.data.source.local.model;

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

@ModelClass
@Table
public final class Suitable extends Model {

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_CHECK = "check";
    protected static final String MEMBER_MOBILE = "mobile";
    protected static final String MEMBER_RENT = "rent";
    protected static final String MEMBER_TRAVEL = "travel";

    @Expose
    @SerializedName("car")
    @Column
    @Nullable
    protected Boolean mCar;

    @Expose
    @SerializedName("check")
    @Column
    @Nullable
    protected Boolean mCheck;

    @Expose
    @SerializedName("mobile")
    @Column
    @Nullable
    protected Boolean mMobile;

    @Expose
    @SerializedName("rent")
    @Column
    @Nullable
    protected Boolean mRent;

    @Expose
    @SerializedName("travel")
    @Column
    @Nullable
    protected Boolean mTravel;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // Save is wrapped: ModelHelper's pre-save step runs before the base save and
        // onProSaveCascade after it, whereas load and delete run the base hook first and
        // ModelHelper second.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal only when the Model base check and ModelHelper's comparison both pass; the base
        // check runs first and stops the comparison as soon as it fails.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_CAR)
    public Boolean isCar() {
        return mCar;
    }

    @Nullable
    @Getter(MEMBER_CHECK)
    public Boolean isCheck() {
        return mCheck;
    }

    @Nullable
    @Getter(MEMBER_MOBILE)
    public Boolean getMobile() {
        return mMobile;
    }

    @Nullable
    @Getter(MEMBER_RENT)
    public Boolean isRent() {
        return mRent;
    }

    @Nullable
    @Getter(MEMBER_TRAVEL)
    public Boolean isTravel() {
        return mTravel;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Gives the Model base the Suitable relation of the passed database for its table
        // operations.
        return orma.relationOfSuitable();
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable Boolean pCar) {
        mCar = pCar;
    }

    @Setter(MEMBER_CHECK)
    public void setCheck(@Nullable Boolean pCheck) {
        mCheck = pCheck;
    }

    @Setter(MEMBER_MOBILE)
    public void setMobile(@Nullable Boolean pMobile) {
        mMobile = pMobile;
    }

    @Setter(MEMBER_RENT)
    public void setRent(@Nullable Boolean pRent) {
        mRent = pRent;
    }

    @Setter(MEMBER_TRAVEL)
    public void setTravel(@Nullable Boolean pTravel) {
        mTravel = pTravel;
    }
}
