/*
 * Stores the detail of a contract as an Orma table row, extending the shared detail base with an
 * offer price also mapped to JSON by Gson. Save, load and delete hooks wrap the base cascade with
 * ModelHelper calls in the same order Contract uses.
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
public final class ContractDetail
        extends AbsDetail {

    protected static final String MEMBER_OFFER = "offer";

    // region Lifecycle

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        // Pre-save helper, then the base cascade, then the post-save helper.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        // Runs after the base cascade has loaded the row.
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    // endregion Lifecycle

    // region Members

    @Column
    @SerializedName(MEMBER_OFFER)
    @Expose
    @Nullable
    protected Price mOffer;

    // endregion Members

    @Override
    public boolean equals(@Nullable Object o) {
        // Equal only when the base equality and the helper's member comparison both hold.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    // region Accessors

    @Getter(MEMBER_OFFER)
    @Nullable
    public Price getOffer() {
        return mOffer;
    }

    @Setter(MEMBER_OFFER)
    public void setOffer(@Nullable final Price offer) {
        mOffer = offer;
    }

    // endregion Accessors

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase db) {
        // Gives the base class the ContractDetail relation for its queries and saves.
        return db.relationOfContractDetail();
    }
}
