/*
 * Persistent, JSON-mapped record of a car make and model pair, stored by Orma in its own table and
 * exposed to Gson under the names make and model. The UNIQUE (make, model) ON CONFLICT REPLACE
 * constraint means that saving a pair already present replaces the old row instead of failing. The
 * save, load and delete hooks each call through to the base Model and to ModelHelper, and equality
 * needs both the base check and ModelHelper's check to agree.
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
@Table(constraints = "UNIQUE (make, model) ON CONFLICT REPLACE")
public final class ListedCar extends Model {
    /**
     * Each name is shared by the Gson serialized name and the Orma getter and setter annotations,
     * so one constant keeps all of them in step.
     */
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";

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

    public ListedCar() {

    }

    /**
     * Either part may be null, and such an object prints as an empty string.
     */
    public ListedCar(@Nullable final String pMake, @Nullable final String pModel) {
        mMake = pMake;
        mModel = pModel;
    }


    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    @Getter(MEMBER_MAKE)
    public String getMake() {
        return mMake;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfListedCar();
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

    /**
     * ModelHelper's pre-save step runs before the base class's save cascade, and its post-save
     * step runs after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_MODEL)
    public void setCarModel(final String pModel) {
        mModel = pModel;
    }

    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable final String pMake) {
        mMake = pMake;
    }

    /**
     * Joins make and model with one space only when both are set: ("M1", "M2") gives "M1 M2",
     * while ("M1", null) gives "".
     */
    @Override
    public String toString() {
        if (mMake != null && mModel != null) {
            return mMake + " " + mModel;
        }
        return "";
    }

}
