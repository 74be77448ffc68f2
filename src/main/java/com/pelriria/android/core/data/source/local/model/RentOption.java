/*
 * Declares an Orma-mapped table row that extends Option with a list of fees, which Gson reads and
 * writes under the JSON key "serviceFees" and which is linked through RentOptionAndFee. Each
 * cascade hook calls the Option hook and ModelHelper in a fixed order, and equality requires both
 * the superclass and ModelHelper checks to pass.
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
import com.pelriria.android.core.data.source.local.model.relationship.RentOptionAndFee;

import java.util.ArrayList;

@ModelClass
@Table
public final class RentOption extends Option {

    /**
     * Starts as an empty list, so getFees returns a list even before any load or set.
     */
    @Expose
    @SerializedName("serviceFees")
    @CascadeList(RentOptionAndFee.class)
    protected ArrayList<Fee> mFees = new ArrayList<>();

    //region Override ModelObject

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRentOption();
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // The superclass save sits between the ModelHelper pre-save and post-save calls.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    //endregion Override ModelObject

    //region Override ModelSubObject

    @Override
    @Getter("serviceFees")
    @NonNull
    public ArrayList<Fee> getFees() {
        return mFees;
    }

    @Setter("serviceFees")
    public void setFees(@NonNull final ArrayList<Fee> fees) {
        // Keeps the caller's list itself, so later changes to it show through getFees.
        mFees = fees;
    }

    //endregion Override ModelSubObject

    //region Override Object

    @Override
    public boolean equals(@Nullable Object obj) {
        // The superclass result is checked first, so ModelHelper.equals runs only when that check
        // passes.
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }

    //endregion Override Object

}
