/*
 * Extends the shared detail model with an optional offer price, stored as a column and exchanged
 * under the JSON key offer. Its equality check, relation lookup and cascade hooks follow the same
 * pattern as Contract. Each combines the superclass step with a ModelHelper call, and the
 * superclass save runs between a pre-save and a post-save call.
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
public final class ContractDetail extends AbsDetail {
    protected static final String MEMBER_OFFER = "offer";

    @Expose
    @SerializedName(MEMBER_OFFER)
    @Nullable
    @Column
    protected Price mOffer;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equality requires both the superclass comparison and ModelHelper's comparison to pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_OFFER)
    public Price getOffer() {
        return mOffer;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Points the inherited persistence code at the ContractDetail relation.
        return pDatabase.relationOfContractDetail();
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
        // The pre-save helper must run before the superclass save and the post-save helper after
        // it, matching the order used for Contract.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_OFFER)
    public void setOffer(@Nullable final Price pOffer) {
        mOffer = pOffer;
    }
}
