/*
 * An Orma-mapped Option subtype that reports no fees, surrounds each inherited cascade hook with
 * ModelHelper calls, and answers its relation from the database's ContractOption relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@ModelClass
@Table
final public class ContractOption extends Option {
    @Override
    @Nullable
    public ArrayList<Fee> getFees() {
        // Always null, so callers must handle a missing fee list rather than an empty one.
        return null;
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The inherited save cascade runs between the two ModelHelper calls, so this order decides
        // which step sees the other's changes.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfContractOption();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only when both the inherited comparison and ModelHelper.equals agree.
        return super.equals(other)
                && ModelHelper.equals(this, other);
    }
}
