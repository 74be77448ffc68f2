/*
 * Orma table model for a rental option that extends Option with a Gson-exposed list of fees,
 * linked through the RentOptionAndFee relationship. Delete and load run Option's cascade step,
 * then ModelHelper's; save runs ModelHelper.onPreSaveCascade before Option's save and
 * onProSaveCascade after it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee;

import java.util.ArrayList;

@ModelClass
@Table
public final class RentOption extends Option {

    /**
     * Starts as an empty list, so getFees returns a non-null list before any load or set. The key
     * "serviceFees" names both the Gson field and the Orma getter and setter.
     */
    @Expose
    @SerializedName(value = "serviceFees")
    @CascadeList(RentOptionAndFee.class)
    protected ArrayList<Fee> mFees = new ArrayList<>();

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: Option's equality first, then ModelHelper's comparison of this
        // object with pObject.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    @Getter("serviceFees")
    public ArrayList<Fee> getFees() {
        return mFees;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentOption();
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
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter("serviceFees")
    public void setFees(@NonNull ArrayList<Fee> fees) {
        // Stores the caller's list itself, so later changes to that list show through getFees.
        mFees = fees;
    }
}
