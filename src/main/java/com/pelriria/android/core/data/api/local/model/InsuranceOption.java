/*
 * Extends Option with a list of fees and stores it in its own Orma table. Gson reads and writes
 * the fees under the serviceFees key, and @CascadeList keeps them through InsuranceOptionAndFee.
 * Its save, load and delete cascades wrap the base Option ones with ModelHelper steps, in the same
 * order as Insurance.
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
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee;

import java.util.ArrayList;

@ModelClass
@Table
@SuppressWarnings("PackageVisibleField")
public final class InsuranceOption extends Option {
    @Expose
    @SerializedName("serviceFees")
    @CascadeList(InsuranceOptionAndFee.class)
    protected ArrayList<Fee> mFees = new ArrayList<>();

    // Implements

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equality needs both Option's check and ModelHelper's comparison to pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @NonNull
    @Override
    @Getter("serviceFees")
    public ArrayList<Fee> getFees() {
        return mFees;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfInsuranceOption();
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
    public void setFees(@NonNull final ArrayList<Fee> pFees) {
        // Stores the given list itself without copying, so the caller's later changes to it show
        // up here.
        mFees = pFees;
    }
}
