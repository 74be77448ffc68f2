/*
 * Defines an insurance option that extends Option with a list of service fees, read from the JSON
 * key serviceFees and linked through a relationship class. Load, save and delete follow the same
 * pattern as Insurance: the base hook plus ModelHelper, with save wrapped in one helper step
 * before the base save and one after it.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceOptionAndFee;

import java.util.ArrayList;

@Table
@ModelClass
public final class InsuranceOption extends Option {

    /*************
     * Attributes
     *************/
    @Expose
    @SerializedName("serviceFees")
    @CascadeList(InsuranceOptionAndFee.class)
    protected ArrayList<Fee> mFees = new ArrayList<>();

    /*******************
     * Delete / Save
     ******************/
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
        // The pre-save helper step must stay before the base save and onProSaveCascade after it,
        // matching the order used in Insurance.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal only when both the base check and the helper check agree.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Override
    @Getter("serviceFees")
    @NonNull
    public ArrayList<Fee> getFees() {
        return mFees;
    }

    @Setter("serviceFees")
    public void setFees(@NonNull ArrayList<Fee> fees) {
        // Keeps the caller's list itself rather than a copy, unlike Insurance.setOptions, so later
        // changes to that list show up in this option.
        mFees = fees;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfInsuranceOption();
    }
}
