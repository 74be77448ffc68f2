package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.api.annotation.ModelClass;

/**
 * Orma table model for rent details: on top of AbsDetail it adds an equality check and cascade
 * hooks delegated to ModelHelper, and it gives relationOfRentDetail as its relation.
 */
@ModelClass
@Table
public final class RentDetail extends AbsDetail {

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Both checks must pass: the AbsDetail comparison and the ModelHelper one.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentDetail();
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // ModelHelper's pre-save hook runs before the AbsDetail save cascade and its post-save
        // hook runs after it; keep that order when adding steps.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }
}
