/*
 * Orma table model holding five nullable Boolean flags: car, check, mobile, rent and travel. Each
 * flag is a database column and a Gson field, and one MEMBER constant gives it both its JSON key
 * and the name that its @Getter and @Setter bind to. Equality and the delete, load and save
 * cascade hooks first run the base Model behavior and then call ModelHelper.
 */
package com.pelriria.android.core.data.api.local.model;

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
public final class Suitable
    extends Model {

    // Public //////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two Suitable objects are equal only when the base Model check and the ModelHelper
        // comparison both agree.
        return super.equals(pObject)
            && ModelHelper.equals(this, pObject);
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
        // This getter uses the get prefix where the others use is; the @Getter annotation binds it
        // to the mobile column either way.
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

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable final Boolean pCar) {
        mCar = pCar;
    }

    @Setter(MEMBER_CHECK)
    public void setCheck(@Nullable final Boolean pCheck) {
        mCheck = pCheck;
    }

    @Setter(MEMBER_MOBILE)
    public void setMobile(@Nullable final Boolean pMobile) {
        mMobile = pMobile;
    }

    @Setter(MEMBER_RENT)
    public void setRent(@Nullable final Boolean pRent) {
        mRent = pRent;
    }

    @Setter(MEMBER_TRAVEL)
    public void setTravel(@Nullable final Boolean pTravel) {
        mTravel = pTravel;
    }

    // Protected ///////////////////////////////////////////////////////////////////////////////////

    protected final static String MEMBER_CHECK = "check";
    protected final static String MEMBER_CAR = "car";
    protected final static String MEMBER_MOBILE = "mobile";
    protected final static String MEMBER_RENT = "rent";
    protected final static String MEMBER_TRAVEL = "travel";

    /**
     * Changing a MEMBER constant changes the JSON key and the Orma accessor binding together,
     * because both annotations read the same constant.
     */
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_CAR)
    protected Boolean mCar;

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_CHECK)
    protected Boolean mCheck;

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_MOBILE)
    protected Boolean mMobile;

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_RENT)
    protected Boolean mRent;

    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_TRAVEL)
    protected Boolean mTravel;

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base Model this table's relation, so its generic operations work on Suitable
        // rows.
        return pDatabase.relationOfSuitable();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base delete cascade runs first, then the ModelHelper cascade for this object.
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
        // The ModelHelper pre-save hook runs before the base save, and the post-save hook runs
        // after it; this order is kept on every save.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }
}
